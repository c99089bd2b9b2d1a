/*
 * Tests clocking in on the punch page with a controlled wall clock and device position: clockAt
 * shifts the default time zone so that local time reads a chosen hour, and deviceAt puts latitude,
 * longitude and address into the system properties that AMapLocationClient reads in these tests.
 * The before method grants location, storage and phone permissions and enables the GPS provider;
 * the after method restores the zone and clears those properties, since both are process-wide and
 * would leak into later tests. The statistics tests then find day cells in the calendar and read
 * each month's summary text.
 */
package com.privolix.jct;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.privolix.jct.activity.MainActivity;
import com.privolix.jct.widget.CustomSuccessDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Clocking in and out by location, and a month's attendance statistics. */
public class AttendanceJobsTest extends JobTestBase {
    /**
     * The default zone before each test, put back after it.
     */
    private TimeZone zone;

    @Before
    public void device() {
        zone = TimeZone.getDefault();
        Application app = RuntimeEnvironment.getApplication();
        // The punch page asks for a fix only with these permissions granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
        System.clearProperty(AMapLocationClient.LATITUDE);
        System.clearProperty(AMapLocationClient.LONGITUDE);
        System.clearProperty(AMapLocationClient.ADDRESS);
    }

    /** Sets the wall clock (app and server read the default zone) to this hour, whatever the real time. */
    private static void clockAt(int hour) {
        // Minutes since UTC midnight, 0 to 1439.
        long utcMinute = System.currentTimeMillis() / 60000 % (24 * 60);
        // The offset from UTC in minutes that makes local time this hour, brought into -720..719
        // so it is a valid GMT offset. Example: at 02:30 UTC (150) and hour 10, (600 - 150 + 720)
        // mod 1440 = 1170, minus 720 gives 450, so local time is 10:00.
        long offset = Math.floorMod(hour * 60 - utcMinute + 12 * 60, 24 * 60) - 12 * 60;
        // 450 minutes gives "GMT+07:30"; -90 gives "GMT-01:30".
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
    }

    private static void deviceAt(double latitude) {
        // Only the latitude varies; the tests expect 31.3866 to lie 111 m from the group's point
        // and 31.3956 to lie 1111 m away.
        System.setProperty(AMapLocationClient.LATITUDE, String.valueOf(latitude));
        System.setProperty(AMapLocationClient.LONGITUDE, "120.9807");
        System.setProperty(AMapLocationClient.ADDRESS, "昆山市前进东路60号");
    }

    private Activity openPunchPage(String mobile) {
        login(mobile);
        MainActivity app = startApp();
        click(app, "我的");
        click(app, "考勤打卡");
        return next(app);
    }

    private static String button(Activity page) {
        return ((TextView) page.findViewById(R.id.btn_check_in)).getText().toString();
    }

    /** At 10:00, 111 m from the group's point (300 m allowed): clocks in and returns the time shown. */
    private String clockInLate(Activity page) {
        // Waits for both the distance and the enabled button, as the fix and the group's check
        // point arrive separately.
        waitFor(() -> texts(page).contains("距离目标位置:111.") && button(page).equals("上班打卡"));
        click(page, "上班打卡");
        waitFor(() -> button(page).equals("下班打卡"));
        // The time is read from the success dialog the punch opens.
        return ((TextView) successDialog().findViewById(R.id.tv_date)).getText().toString();
    }

    private static Dialog successDialog() {
        // ShadowDialog keeps every dialog shown so far, so only one still showing counts; null
        // means none is open.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CustomSuccessDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void clockInWithinRangeIsRecordedAndShowsItsTime() {
        clockAt(10);
        deviceAt(31.3866);
        Activity page = openPunchPage("13800000001");
        String time = clockInLate(page);
        // With the clock set to 10:00 the time falls in the first ten minutes, on today's date.
        assertTrue(time, time.matches(LocalDate.now() + " 10:0\\d:\\d\\d"));
        // substring(11, 16) takes HH:mm from "yyyy-MM-dd HH:mm:ss"; the clock-in reads done and
        // late after 09:00, the clock-out still open.
        assertTrue(texts(page).contains("上班打卡09:00\n" + time.substring(11, 16) + "已打卡\n迟到\n下班打卡18:00\n未打卡"));
    }

    @Test
    public void noPunchWithoutAFixOrOutOfRange() {
        clockAt(10);
        // No deviceAt here, so there is no position and the fix fails.
        Activity page = openPunchPage("13800000001");
        waitFor(() -> texts(page).contains("上班打卡09:00"));
        assertEquals("没有开启定位功能不能打卡", button(page));
        assertTrue(texts(page).contains("定位失败：设备没有可用的位置，请开启定位服务"));
        // Tapping the location row asks for a new fix; the position is set after the tap, and the
        // wait covers the fix arriving later.
        tap(page.findViewById(R.id.layout_location));
        deviceAt(31.3956);
        waitFor(() -> button(page).equals("不在范围内"));
        assertTrue(texts(page).contains("距离目标位置:1111."));
        tap(page.findViewById(R.id.layout_location));
        deviceAt(31.3866);
        waitFor(() -> button(page).equals("上班打卡"));
        // Coming into range only enables the button: no dialog opens and both checks stay
        // unpunched.
        assertNull(successDialog());
        assertTrue(texts(page).contains("上班打卡09:00\n未打卡\n下班打卡18:00\n未打卡"));
    }

    @Test
    public void aFixBeforeTheCheckPointDoesNotOpenThePunch() {
        clockAt(10);
        deviceAt(31.3956);
        login("13800000001");
        MainActivity app = startApp();
        click(app, "我的");
        Activity page;
        synchronized (server) { // holding the server's lock: the group's check point has not arrived
            click(app, "考勤打卡");
            page = next(app);
            idle();
            assertNotEquals("上班打卡", button(page));
        }
        // Once the lock is released the check point arrives, and at 1111 m the button reads out of
        // range.
        waitFor(() -> button(page).equals("不在范围内"));
    }

    /** A finger's tap: a click only where the view takes clicks. */
    private void tap(View view) {
        long at = SystemClock.uptimeMillis();
        // Down and up 50 ms apart at (10, 10), so the view's own touch handling decides whether a
        // click happens, unlike performClick.
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
    }

    @Test
    public void memberNotEmployedIsSentToRecruit() {
        // Member 3 is not employed, so the page shows a prompt and a link to the job list.
        Activity page = openPunchPage("13800000003");
        waitFor(() -> texts(page).contains("你还没有入职，暂时不需要考勤"));
        click(page, "去找工作");
        Activity recruit = next(page);
        scrollToRow(recruit, R.id.recyclerview_gs, "SMT操作员");
    }

    @Test
    public void statisticsCountTheMonthsChecksAndListTheChosenDay() {
        clockAt(10);
        deviceAt(31.3866);
        Activity page = openPunchPage("13800000001");
        // HH:mm of the clock-in.
        String time = clockInLate(page).substring(11, 16);
        click(page, "考勤统计 >");
        Activity stats = next(page);
        LocalDate today = LocalDate.now(), before = today.minusMonths(1);
        // Two missed checks for each earlier day of this month; today's late clock-in counts as
        // late, not missed. E.g. on the 15th: 2 × 14 = 28 missed, 1 late, 0 early.
        String summary = String.format("%d年%02d月汇总\n缺卡\n%d\n迟到\n1\n早退\n0", today.getYear(), today.getMonthValue(), 2 * (today.getDayOfMonth() - 1));
        // the day's records are asked for twice (the day chosen, the status names come); the last answer shows them whole
        waitFor(() -> texts(stats).contains(summary)
                && texts(stats).contains(time + "已打卡\n(上班打卡卡)\n迟到\n打卡位置：昆山市前进东路60号\n未打卡\n(下班打卡卡)\n"));
        // Today's cell holds the day number and a late mark.
        assertEquals(today.getDayOfMonth() + "\n迟", dayCell(stats, today.getDayOfMonth()).getText().toString());

        click(stats, "<");
        // In the previous month every day misses both checks, e.g. 60 for a 30-day month, and none
        // is late.
        waitFor(() -> texts(stats).contains(String.format("缺卡\n%d\n迟到\n0\n", 2 * before.lengthOfMonth())));
        assertTrue(texts(stats).contains(String.format("%d年%02d月汇总", before.getYear(), before.getMonthValue())));
        // Day 1 of that month lists both checks as missed, with an empty location.
        dayCell(stats, 1).performClick();
        waitFor(() -> texts(stats).contains("未打卡\n(上班打卡卡)\n缺卡\n打卡位置：\n未打卡\n(下班打卡卡)\n缺卡"));
        click(stats, ">");
        // Returning to this month shows its one late check again.
        waitFor(() -> texts(stats).contains("迟到\n1\n"));
    }

    @Test
    public void aDayWithoutChecksHidesTheListAndTheNextDayShowsItsOwn() {
        Activity page = openPunchPage("13800000001");
        waitFor(() -> texts(page).contains("考勤统计 >"));
        click(page, "考勤统计 >");
        Activity stats = next(page);
        // member 1 is employed from 2025-03-01, so February has no check points; each month's answer is
        // awaited (by its count of missed checks, cleared before each tap, as two months may count the
        // same) before the next tap, as answers may arrive out of order
        LocalDate today = LocalDate.now(), feb = LocalDate.of(2025, 2, 1);
        // Steps back one month per tap, from this month to February 2025.
        for (LocalDate m = today.withDayOfMonth(1); !m.isBefore(feb); m = m.minusMonths(1)) {
            // February counts 0; earlier full months count 2 × their length; this month 2 × (today
            // - 1), e.g. 18 on the 10th.
            int lack = m.isBefore(feb.plusMonths(1)) ? 0 : 2 * (m.isBefore(today.withDayOfMonth(1)) ? m.lengthOfMonth() : today.getDayOfMonth() - 1);
            String summary = String.format("%d年%02d月汇总\n缺卡\n%d\n", m.getYear(), m.getMonthValue(), lack);
            waitFor(() -> texts(stats).contains(summary));
            // No tap on February, so the loop ends there.
            if (m.isAfter(feb)) {
                ((TextView) stats.findViewById(R.id.text_qk)).setText("");
                click(stats, "<");
            }
        }
        // February 27 has no check points, so the day's list is hidden.
        dayCell(stats, 27).performClick();
        waitFor(() -> stats.findViewById(R.id.mylist).getVisibility() == View.GONE);
        click(stats, ">");
        // Day 3 of March lists both checks as missed, and the list shows again.
        dayCell(stats, 3).performClick();
        waitFor(() -> stats.findViewById(R.id.mylist).getVisibility() == View.VISIBLE
                && texts(stats).contains("未打卡\n(上班打卡卡)\n缺卡\n打卡位置：\n未打卡\n(下班打卡卡)\n缺卡"));
    }

    private static TextView dayCell(Activity a, int day) {
        ViewGroup calendar = a.findViewById(R.id.calendarView);
        // Searching starts at child 1, as the week rows are read from there.
        for (int r = 1; r < calendar.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) calendar.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                TextView cell = (TextView) row.getChildAt(c);
                // A cell's first line is its day number, e.g. "15\n迟" matches 15; the first such
                // cell is returned.
                if (cell.getText().toString().split("\n")[0].equals(String.valueOf(day))) {
                    return cell;
                }
            }
        }
        // Fails the test when the month shown has no such day.
        throw new AssertionError("no day " + day);
    }
}
