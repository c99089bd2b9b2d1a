/*
 * Binds each entity to the goods row layout. Glide loads the thumbnail, and the name, the ext31
 * text and the price, passed through Utils.deserialize and shown after a yuan sign, fill the three
 * labels. Clicks go to one optional listener with the row position. The generic bound lets any
 * DriverSchoolEntity subtype, such as the car list's entity, reuse these rows.
 */
package com.privolix.jct.fragment.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privolix.jct.R;
import com.privolix.jct.date.jsonentity.DriverSchoolEntity;
import com.privolix.jct.utils.Utils;

import java.util.List;

/**
 * Rows of the driving school list (and of the car list): picture, name, address and price.
 * The adapter keeps the caller's list: clear and addData change it.
 */
public class DriversSschoolAdapter<T extends DriverSchoolEntity> extends RecyclerView.Adapter<DriversSschoolAdapter.ViewHolder> {
    /**
     * The same object the caller passed in. A change made to it outside this class appears only
     * after a notify call.
     */
    private List<T> items;
    private Context context;

    public DriversSschoolAdapter(List<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        // A null argument makes addAll throw. An empty list still triggers a full redraw.
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached to it, because RecyclerView attaches row
        // views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        T entity = items.get(position);
        Glide.with(context).load(entity.getThumb_url()).into(holder.thumb_url);
        holder.title.setText(entity.getName());
        holder.address.setText(entity.getExt31());
        holder.price.setText("￥" + Utils.deserialize(entity.getPrice()));
        // A new listener is set on every bind with that bind's position. clear and addData call
        // notifyDataSetChanged, which rebinds every row and keeps those positions current.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time, so a listener set after binding still receives clicks;
                // with none set, a click does nothing.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * A static nested class, so it holds no reference to the adapter. It looks up its four views
     * once per row view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView thumb_url;
        TextView title;
        TextView address;
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            thumb_url = itemView.findViewById(R.id.thumb_url);
            title = itemView.findViewById(R.id.title);
            address = itemView.findViewById(R.id.address);
            price = itemView.findViewById(R.id.price);
        }
    }
}
