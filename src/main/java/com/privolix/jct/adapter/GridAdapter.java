/*
 * Draws each navigation cell of the home grid from one HomeTreeJosnEntity row held by
 * BaseBsjAdapter: the title text and an icon loaded by Glide from its URL. Cells are inflated once
 * and recycled through a ViewHolder kept in the view tag, and a tap reports the cell's position to
 * the listener given by setOnItemClickListener.
 */
package com.privolix.jct.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.privolix.jct.R;
import com.privolix.jct.date.BaseBsjAdapter;
import com.privolix.jct.date.jsonentity.HomeTreeJosnEntity;

/**
 * 首页导航入口：图标和标题，点击回调位置
 */
public class GridAdapter extends BaseBsjAdapter<HomeTreeJosnEntity> {

    public GridAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no cell to reuse, so the layout is inflated and its
        // views cached in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_icon, parent, false);
            holder = new ViewHolder();
            holder.icon = convertView.findViewById(R.id.shell_grid_icon);
            holder.title = convertView.findViewById(R.id.shell_grid_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HomeTreeJosnEntity item = getItem(position);
        holder.title.setText(item.getTitle());
        Glide.with(context).load(item.getIcon_url()).placeholder(R.drawable.picture_icon_placeholder).into(holder.icon);
        // The listener is set on every bind, so a recycled cell reports its current position, not
        // the one it was made for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) mItemClickListener.onItemClick(position);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView icon;
        TextView title;
    }

    public interface ItemClickListener {
        void onItemClick(int i);
    }

    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
