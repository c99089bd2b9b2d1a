/*
 * Lists type entries, each with a name and a price prefixed by a yuan sign. The row whose index
 * equals selectItem gets a different background drawable and text colour. setSelectItem changes
 * that index and redraws the list. getView reuses recycled rows through a ViewHolder kept in the
 * view's tag.
 */
package com.privolix.jct.fragment.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privolix.jct.R;
import com.privolix.jct.date.BaseBsjAdapter;
import com.privolix.jct.date.jsonentity.TYPEEntity;

public class TYPEAdapter extends BaseBsjAdapter<TYPEEntity> {


    private Context context;
    public TYPEAdapter(Context context) {
        super(context);
        this.context=context;
    }

    /**
     * Defaults to 0, so the first type shows as selected until setSelectItem is called.
     */
    private int selectItem=0;

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView =  LayoutInflater.from(context).inflate(R.layout.item_type,null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.layout_bg = (LinearLayout) convertView.findViewById(R.id.layout_bg);
            holder.price = (TextView) convertView.findViewById(R.id.price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TYPEEntity type=getItem(position);
        holder.name.setText(type.getName());
        // The price is concatenated with no formatting, so a price of 99 shows as ￥99.
        holder.price.setText("￥"+type.getPrice());

        // Each branch sets the background and both text colours, so a recycled row cannot show the
        // selection state of its previous position.
        if (selectItem==position){
            holder.layout_bg.setBackground(context.getResources().getDrawable(R.drawable.bg_selector_driversshool_type));
            holder.name.setTextColor(context.getResources().getColor(R.color.home_text_color3));
            holder.price.setTextColor(context.getResources().getColor(R.color.home_text_color3));
         }else{
            holder.layout_bg.setBackground(context.getResources().getDrawable(R.drawable.bg_selector_driversshool_type1));
            holder.name.setTextColor(context.getResources().getColor(R.color.home_text_color1));
            holder.price.setTextColor(context.getResources().getColor(R.color.home_text_color1));
         }


        return convertView;
    }

    static class ViewHolder {
        TextView name;
        TextView price;
        LinearLayout layout_bg;

    }

}
