/*
 * RecyclerView adapter for a list of payslips, each row showing its year and month and the payable
 * amount. The adapter keeps the list passed to its constructor and changes it in place: clear,
 * setSelected and addData mutate that same list and then refresh every row. getAddData returns
 * that list, so the caller's list and the adapter's contents are one object. Row clicks are
 * reported by position through an optional ItemClickListener.
 */
package com.privolix.jct.fragment.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privolix.jct.R;
import com.privolix.jct.date.jsonentity.GZDEntity;
import com.privolix.jct.utils.Utils;

import java.util.List;

/**
 * 我的工资单
 */
public class MineGZDAdapter extends RecyclerView.Adapter<MineGZDAdapter.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private Context context;
    private List<GZDEntity> items;

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public MineGZDAdapter(List<GZDEntity> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * 刷新
     */
    public void setSelected(List<GZDEntity> newItems) {
        // Clearing before adding replaces the old rows; passing the adapter's own list from
        // getAddData here would empty it before the copy, leaving no rows.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     */
    public void addData(List<GZDEntity> newItems) {
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * 获取数据
     */
    public List<GZDEntity> getAddData() {
        return items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mine_gzd, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        GZDEntity item = items.get(position);
        // Months below 10 get a leading zero so the month always has two digits, e.g. month 3 is
        // shown as the year followed by 年03月 and month 11 as 年11月.
        if (item.getMonth() >= 10) {
            viewHolder.mYearmMonth.setText(item.getYear() + "" + "年" + item.getMonth() + "月");
        } else {
            viewHolder.mYearmMonth.setText(item.getYear() + "" + "年" + "0" + item.getMonth() + "月");
        }

        // The payable amount goes through Float.valueOf and Utils.deserialize before 元 is
        // appended.
        viewHolder.amountMoney.setText(Utils.deserialize(Float.valueOf(items.get(position).getPayable_money())) + "元");

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time is reported; nothing happens until
                // setOnItemClickListener has been called.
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

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mYearmMonth;
        TextView amountMoney;

        public ViewHolder(View view) {
            super(view);

            mYearmMonth = (TextView) view.findViewById(R.id.mYearmMonth);
            amountMoney = (TextView) view.findViewById(R.id.amountMoney);

        }
    }

    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

}
