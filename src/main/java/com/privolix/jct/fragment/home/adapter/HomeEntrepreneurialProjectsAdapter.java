/*
 * Binds NewSEntity rows to the article layout. Glide loads the thumbnail, and the title, the
 * publish time text as sent, and the view count behind a fixed label fill the three labels. Clicks
 * go to one optional listener with the row position, and the listener is looked up at click time.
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
import com.privolix.jct.fragment.home.entity.NewSEntity;

import java.util.List;

/**
 * Rows of the project list (and of the news list): picture, title, publish time and views.
 * The adapter keeps the caller's list: clear and addData change it.
 */
public class HomeEntrepreneurialProjectsAdapter extends RecyclerView.Adapter<HomeEntrepreneurialProjectsAdapter.ViewHolder> {
    /**
     * The same object the caller passed in. A change made to it outside this class appears only
     * after a notify call.
     */
    private List<NewSEntity> items;
    private Context context;

    public HomeEntrepreneurialProjectsAdapter(List<NewSEntity> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addData(List<NewSEntity> data) {
        // A null argument makes addAll throw. An empty list still triggers a full redraw.
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached to it, because RecyclerView attaches row
        // views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_article, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewSEntity entity = items.get(position);
        Glide.with(context).load(entity.getThumb_url()).into(holder.thumb_url);
        holder.title.setText(entity.getTitle());
        holder.time.setText(entity.getPublished_at());
        // The count is joined to the label by string concatenation. For example, a count of 12
        // shows the label, one space, then 12.
        holder.view_count.setText("浏览 " + entity.getView_count());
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
     * An inner class, so each holder keeps a reference to its adapter. It looks up its four views
     * once per row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView thumb_url;
        TextView title;
        TextView time;
        TextView view_count;

        public ViewHolder(View itemView) {
            super(itemView);
            thumb_url = itemView.findViewById(R.id.thumb_url);
            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.time);
            view_count = itemView.findViewById(R.id.view_count);
        }
    }
}
