/*
 * Feeds a RecyclerView grid from a list of LocalMedia. Each picture cell loads its path with Glide
 * and has a delete badge, and one add cell follows the pictures. Taps on the add cell and on
 * pictures go to the two listeners, while deletion is handled here on the caller's own list,
 * followed by a full refresh.
 */
package com.privolix.jct.pictureselector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.privolix.jct.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of chosen pictures, each with a delete badge, followed by an add cell while fewer than
 * the maximum are chosen. Deleting removes the picture from the list handed in by setSelectList.
 */
public class ImageSelectGridAdapter extends RecyclerView.Adapter<ImageSelectGridAdapter.ViewHolder> {

    /** The add cell was tapped. */
    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    /** A picture was tapped (position in the list). */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    private final LayoutInflater mInflater;
    private final OnAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mOnItemClickListener;
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Defaults to 9. Once the list reaches this size, the add cell is no longer counted.
     */
    private int mSelectMax = 9;

    public ImageSelectGridAdapter(Context context, OnAddPicClickListener onAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        mOnAddPicClickListener = onAddPicClickListener;
    }

    /** The chosen pictures, kept by reference. */
    public void setSelectList(List<LocalMedia> selectList) {
        mSelectList = selectList;
    }

    public void setSelectMax(int selectMax) {
        mSelectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example with a maximum of 9: 3 pictures give 4 items, the last being the add cell, and 9
        // pictures give 9 items and no add cell.
        return mSelectList.size() < mSelectMax ? mSelectList.size() + 1 : mSelectList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_helpers_select_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The index just past the last picture exists only when getItemCount added the add cell,
        // so that index is always the add cell.
        if (position == mSelectList.size()) {
            holder.image.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
            holder.add.setVisibility(View.VISIBLE);
            holder.add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        // Holders are recycled, so both branches set all three visibilities; otherwise a holder
        // that last showed the add cell would keep it.
        holder.add.setVisibility(View.GONE);
        holder.image.setVisibility(View.VISIBLE);
        holder.delete.setVisibility(View.VISIBLE);
        Glide.with(holder.image.getContext()).load(mSelectList.get(position).getPath()).into(holder.image);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than taken from the binding, because
                // earlier deletions shift items; the check skips a holder no longer in the
                // adapter.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < mSelectList.size()) {
                    mSelectList.remove(index);
                    // A full refresh rebinds every cell, so the add cell comes back as soon as the
                    // count drops below the maximum.
                    notifyDataSetChanged();
                }
            }
        });
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView add;
        TextView delete;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.select_image);
            add = view.findViewById(R.id.select_add);
            delete = view.findViewById(R.id.select_delete);
        }
    }
}
