/*
 * Fills one list row per AttendanceConfigNewEntity with the scheduled check time, the user's
 * check-in status, and the check type and result text taken from dictionaries given through
 * setSelected_dictss. getView reuses rows through a ViewHolder kept in the view tag. It cuts times
 * from "yyyy-MM-dd HH:mm:ss" to "HH:mm", then clears the dictionary-driven fields and refills them
 * from the dictionary list.
 */
package com.privolix.jct.fragment.mine.attendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privolix.jct.R;
import com.privolix.jct.date.BaseBsjAdapter;
import com.privolix.jct.date.jsonentity.AttendanceConfigNewEntity;
import com.privolix.jct.date.jsonentity.DictsEntity;
import com.privolix.jct.date.jsonentity.DictsLiatEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 *  出勤统计
 */

public class AttendanceAdapter extends BaseBsjAdapter<AttendanceConfigNewEntity> {
    /**
     * Used to inflate the row layout in getView.
     */
    private Context context;
    private List<DictsLiatEntity> dictss;

    public AttendanceAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Holds the dictionaries that turn check_type and time_result codes into display text; while
     * this is null, getView leaves the dictionary-driven fields blank.
     */
    public void setSelected_dictss(List<DictsLiatEntity> dictss) {
        this.dictss = dictss;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row inflates item_attendance once and caches its four views in a ViewHolder set as
        // the tag, so recycled rows skip findViewById.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_attendance, null);
            holder = new ViewHolder();
            holder.start_time = view.findViewById(R.id.start_time);
            holder.text_start_time_sign = view.findViewById(R.id.text_start_time_sign);
            holder.text_start = view.findViewById(R.id.text_start);
            holder.layout_start = view.findViewById(R.id.layout_start);
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();

        AttendanceConfigNewEntity temp = getItem(i);
        String baseTime = "", t = "";

        // Cuts base_check_time to HH:mm, so 09:05:00 becomes 09:05. If parsing fails, baseTime
        // stays empty and the status text set here may be replaced by the check-in branch below.
        try {
            SimpleDateFormat simpleDateFormats = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date checkTime = simpleDateFormats.parse(temp.getBase_check_time());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            baseTime = simpleDateFormat.format(checkTime);
        } catch (Exception e2) {
            holder.text_start_time_sign.setText("未打卡");
        }

        // An empty user_check_time shows "未打卡". Otherwise the HH:mm time comes before "已打卡", as in
        // 08:57已打卡. When parsing fails, t stays empty and "已打卡" shows alone.
        if (!temp.getUser_check_time().equals("")) {
            try {
                SimpleDateFormat simpleDateFormats = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date checkTime = simpleDateFormats.parse(temp.getUser_check_time());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                t = simpleDateFormat.format(checkTime);
            } catch (Exception e2) {
                holder.text_start_time_sign.setText("未打卡");
            }
            holder.text_start_time_sign.setText(t + "已打卡");
        } else
            holder.text_start_time_sign.setText("未打卡");

        // Recycled rows still hold the previous item's texts and visibility, so these are cleared
        // first. A code with no matching dictionary entry then shows blank.
        holder.start_time.setText("");
        holder.text_start.setText("");
        holder.layout_start.setVisibility(View.GONE);
        // Only the dictionaries named hrm_attendance_check_type and hrm_attendance_time_result are
        // read. In each, the last entry whose value equals the item's code wins.
        if (dictss != null)
            for (int z = 0; z < dictss.size(); z++) {
                DictsLiatEntity listObject = dictss.get(z);
                if (listObject.getName().equals("hrm_attendance_check_type"))
                    for (int y = 0; y < listObject.getDicts().size(); y++) {

                        DictsEntity listObject1 = listObject.getDicts().get(y);
                        if (temp.getCheck_type() == listObject1.getValue()) {
                            // The type text is joined straight to baseTime, so text X with 09:00
                            // gives X09:00.
                            holder.start_time.setText(listObject1.getText() + baseTime);
                        }
                    }
                if (listObject.getName().equals("hrm_attendance_time_result"))
                    for (int y = 0; y < listObject.getDicts().size(); y++) {

                        DictsEntity listObject1 = listObject.getDicts().get(y);
                        if (temp.getTime_result() == listObject1.getValue()) {
                            holder.text_start.setText(listObject1.getText());
                        }

                        // The result layout shows only when time_result is above 1, so 2 shows it
                        // and 1 hides it. It is set once per entry, so an empty result dictionary
                        // keeps the hidden state from the reset.
                        if (temp.getTime_result() > 1) {
                            holder.layout_start.setVisibility(View.VISIBLE);
                        } else
                            holder.layout_start.setVisibility(View.GONE);
                    }
            }
        return view;
    }

    static class ViewHolder {
        TextView start_time;//日期
        TextView text_start, text_start_time_sign;//异常
        LinearLayout layout_start;
    }
}
