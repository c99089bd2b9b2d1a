/*
 * Shows a list of teachers in a RecyclerView, each with an avatar loaded through Glide, a name,
 * and an achievement text in a MyTextView. It keeps the list it is given and edits it in place
 * through clear and setSelected, refreshing every row after each change. Taps on the avatar or on
 * the row report the bound position to an optional listener. RecruitAdapter1 also takes this
 * adapter's listener type.
 */
package com.privolix.jct.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privolix.jct.R;
import com.privolix.jct.date.jsonentity.TeacherEntity;
import com.privolix.jct.widget.MyTextView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

public class MCResAdapter extends RecyclerView.Adapter<MCResAdapter.ViewHolder> {
    /**
     * Holds the caller's list itself, so clearing here also empties the caller's list.
     */
    private List<TeacherEntity> items;

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    private Context context;

    public MCResAdapter(List<TeacherEntity> items, Context ctx) {
        this.items = items;
        this.context = ctx;
    }

    public void setSelected(List<TeacherEntity> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mc_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The avatar URL is loaded by Glide using the adapter's context, not the parent view's
        // context.
        Glide.with(context).load(items.get(position).getAvatar_url()).into(holder.img_icon);
        holder.txt_icon.setText(items.get(position).getName());
        holder.introduction.setText(items.get(position).getAchievement());
        // The avatar and the whole row share one action, passing the position captured at bind
        // time. When no listener is set, nothing happens.
        holder.img_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) mItemClickListener.onItemClick(position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) mItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RadiusImageView img_icon;
        TextView txt_icon;
        MyTextView introduction;

        public ViewHolder(View itemView) {
            super(itemView);
            img_icon = (RadiusImageView) itemView.findViewById(R.id.img_icon);
            txt_icon = (TextView) itemView.findViewById(R.id.txt_icon);
            introduction = (MyTextView) itemView.findViewById(R.id.introduction);
        }
    }

    public interface ItemClickListener {
        void onItemClick( int position);
    }

    /**
     * Null until set. RecruitAdapter1 stores a listener of this same interface type.
     */
    private MCResAdapter.ItemClickListener mItemClickListener;

    public void setOnItemClickListener(MCResAdapter.ItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
