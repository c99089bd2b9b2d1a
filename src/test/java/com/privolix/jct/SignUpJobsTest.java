/*
 * Robolectric tests for signing people up for a job and for the job-seeker records behind it, each
 * after logging a seeded member in. openPicker walks from the home job list through the details
 * page to the people picker. From there tests tick rows, fill the record and sign-up forms, and
 * follow the result into My applications. Popups are driven by local helpers: choose retaps a row
 * until its bottom list shows the option, and pickedIfShown turns NumberPicker wheels in the
 * latest AlertDialog. clickInRow scrolls a RecyclerView position by position to reach a row's
 * holder.
 */
package com.privolix.jct;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing up people for a position, job-seeker records, my applications and my employment. */
public class SignUpJobsTest extends JobTestBase {

    /**
     * The signed-in member is shown above the list and left out of it. An 18-digit ID shows as its
     * first five digits, eight stars and last five.
     */
    @Test
    public void picksPeopleForPosition() {
        Activity picker = openPicker();
        String self = texts(picker);
        assertTrue(self.contains("张伟") && self.contains("44030********1123X") && self.contains("男"));
        String rows = rowTexts(picker, R.id.recyclerview_wybm);
        assertTrue(rows.contains("王芳") && rows.contains("44030********22024") && rows.contains("女"));
        assertFalse(rows.contains("张伟"));

        click(picker, "立即报名");
        // Signing up with nobody ticked must be refused; ticking one other person then carries
        // only that person into the form.
        assertEquals("至少要选择一个人报名!!", ShadowToast.getTextOfLatestToast());

        clickInRow(picker, R.id.recyclerview_wybm, "王芳", R.id.checkBox);
        click(picker, "立即报名");
        Activity form = next(picker);
        assertTrue(texts(form).contains("王芳"));
        assertFalse(texts(form).contains("张伟"));
    }

    /**
     * Saving an empty record must be refused. The region and nation wheels are then set, and a yes
     * answer is ticked before saving.
     */
    @Test
    public void addsJobSeekerFromPicker() {
        Activity picker = openPicker();
        click(picker, "+ 添加求职者");
        click(picker, "保存");
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());

        type(picker, R.id.name, "李娜");
        type(picker, R.id.idNumber, "320583199205203017");
        type(picker, R.id.tel, "13900000022");
        // pickedIfShown returns false and closes the picker when a wheel has too few entries. The
        // loop therefore reopens 户籍地区 until values 1, 0, 0 fit the region wheels.
        waitFor(() -> {
            click(picker, "户籍地区");
            return pickedIfShown(1, 0, 0);
        });
        click(picker, "民族");
        pick(1);
        // Index 1 on the nation wheel and 1, 0, 0 on the three region wheels must show these
        // names.
        assertTrue(texts(picker).contains("壮族") && texts(picker).contains("江苏省-苏州市-昆山市"));
        click(picker, "是");
        click(picker, "保存");

        waitFor(() -> rowTexts(picker, R.id.recyclerview_wybm).contains("李娜"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The new record's ID is masked the same way, as five digits, eight stars and five digits.
        assertTrue(rowTexts(picker, R.id.recyclerview_wybm).contains("32058********03017"));
    }

    /**
     * The form checks its fields in order, so each submit shows the next missing one: first the
     * work term, then, once 指定日期出发 is chosen, the departure date.
     */
    @Test
    public void submitsSignUpAndShowsCounts() {
        Activity picker = openPicker();
        // The first checkBox in the page's tree is ticked here; with the ticked row the form then
        // lists both people.
        picker.findViewById(R.id.checkBox).performClick();
        clickInRow(picker, R.id.recyclerview_wybm, "王芳", R.id.checkBox);
        click(picker, "立即报名");
        Activity form = next(picker);
        String people = texts(form);
        assertTrue(people.contains("张伟") && people.contains("王芳"));

        submit(form);
        assertEquals("请选择工作期限", ShadowToast.getTextOfLatestToast());
        choose(form, "工作期限", "三个月");
        choose(form, "出发方式", "指定日期出发");
        choose(form, "乘车点", "深圳北站");
        submit(form);
        assertEquals("请选择出发日期", ShadowToast.getTextOfLatestToast());

        click(form, "出发日期");
        // The calendar is a PopupWindow, not a dialog, so it is read from the application's latest
        // popup.
        View calendar = shadowOf(form.getApplication()).getLatestPopupWindow().getContentView();
        tap(calendar, "下月 ›");
        tap(calendar, "15");
        tap(calendar, "确定");
        // Picking 15 in next month must give a date ending in -15; (?s) lets .* cross the newlines
        // between texts.
        assertTrue(texts(form).matches("(?s).*出发日期: \\d{4}-\\d{2}-15.*"));

        submit(form);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // The dialog reports 2 signed up and 0 failed, and its positive button leads to My
        // applications.
        assertTrue(dialogTexts().contains("你报名成功2人,失败0人"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Activity applications = next(form);
        waitFor(() -> rowTexts(applications, R.id.recyclerview_bm).contains("电子厂普工"));
        assertTrue(texts(applications).contains("工作报名"));
    }

    @Test
    public void listsAddsAndDeletesJobSeekerRecords() {
        Activity records = openFromMine("报名档案");
        waitFor(() -> rowTexts(records, R.id.recyclerview_bmda).contains("王芳"));
        assertTrue(rowTexts(records, R.id.recyclerview_bmda).contains("张伟"));

        // The add action is an image in the title bar, found by the resource it was drawn from.
        tapImage(records, R.mipmap.icon_ryxz_tjry);
        type(records, R.id.name, "李娜");
        type(records, R.id.idNumber, "320583199205203018");
        type(records, R.id.tel, "13900000022");
        click(records, "保存");
        // An ID ending 3018 is refused while the same number ending 3017 is accepted, so the form
        // checks the number itself, not only its length.
        assertEquals("请输入正确身份证号码", ShadowToast.getTextOfLatestToast());
        type(records, R.id.idNumber, "320583199205203017");
        click(records, "保存");
        waitFor(() -> rowTexts(records, R.id.recyclerview_bmda).contains("李娜"));

        clickInRow(records, R.id.recyclerview_bmda, "李娜", R.id.layout_delete);
        // The delete toast is waited for first, then the list, which must lose only the deleted
        // record.
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> !rowTexts(records, R.id.recyclerview_bmda).contains("李娜")
                && rowTexts(records, R.id.recyclerview_bmda).contains("王芳"));
    }

    /**
     * The edit form is filled from the stored record. After a new phone and nation wheel index 3
     * are saved, reopening must show both while the yes radio stays checked.
     */
    @Test
    public void editsJobSeekerRecordAndReadsItBack() {
        Activity records = openFromMine("报名档案");
        waitFor(() -> rowTexts(records, R.id.recyclerview_bmda).contains("王芳"));
        clickInRow(records, R.id.recyclerview_bmda, "王芳", R.id.layout_edit);
        waitFor(() -> texts(records).contains("壮族") && texts(records).contains("广东省-深圳市-福田区"));
        assertEquals("13900000011", ((TextView) records.findViewById(R.id.tel)).getText().toString());
        assertTrue(((CompoundButton) records.findViewById(R.id.radioButton_yes)).isChecked());

        type(records, R.id.tel, "13900000033");
        // Reopens the nation picker until its wheel reaches index 3.
        waitFor(() -> {
            click(records, "民族");
            return pickedIfShown(3);
        });
        click(records, "保存修改");
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        clickInRow(records, R.id.recyclerview_bmda, "王芳", R.id.layout_edit);
        waitFor(() -> texts(records).contains("满族"));
        assertEquals("13900000033", ((TextView) records.findViewById(R.id.tel)).getText().toString());
        assertTrue(((CompoundButton) records.findViewById(R.id.radioButton_yes)).isChecked());
    }

    @Test
    public void listsMyApplicationsWithDictionaryNames() {
        Activity applications = openFromMine("工作报名");
        waitFor(() -> rowTexts(applications, R.id.recyclerview_bm).contains("SMT操作员"));
        String rows = rowTexts(applications, R.id.recyclerview_bm);
        // Row texts are matched in order, so each name must be followed directly by its gender.
        assertTrue(rows.contains("深圳华星电子有限公司") && rows.contains("王芳\n女") && rows.contains("随时出发"));
        assertTrue(rows.contains("酒店客房服务员") && rows.contains("张伟\n男") && rows.contains("2025-06-01"));
    }

    @Test
    public void listsMyEmployment() {
        Activity employment = openFromMine("我的入职");
        waitFor(() -> rowTexts(employment, R.id.recyclerview_wdrz).contains("装配车间"));
        String rows = rowTexts(employment, R.id.recyclerview_wdrz);
        // A whole row block is matched in order, which checks the label and value sequence and the
        // 2025年03月01日 date form.
        assertTrue(rows.contains("在职\n入职企业\n昆山精工制造有限公司\n部门\n装配车间\n入职日期\n2025年03月01日"));
        assertTrue(rows.contains("已离职\n入职企业\n广州顺达物流有限公司") && rows.contains("2025年01月20日"));
    }

    @Test
    public void noEmploymentShowsEmptyView() {
        // A member with no employment must see the empty text.
        Activity employment = openFromMine("13800000002", "我的入职");
        waitFor(() -> texts(employment).contains("暂无入职记录"));
    }

    /** Logs in as member 1 and opens this row of the Mine tab. */
    private Activity openFromMine(String row) {
        return openFromMine("13800000001", row);
    }

    private Activity openFromMine(String mobile, String row) {
        login(mobile);
        Activity app = startApp();
        click(app, "我的");
        // The row is clicked straight after the tab, with no wait for it to appear.
        click(app, row);
        return next(app);
    }

    /** Taps the image (a title bar action) drawn from this resource. */
    private void tapImage(Activity activity, int drawable) {
        View image = findImage(activity.getWindow().getDecorView(), drawable);
        image.performClick();
        idle();
    }

    /**
     * Depth-first search for the first ImageView whose drawable Robolectric records as created
     * from this resource id.
     */
    private static View findImage(View view, int drawable) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == drawable) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findImage(((ViewGroup) view).getChildAt(i), drawable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Logs in as member 1, opens 电子厂普工 from home and taps 我要报名: the people picker, loaded. */
    private Activity openPicker() {
        login("13800000001");
        Activity app = startApp();
        waitFor(() -> rowTexts(app, R.id.recyclerview).contains("电子厂普工"));
        clickInRow(app, R.id.recyclerview, "电子厂普工", 0);
        Activity details = next(app);
        waitFor(() -> texts(details).contains("我要报名"));
        click(details, "我要报名");
        // The picker is started after the tap, so it is waited for with peekNextStartedActivity
        // before next takes it.
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        Activity picker = next(details);
        waitFor(() -> texts(picker).contains("张伟"));
        return picker;
    }

    /** The form's 立即报名 button (the page title says 立即报名 too). */
    private void submit(Activity form) {
        form.findViewById(R.id.layout_wybm).performClick();
        idle();
    }

    /**
     * setText fires the field's text watchers but no key events.
     */
    private void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** In the row showing text, taps the view with this id (0: the row), scrolling the list to it. */
    private void clickInRow(Activity activity, int listId, String text, int viewId) {
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A RecyclerView has holders only for laid-out positions, so each position is scrolled
            // to and idled before its holder is looked up; a null holder is skipped.
            list.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && find(holder.itemView, text) != null) {
                (viewId == 0 ? holder.itemView : holder.itemView.findViewById(viewId)).performClick();
                idle();
                return;
            }
        }
        // Reached when no position's row shows the text.
        throw new AssertionError("no row shows " + text);
    }

    /** Taps the row of a bottom list popup, opening it again until its list has arrived. */
    private void choose(Activity activity, String row, String option) {
        // Each try taps the row and looks for the option in the latest dialog. If the option is
        // not there yet, the popup is dismissed so the next try opens a fresh one.
        waitFor(() -> {
            click(activity, row);
            Dialog popup = ShadowDialog.getLatestDialog();
            View item = find(popup.getWindow().getDecorView(), option);
            if (item == null) {
                popup.dismiss();
                return false;
            }
            tap(item, option);
            return true;
        });
        assertTrue(texts(activity).contains(option));
    }

    /** Turns the wheels of the picker dialog shown last (as a finger does) and confirms. */
    private void pick(int... values) {
        assertTrue(pickedIfShown(values));
    }

    /** As pick, or false (the picker closed) when no picker is open or a wheel has too few entries. */
    private boolean pickedIfShown(int... values) {
        // Only a showing AlertDialog counts as an open picker.
        if (!(ShadowDialog.getLatestDialog() instanceof AlertDialog)) {
            return false;
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (!dialog.isShowing()) {
            return false;
        }
        List<NumberPicker> wheels = new ArrayList<>();
        collectWheels(dialog.getWindow().getDecorView(), wheels);
        // Values are matched to wheels in tree order; a value above a wheel's max dismisses the
        // dialog and returns false.
        for (int i = 0; i < values.length; i++) {
            NumberPicker wheel = wheels.get(i);
            if (values[i] > wheel.getMaxValue()) {
                dialog.dismiss();
                return false;
            }
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            // setValue does not notify the listener, so it is called by hand with the old and new
            // values; unchanged values fire nothing.
            NumberPicker.OnValueChangeListener listener = shadowOf(wheel).getOnValueChangeListener();
            if (listener != null && old != values[i]) {
                listener.onValueChange(wheel, old, values[i]);
            }
        }
        // The positive button confirms the turned wheels.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        return true;
    }

    /**
     * Collects NumberPickers in tree order without looking inside them.
     */
    private static void collectWheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Texts of the latest dialog's TextViews, one per line, depth-first.
     */
    private static String dialogTexts() {
        StringBuilder out = new StringBuilder();
        collectTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps the view showing this text under root (or its clickable parent). */
    private void tap(View root, String text) {
        // Climbs to the first clickable ancestor, stopping at the root, which is clicked even if
        // not clickable.
        View view = find(root, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }
}
