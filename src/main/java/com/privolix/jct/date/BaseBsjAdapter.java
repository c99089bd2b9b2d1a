/*
 * Keeps the rows in an adapter-owned list; setData empties it and then reuses addData, so both
 * paths end in notifyDataSetChanged.
 */
package com.privolix.jct.date;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter base holding the rows; subclasses only draw a row in getView.
 */
public abstract class BaseBsjAdapter<T> extends BaseAdapter {
    protected Context context;
    /**
     * Rows are copied in with addAll, so later changes to a caller's list do not reach the
     * adapter.
     */
    private final List<T> data = new ArrayList<>();

    public BaseBsjAdapter(Context context) {
        this.context = context;
    }

    /** replaces the rows */
    public void setData(List<T> list) {
        data.clear();
        addData(list);
    }

    /** appends rows */
    public void addData(List<T> list) {
        // A null list adds nothing, so setData(null) leaves the adapter empty.
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
