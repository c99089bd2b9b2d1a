/*
 * Renders subject names in a list view through BaseBsjAdapter and marks one row as selected. That
 * row shows its indicator on a white background, while the other rows hide the indicator and use
 * another colour. setSelectItem stores the index and redraws, so only that row is highlighted.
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
import com.privolix.jct.date.jsonentity.SubjectEntity;

public class SubjectlistAdapter extends BaseBsjAdapter<SubjectEntity> {


    private Context context;
    public SubjectlistAdapter(Context context) {
        super(context);
        this.context=context;
    }

    /**
     * Starts at 0, so the first row is highlighted until setSelectItem is called.
     */
    private int selectItem=0;

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row inflates item_subject and keeps its views in a ViewHolder stored as the view's
        // tag, and a recycled row takes them back from the tag. Inflating with a null parent means
        // the layout root's own layout params are not applied.
        if (convertView == null) {
            convertView =  LayoutInflater.from(context).inflate(R.layout.item_subject,null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);

            holder.layout_bg = (LinearLayout) convertView.findViewById(R.id.layout_bg);
            holder.mIndicator = convertView.findViewById(R.id.view_line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SubjectEntity  hotPlaceEntity=getItem(position);
        holder.name.setText(hotPlaceEntity.getName());

        // Both branches set the indicator and the background, so a recycled row never keeps the
        // look of the position it showed before.
        if (selectItem==position){
            holder.mIndicator.setVisibility(View.VISIBLE);
            holder.layout_bg.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else{
            holder.mIndicator.setVisibility(View.INVISIBLE);
            holder.layout_bg.setBackgroundColor(context.getResources().getColor(R.color.home_subject_item_text));
        }


        return convertView;
    }

    static class ViewHolder {
        TextView name;
        LinearLayout layout_bg;

        View mIndicator;
    }

}
