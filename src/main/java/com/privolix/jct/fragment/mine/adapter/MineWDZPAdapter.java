/*
 * Shows RecruitEntity rows in a RecyclerView. Each row is bound to a holder with name, company and
 * time text, and row taps are passed to an optional listener along with the row's index.
 */
package com.privolix.jct.fragment.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privolix.jct.R;
import com.privolix.jct.fragment.mine.entity.RecruitEntity;

import java.util.List;

/**
 * 我的招聘: one row per person with the company and the date.
 */
public class MineWDZPAdapter extends RecyclerView.Adapter<MineWDZPAdapter.ViewHolder> {

    /**
     * Receives the row's adapter position, read at the time of the tap.
     */
    public interface ItemClickListener {
        void onItemClick(int index);
    }

    /**
     * The list is read in place, so after changing it the owner must notify the adapter for rows
     * to update.
     */
    private List<RecruitEntity> items;
    private Context context;
    private ItemClickListener mItemClickListener;

    public MineWDZPAdapter(List<RecruitEntity> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, because RecyclerView attaches the view
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mineb_item_wdzp, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecruitEntity item = items.get(position);
        holder.name.setText(item.getNane());
        holder.companyname.setText(item.getCompanyname());
        holder.time.setText(item.getTime());
        // A new listener replaces the old one on every bind, so a recycled view never calls back
        // with a stale row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until a listener is set.
                if (mItemClickListener != null) {
                    // The position is read when the row is tapped, not when it is bound, so rows
                    // shifted by later changes still report their current index. It can be
                    // RecyclerView.NO_POSITION while a row is being removed.
                    mItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, companyname, time;

        public ViewHolder(View itemView) {
            // Views are looked up once per holder and reused on every bind.
            super(itemView);
            name = itemView.findViewById(R.id.name);
            companyname = itemView.findViewById(R.id.companyname);
            time = itemView.findViewById(R.id.time);
        }
    }
}
