// Stands in for XUI (com.xuexiang.xui), which no registry here serves: a RecyclerView holder and its
// item click callback.
package com.xuexiang.xui.adapter.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** Called with the clicked row's view, its item and its position. */
    public interface OnItemClickListener<T> {
        void onItemClick(View itemView, T item, int position);
    }
}
