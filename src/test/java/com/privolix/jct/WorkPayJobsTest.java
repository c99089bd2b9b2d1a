/*
 * Drives member 1's pay pages from the Mine tab: payslips listed and opened, working hours
 * recorded, browsed by month and deleted, and wage advances applied for and listed. Each test logs
 * in as 13800000001 and may seed records straight through ApiRetrofit's blocking calls. It then
 * opens a page with openFromMine and follows each newly started activity with next(). Expected
 * strings put a newline between neighbouring texts of a row or page, in on-screen order.
 */
package com.privolix.jct;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.privolix.jct.activity.MainActivity;
import com.privolix.jct.date.entity.BorrowEntity;
import com.privolix.jct.date.entity.WorkingHoursAddEntity;
import com.privolix.jct.date.mvp.api.ApiRetrofit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Payslips, working hours and wage advances of member 1, from the Mine tab. */
public class WorkPayJobsTest extends JobTestBase {
    /**
     * Computed once, when the class loads: day 1 of the month the run falls in. For example, a run
     * on the 17th gives the 1st of that month, so records dated this day land in the month the
     * hours page opens on.
     */
    private static final LocalDate FIRST = LocalDate.now().withDayOfMonth(1);

    /** Starts the app (member 1 logged in) and taps this row of the Mine tab. */
    private Activity openFromMine(String row) {
        MainActivity app = startApp();
        click(app, "我的");
        // Waiting for the logged-in member's name first ensures the Mine page has loaded the
        // member before the row is tapped.
        waitFor(() -> texts(app).contains("张伟"));
        click(app, row);
        // peekNextStartedActivity looks without consuming the intent, so next() still finds it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return next(app);
    }

    /** A working-hours record of this month's first day, as the app stores one. */
    private void recordHours(LocalDate day, int minutes, String memo) {
        WorkingHoursAddEntity record = new WorkingHoursAddEntity();
        // LocalDate.toString gives the ISO form yyyy-MM-dd, which is the same text the tests later
        // search for in list rows.
        record.setRecord_date(day.toString());
        record.setMinutes(minutes);
        record.setMemo(memo);
        // blockingFirst waits for the server's answer, so the record exists before any page is
        // opened.
        ApiRetrofit.getInstance().getMineApi().getWorkHour_record(record).blockingFirst();
    }

    /** Taps the view showing this text in the dialog shown last. */
    private void clickInDialog(String text) {
        // Searching the latest dialog's decor view makes the tap reach a view inside the dialog
        // rather than the activity behind it.
        View found = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull(text, found);
        found.performClick();
        idle();
    }

    private static String month(LocalDate day) {
        // Matches the month label on the hours page. For example, year 2025 month 3 gives
        // 2025年03月, because %02d pads the month to two digits.
        return String.format("%d年%02d月", day.getYear(), day.getMonthValue());
    }

    @Test
    public void payslipsFoundByIdentityAndOneOpenedWithAmountsAndDeductions() {
        login("13800000001");
        Activity list = openFromMine("工资单");
        waitFor(() -> rowTexts(list, R.id.recyclerview_gzd).contains("2024年12月"));
        String rows = rowTexts(list, R.id.recyclerview_gzd);
        // The newest month is listed first: April's index in the row text is smaller than March's.
        assertTrue(rows, rows.indexOf("2025年04月") < rows.indexOf("2025年03月") && rows.contains("5485元"));
        click(list, "2025年03月");
        Activity detail = next(list);
        waitFor(() -> texts(detail).contains("5985元"));
        String shown = texts(detail);
        // Each label is followed by its value as the next text, for example 实发工资 then 5485元.
        for (String part : new String[]{"实发工资\n5485元", "昆山精工制造有限公司", "装配车间", "小时工",
                "22.5元/小时", "基本工资\n4950元", "借支扣款\n500元", "两倍加班费\n360元", "全勤"}) {
            assertTrue(part + " in\n" + shown, shown.contains(part));
        }
    }

    @Test
    public void hoursRecordedForPickedDayShownWithWeekdayAndMonthTotal() {
        login("13800000001");
        recordHours(FIRST, 60, "");
        Activity list = openFromMine("记工时");
        // 60 minutes seeded on FIRST show as 1小时.
        waitFor(() -> rowTexts(list, R.id.recyclerview_jgs).contains("1小时\n"));
        list.findViewById(R.id.layout_jsg).performClick();
        Activity add = next(list);
        // Tapping the day labelled 1 makes the new record fall on FIRST, as the row checks below
        // require.
        click(add, "1");
        add.findViewById(R.id.layout_jsg).performClick();
        // The hour and minute entry is a PopupWindow, not a dialog, so it is reached through the
        // application's latest popup.
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        sheet.findViewById(R.id.layout_jsg11).performClick();
        // Submitting with both fields empty is refused with a toast and the sheet stays open, so
        // the same views are filled in next.
        assertEquals("请填写选择时间或者填写分钟数", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.edit_hour)).setText("2");
        ((EditText) sheet.findViewById(R.id.edit_minutes)).setText("30");
        ((EditText) sheet.findViewById(R.id.edit)).setText("夜班");
        sheet.findViewById(R.id.layout_jsg11).performClick();
        // The add page finishing and the new row appearing together show that the record was saved
        // and the page closed.
        waitFor(() -> add.isFinishing() && rowTexts(list, R.id.recyclerview_jgs).contains("2小时30分钟"));
        String week = "周" + FIRST.getDayOfWeek().getDisplayName(TextStyle.NARROW, Locale.CHINA);
        String rows = rowTexts(list, R.id.recyclerview_jgs);
        // The month total 3小时30分钟 is 60 + 150 = 210 minutes. Each record of FIRST is listed with
        // its date, a one-character weekday from TextStyle.NARROW in Locale.CHINA, and its own
        // time.
        assertTrue(rows, rows.startsWith("3小时30分钟\n本月工时")
                && rows.contains(FIRST + "\n" + week + "\n2小时30分钟") && rows.contains(FIRST + "\n" + week + "\n1小时"));

        click(list, "＜");
        // The full-width ＜ steps back one month, which has no records, so the total reads 0小时.
        waitFor(() -> rowTexts(list, R.id.recyclerview_jgs).startsWith("0小时"));
        assertTrue(texts(list).contains(month(FIRST.minusMonths(1))));
        assertFalse(rowTexts(list, R.id.recyclerview_jgs).contains("2小时30分钟"));
        click(list, month(FIRST.minusMonths(1)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the month dialog without a change returns the page to this month and its
        // 3小时30分钟 total.
        waitFor(() -> rowTexts(list, R.id.recyclerview_jgs).startsWith("3小时30分钟"));
        assertTrue(texts(list).contains(month(FIRST)));
    }

    @Test
    public void todaysLabelSumsTodaysRecords() {
        login("13800000001");
        recordHours(LocalDate.now(), 45, "");
        recordHours(LocalDate.now(), 100, "");
        Activity list = openFromMine("记工时");
        // Both records are dated today: 45 + 100 = 145 minutes = 2小时25分钟. That value appears as
        // the month total and again as today's total, in this order.
        waitFor(() -> rowTexts(list, R.id.recyclerview_jgs).startsWith("2小时25分钟\n本月工时\n2小时25分钟\n今日工时"));
    }

    @Test
    public void hoursRecordShownAndDeletedAfterConfirm() {
        login("13800000001");
        recordHours(FIRST, 90, "白班");
        Activity list = openFromMine("记工时");
        waitFor(() -> rowTexts(list, R.id.recyclerview_jgs).contains(FIRST.toString()));
        click(list, FIRST.toString());
        Activity detail = next(list);
        waitFor(() -> texts(detail).contains("白班"));
        // On the detail page, the date is followed by its weekday in brackets, and 90 minutes
        // shows as 1小时30分钟.
        assertTrue(texts(detail).contains(FIRST + "(周") && texts(detail).contains("1小时30分钟"));
        click(detail, "删除");
        clickInDialog("确定");
        // The list is checked only after the detail page finishes. Its total drops to 0 because
        // the deleted record was the only one of the month.
        waitFor(() -> detail.isFinishing() && rowTexts(list, R.id.recyclerview_jgs).startsWith("0小时"));
        assertFalse(rowTexts(list, R.id.recyclerview_jgs).contains(FIRST.toString()));
    }

    @Test
    public void advanceWithinSettingsStoredAsPending() {
        login("13800000001");
        Activity form = openFromMine("预支申请");
        // The note carries the monthly limits: 2 advances, at most 1000元 each. Waiting on it
        // ensures they have loaded before any submit.
        waitFor(() -> texts(form).contains("注：每月可预支2次，每次最多可预支金额1000元"));
        click(form, "提交申请");
        // An empty amount is refused on the form with a toast, and no page is opened.
        assertEquals("请填写预支金额", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.money)).setText("500");
        ((EditText) form.findViewById(R.id.reason)).setText("房租");
        click(form, "提交申请");
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals("提交成功,耐心等待审核", ShadowToast.getTextOfLatestToast());
        Activity records = next(form);
        waitFor(() -> rowTexts(records, R.id.recyclerview_borrow).contains("房租"));
        // Builds today's date in the row format. For example, year 2025, month 5, day 7 gives
        // 2025年05月07日. Year and month are taken from FIRST.
        String today = String.format("%d年%02d月%02d日", FIRST.getYear(), FIRST.getMonthValue(), LocalDate.now().getDayOfMonth());
        String rows = rowTexts(records, R.id.recyclerview_borrow);
        // A new application is listed as 待审核, with its amount and reason under their labels.
        assertTrue(rows, rows.contains(today + "\n待审核\n预支金额：\n￥500元\n预支原因：\n房租"));
    }

    @Test
    public void advanceBeyondTheMonthsCountRefusedWithServersMessage() {
        login("13800000001");
        // Two earlier advances of 100 use up the monthly count of 2, so the third is refused
        // whatever its amount.
        for (int i = 0; i < 2; i++) {
            BorrowEntity earlier = new BorrowEntity();
            earlier.setMoney(100);
            earlier.setReason("车费");
            ApiRetrofit.getInstance().getCommonApi().getBorrow_submit(earlier).blockingFirst();
        }
        Activity form = openFromMine("预支申请");
        waitFor(() -> texts(form).contains("注：每月可预支2次"));
        ((EditText) form.findViewById(R.id.money)).setText("200");
        ((EditText) form.findViewById(R.id.reason)).setText("房租");
        click(form, "提交申请");
        waitFor(() -> "本月预支次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        // No activity was started, unlike a successful submit, which opens the records list.
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void advanceRecordsListedWithStatusAndOneOpened() {
        login("13800000001");
        Activity form = openFromMine("预支申请");
        // 预支记录 opens the records list directly, without submitting anything.
        click(form, "预支记录");
        Activity records = next(form);
        waitFor(() -> rowTexts(records, R.id.recyclerview_borrow).contains("交学费"));
        String rows = rowTexts(records, R.id.recyclerview_borrow);
        assertTrue(rows, rows.contains("2025年04月02日\n审核失败\n预支金额：\n￥300元"));
        // A repaid advance adds its repayment date after 还款日期, with the colon as a text of its
        // own. A refused one shows 审核失败.
        assertTrue(rows, rows.contains("2025年03月05日\n已还款\n预支金额：\n￥800元\n还款日期\n：\n2025年04月10日"));
        click(records, "家人看病");
        Activity detail = next(records);
        waitFor(() -> texts(detail).contains("家人看病"));
        // On the detail page, the status comes first, then the amount label and value on separate
        // lines.
        assertTrue(texts(detail), texts(detail).contains("已还款\n预支金额\n￥800元"));
    }
}
