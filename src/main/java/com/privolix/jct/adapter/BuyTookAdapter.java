/*
 * Lists the textbooks a user has bought in a RecyclerView, showing each one's name, its cover
 * loaded through Glide, and its expiry date. The adapter keeps the list it is given and changes it
 * in place through clear and setSelected, and each of those refreshes the whole view. Tapping the
 * cover or the row passes the bound position to a listener set through setOnItemClickListener.
 * With no listener set, taps do nothing.
 */
package com.privolix.jct.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privolix.jct.R;
import com.privolix.jct.date.jsonentity.BuyTookEntity;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BuyTookAdapter extends RecyclerView.Adapter<BuyTookAdapter.ViewHolder> {
    /**
     * This is the caller's list reference, so clear and setSelected also change the caller's list,
     * and it must not be null.
     */
    private List<BuyTookEntity> items;

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    private Context context;

    public BuyTookAdapter(List<BuyTookEntity> items, Context ctx) {
        this.items = items;
        this.context = ctx;
    }

    /**
     * Replaces all entries with those in list, then redraws every row rather than only the changed
     * ones.
     */
    public void setSelected(List<BuyTookEntity> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_buytook, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each entry needs a non-null textbook, because the name and the cover URL are both read
        // from it.
        holder.name.setText(items.get(position).getTextbook().getName());
        Glide.with(context).load(items.get(position).getTextbook().getCover_url()).into(holder.thumb_url);
        // Parsing and then formatting with the same pattern keeps only the yyyy-MM-dd part of a
        // longer timestamp, because parse ignores trailing text. On null or unparseable input, the
        // text is cleared.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date=format.parse(items.get(position).getExpired_at());
            String s=format.format(date);
            holder.expired_at.setText(s);
        }catch (Exception e){
            holder.expired_at.setText("");
        }

        // The cover and the whole row report the same position. It is captured when the row is
        // bound, so it reflects that moment.
        holder.thumb_url.setOnClickListener(new View.OnClickListener() {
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
        RadiusImageView thumb_url;
        TextView name;
        TextView expired_at;
        ImageView remove;

        public ViewHolder(View itemView) {
            super(itemView);
            thumb_url = (RadiusImageView) itemView.findViewById(R.id.thumb_url);
            name = (TextView) itemView.findViewById(R.id.name);
            expired_at = (TextView) itemView.findViewById(R.id.expired_at);
        }
    }

    public interface ItemClickListener {
        void onItemClick( int position);
    }

    /**
     * Stays null until setOnItemClickListener is called, and each click checks for null before
     * calling it.
     */
    private BuyTookAdapter.ItemClickListener mItemClickListener;

    public void setOnItemClickListener(BuyTookAdapter.ItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
