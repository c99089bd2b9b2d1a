// Stands in for CalendarView (com.haibin.calendarview), which no registry here serves: a month grid
// (Sunday first) starting at today's month. Days outside the range are grey and can't be selected;
// a day's mark (scheme) shows under its number in the mark's colour. Tapping a day selects it
// (onCalendarSelect(day, true)); scrollToCurrent/scrollToCalendar select a day without a tap
// (isClick false); moving to another month calls onMonthChange(year, month), months counted 1-12.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Moves between months only through scrollToPre, scrollToNext and scrollToCalendar, and the grid
 * cannot be swiped, unlike the library, whose month view pages from one month to the next by
 * swipe.
 */
public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private int minKey = 19000101;
    private int maxKey = 20991231;
    private Calendar selected;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private final TextView[] cells = new TextView[42];
    private final LinearLayout[] rows = new LinearLayout[6];
    private OnCalendarSelectListener selectListener;
    private OnCalendarRangeSelectListener rangeListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = shownYear = today.get(java.util.Calendar.YEAR);
        curMonth = shownMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        int cellHeight = (int) (44 * getResources().getDisplayMetrics().density);
        LinearLayout week = new LinearLayout(context);
        for (String name : WEEK) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(0xFF757575);
            week.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);
        OnClickListener onDay = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() instanceof Calendar) {
                    onDayClick((Calendar) v.getTag());
                }
            }
        };
        for (int r = 0; r < rows.length; r++) {
            rows[r] = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setOnClickListener(onDay);
                cells[r * 7 + c] = cell;
                rows[r].addView(cell, new LayoutParams(0, cellHeight, 1));
            }
            addView(rows[r]);
        }
        render();
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    /** Told when a tapped day lies outside the range. */
    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    /** Days from min to max, both included, can be selected. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minKey = (minYear * 100 + minMonth) * 100 + minDay;
        maxKey = (maxYear * 100 + maxMonth) * 100 + maxDay;
        render();
    }

    /** Marks the days in the map (keyed by Calendar.toString()), replacing earlier marks. */
    public void setSchemeDate(Map<String, Calendar> map) {
        schemes.clear();
        schemes.putAll(map);
        render();
    }

    public void scrollToPre() {
        int year = shownMonth == 1 ? shownYear - 1 : shownYear;
        int month = shownMonth == 1 ? 12 : shownMonth - 1;
        if (year * 100 + month >= minKey / 100) {
            showMonth(year, month);
        }
    }

    public void scrollToNext() {
        int year = shownMonth == 12 ? shownYear + 1 : shownYear;
        int month = shownMonth == 12 ? 1 : shownMonth + 1;
        if (year * 100 + month <= maxKey / 100) {
            showMonth(year, month);
        }
    }

    public void scrollToCurrent() {
        scrollToCalendar(curYear, curMonth, curDay);
    }

    /** Shows the day's month and selects the day, if it lies in the range. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = day(year, month, day);
        if (!inRange(calendar)) {
            return;
        }
        selected = calendar;
        showMonth(year, month);
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, false);
        }
    }

    private void onDayClick(Calendar calendar) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        if (!inRange(calendar)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(calendar);
            }
            if (rangeListener != null) {
                rangeListener.onSelectOutOfRange(calendar, key(calendar) < minKey);
            }
            return;
        }
        selected = calendar;
        render();
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, true);
        }
    }

    private void showMonth(int year, int month) {
        boolean changed = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        render();
        if (changed && monthListener != null) {
            monthListener.onMonthChange(year, month);
        }
    }

    private void render() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int d = i - offset + 1;
            if (d < 1 || d > days) {
                cell.setText("");
                cell.setTag(null);
                cell.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            Calendar calendar = day(shownYear, shownMonth, d);
            Calendar mark = schemes.get(calendar.toString());
            CharSequence text = String.valueOf(d);
            if (mark != null && mark.getScheme() != null) {
                calendar.setScheme(mark.getScheme());
                calendar.setSchemeColor(mark.getSchemeColor());
                SpannableString marked = new SpannableString(d + "\n" + mark.getScheme());
                marked.setSpan(new ForegroundColorSpan(mark.getSchemeColor()), text.length() + 1, marked.length(), 0);
                text = marked;
            }
            cell.setTag(calendar);
            cell.setText(text);
            cell.setTextColor(!inRange(calendar) ? 0xFFBDBDBD
                    : d == curDay && shownMonth == curMonth && shownYear == curYear ? 0xFF1E88E5 : 0xFF333333);
            cell.setBackgroundColor(calendar.equals(selected) ? 0xFFBBDEFB : Color.TRANSPARENT);
        }
        rows[5].setVisibility(offset + days > 35 ? VISIBLE : GONE);
    }

    private boolean inRange(Calendar calendar) {
        return key(calendar) >= minKey && key(calendar) <= maxKey;
    }

    private static int key(Calendar calendar) {
        return (calendar.getYear() * 100 + calendar.getMonth()) * 100 + calendar.getDay();
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }
}
