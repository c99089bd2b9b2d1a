/*
 * Grid adapter that shows the time name of each DateEntity and highlights at most one cell. The
 * chosen position is held in selectItem. setSelectItem stores it and redraws the grid, and getView
 * picks the selected or the normal background for each cell by comparing its position with that
 * value.
 */
package com.privolix.jct.fragment.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privolix.jct.R;
import com.privolix.jct.date.BaseBsjAdapter;
import com.privolix.jct.fragment.mine.entity.DateEntity;

/**
 * 计时工时标签
 */

public class JSGGridAdapter extends BaseBsjAdapter<DateEntity> {

    // 选择的Item
    private int selectItem = -1;

    public JSGGridAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Any int is accepted; a value that matches no position, such as the initial -1, leaves every
     * cell on the unselected background.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // Cells are inflated once and their views cached in a ViewHolder stored as the tag, so
        // recycled cells reuse that holder instead of searching again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_icon1, null);

            viewHolder = new ViewHolder();
            viewHolder.name = (TextView) convertView.findViewById(R.id.txt_icon);
            viewHolder.layout = (LinearLayout) convertView.findViewById(R.id.layout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        DateEntity item = getItem(position);
        viewHolder.name.setText(item.getTimeName());
        if (selectItem==position){
            viewHolder.layout.setBackground(context.getResources().getDrawable(R.drawable.bg_selector_mine_jgs));
        }else {
            viewHolder.layout.setBackground(context.getResources().getDrawable(R.drawable.bg_selector_mine_jgs4));

        }

        return convertView;
    }

    static class ViewHolder {
        TextView name;
        LinearLayout layout;
    }
}
