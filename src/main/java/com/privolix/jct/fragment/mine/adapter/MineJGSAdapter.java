/*
 * RecyclerView adapter for the user's working-hours records, showing per row the record date, a
 * weekday label and the duration. It edits in place the list given to its constructor, refreshing
 * all rows after each change, and reports row clicks by position to an optional ItemClickListener.
 * getHour and getWeek turn the numeric minutes and weekday fields into display text. divHour is a
 * standalone rounding division helper.
 */
package com.privolix.jct.fragment.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privolix.jct.R;
import com.privolix.jct.date.jsonentity.WorkingHours;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 我发布的计工时
 */
public class MineJGSAdapter extends RecyclerView.Adapter<MineJGSAdapter.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private Context context;
    private List<WorkingHours> items;

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public MineJGSAdapter(List<WorkingHours> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * 刷新
     */
    public void setSelected(List<WorkingHours> newItems) {
        // Replaces all rows with newItems; the old contents are lost even when newItems is empty.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     */
    public void addData(List<WorkingHours> newItems) {
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * 获取数据
     */
    public List<WorkingHours> getAddData() {
        // Returns the live list rather than a copy, so edits made through it change the rows and
        // need a refresh to appear.
        return items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_mine_jgs, viewGroup, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        WorkingHours item = items.get(position);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Record dates arrive as "yyyy-MM-dd HH:mm:ss" and are shown as the date part only. If
            // parsing fails, the text view is cleared.
            String format = df.format(simpleDateFormat.parse(item.getRecord_date()));
            viewHolder.record_date.setText(format);
        } catch (ParseException e) {
            e.printStackTrace();
            viewHolder.record_date.setText("");
        }
        viewHolder.week.setText(getWeek(item.getWeekday()));

        viewHolder.minutes.setText(getHour(item.getMinutes()));

        // The handler reports the position captured at bind time and does nothing while no
        // listener is set.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });
    }


    /**
     * Formats a minute count as hours and minutes. Exactly 60 gives 1小时. Above 60 the count splits
     * into whole hours plus the remainder, and the minutes are dropped when the remainder is 0
     * (120 gives 2小时, 90 gives 1小时30分钟). Below 60 the value is shown as minutes (45 gives 45分钟).
     */
    public String getHour(int minute) {
        String hour_minute = "";
        if (minute == 60) {
            hour_minute = 1 + "小时";

        } else if (minute > 60) {
            int yu = minute % 60;
            if (yu == 0) {
                hour_minute = minute / 60 + "小时";
            } else {
                hour_minute = minute / 60 + "小时" + yu + "分钟";//小时+分钟
            }
        } else {
            // For 0 to 59 the modulo leaves the value unchanged, so 0 gives 0分钟; a negative count
            // keeps its sign, so -5 gives -5分钟.
            hour_minute = minute % 60 + "分钟";
        }
        return hour_minute;
    }

    /**
     * 两个Double数相除，提供保留几位小数点功能
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 保留小数点位数，不能小于0
     */
    public static double divHour(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Going through Double.toString makes BigDecimal use the decimal text of each double
        // rather than its exact binary value. For example, divHour(90, 60, 2) divides 90.0 by
        // 60.0, rounds half-up to 1.50 and returns 1.5.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // 两个参数的BigDecimal都不能是null 除数也不能是0，否则抛异常
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView record_date;
        TextView week;
        TextView minutes;

        public ViewHolder(View view) {
            super(view);

            record_date = (TextView) view.findViewById(R.id.record_date);
            week = (TextView) view.findViewById(R.id.week);
            minutes = (TextView) view.findViewById(R.id.minutes);
        }
    }

    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Maps 0 to Sunday through 6 to Saturday; any other value leaves the label empty.
     */
    public String getWeek(int weekday) {
        String weekdays = "";
        switch (weekday) {
            case 0:
                weekdays = "周日";
                break;
            case 1:
                weekdays = "周一";
                break;
            case 2:
                weekdays = "周二";
                break;
            case 3:
                weekdays = "周三";
                break;
            case 4:
                weekdays = "周四";
                break;
            case 5:
                weekdays = "周五";
                break;
            case 6:
                weekdays = "周六";
                break;
        }
        return weekdays;
    }

}
