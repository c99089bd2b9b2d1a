/*
 * Fills one list row per AttendanceConfigNewEntity with the check-in status, the check-in address,
 * the check type in parentheses and a result badge. The badge background depends on time_result.
 * Type and result text come from dictionaries given through setSelected_dictss. getView reuses
 * rows through a ViewHolder kept in the view tag, then clears and refills the dictionary-driven
 * fields for each item.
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

public class TJAttendanceAdapter extends BaseBsjAdapter<AttendanceConfigNewEntity> {
    private Context context;
    private List<DictsLiatEntity> dictss;

    public TJAttendanceAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setSelected_dictss(List<DictsLiatEntity> dictss) {
        this.dictss = dictss;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row inflates item_tjattendance once and caches its five views in the tag, so
        // recycled rows skip findViewById.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_tjattendance, null);
            holder = new ViewHolder();
            holder.start_time = view.findViewById(R.id.start_time);
            holder.text_zs_address = view.findViewById(R.id.text_zs_address);
            holder.text_start_time_sign = view.findViewById(R.id.text_start_time_sign);
            holder.text_start = view.findViewById(R.id.text_start);
            holder.layout_start = view.findViewById(R.id.layout_start);
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();

        AttendanceConfigNewEntity temp = getItem(i);
        String t = "";

        // An empty user_check_time shows "未打卡". Otherwise the time is cut from "yyyy-MM-dd
        // HH:mm:ss" to HH:mm and placed before "已打卡". When parsing fails, t stays empty and "已打卡"
        // shows alone.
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

        // The address is shown after the fixed label for every row, whether or not the user has
        // checked in.
        holder.text_zs_address.setText("打卡位置：" + temp.getUser_address());

        // While dictss is null, start_time, text_start and layout_start are left blank for this row.
        holder.start_time.setText("");
        holder.text_start.setText("");
        holder.layout_start.setVisibility(View.GONE);
        if (dictss != null)
            for (int z = 0; z < dictss.size(); z++) {
                // Only the dictionaries named hrm_attendance_check_type and
                // hrm_attendance_time_result are read. In each, the last entry whose value matches
                // the item's code supplies the text.
                DictsLiatEntity listObject = dictss.get(z);
                if (listObject.getName().equals("hrm_attendance_check_type"))
                    for (int y = 0; y < listObject.getDicts().size(); y++) {

                        DictsEntity listObject1 = listObject.getDicts().get(y);
                        if (temp.getCheck_type() == listObject1.getValue()) {
                            // The type text is wrapped as "(" + text + "卡)", so text X shows as
                            // (X卡).
                            holder.start_time.setText("(" + listObject1.getText() + "卡)");
                        }
                    }
                if (listObject.getName().equals("hrm_attendance_time_result"))
                    for (int y = 0; y < listObject.getDicts().size(); y++) {

                        DictsEntity listObject1 = listObject.getDicts().get(y);
                        if (temp.getTime_result() == listObject1.getValue()) {
                            holder.text_start.setText(listObject1.getText());
                        }

                        // The badge shows only when time_result is above 1. It is set once per
                        // dictionary entry, so an empty result dictionary leaves it hidden from
                        // the reset.
                        if (temp.getTime_result() > 1) {
                            holder.layout_start.setVisibility(View.VISIBLE);

                            // time_result 2 gets the bg_selector_home_kg background. Any value
                            // from 3 up gets bg_selector_home_ct.
                            if (temp.getTime_result() == 2) {
                                holder.layout_start.setBackground(context.getResources().getDrawable(R.drawable.bg_selector_home_kg));
                            } else
                                holder.layout_start.setBackground(context.getResources().getDrawable(R.drawable.bg_selector_home_ct));
                        } else
                            holder.layout_start.setVisibility(View.GONE);
                    }
            }
        return view;
    }

    /**
     * Caches the row's views so recycled rows skip the lookups.
     */
    static class ViewHolder {
        TextView start_time, text_zs_address;//日期
        TextView text_start, text_start_time_sign;//异常
        LinearLayout layout_start;
    }
}
