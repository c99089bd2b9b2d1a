/*
 * Checks what MainActivity shows right after start: the home list, the notice line, and the Mine
 * and Recruit tabs. Each test starts the app afresh through JobTestBase's startApp and reads
 * on-screen text. Tests that need loaded rows wait on a known row before asserting anything.
 */
package com.privolix.jct;

import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privolix.jct.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The app starts on its three tabs with data from the server. */
public class StartTest extends JobTestBase {

    @Test
    public void startsOnHomeWithPositionsFromServer() {
        MainActivity app = startApp();
        // The driver row is the sign that the list has been filled, so the later reads see the
        // complete row text.
        waitFor(() -> rowTexts(app, R.id.recyclerview).contains("厂区通勤司机"));
        String rows = rowTexts(app, R.id.recyclerview);
        // The list's row text holds a notice title as well as position titles, so both are checked
        // in the same string.
        assertTrue(rows.contains("电子厂普工") && rows.contains("清明节放假安排通知"));
    }

    @Test
    public void noticeLineCyclesThroughNoticesAfterRowsArrive() {
        MainActivity app = startApp();
        waitFor(() -> rowTexts(app, R.id.recyclerview).contains("厂区通勤司机"));
        RecyclerView list = app.findViewById(R.id.recyclerview);
        // Going back to the first row and idling keeps the switcher laid out before its current
        // text is read.
        list.scrollToPosition(0);
        idle();
        List<String> notices = Arrays.asList("清明节放假安排通知", "报名即可享受免费体检", "春季大招聘火热进行中");
        String before = notice(app);
        // Advancing the main looper by two seconds must cause exactly one switch for the assertion
        // below to hold.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        // The expected text is the notice after the one shown before, wrapping at the end. For
        // example, index 2 (春季大招聘火热进行中) gives (2+1)%3 = 0, the first notice.
        assertEquals(notices.get((notices.indexOf(before) + 1) % notices.size()), notice(app));
    }

    private static String notice(MainActivity app) {
        TextSwitcher switcher = app.findViewById(R.id.tvDownUpTextSwitcher);
        // A TextSwitcher's children are TextViews, so the cast of the shown child holds.
        return ((TextView) switcher.getCurrentView()).getText().toString();
    }

    @Test
    public void mineTabShowsLoggedOutHeader() {
        MainActivity app = startApp();
        viewWithText(app, "我的").performClick();
        // idle() runs the queued work of the tab switch, so the Mine page is on screen before
        // texts() reads it.
        idle();
        assertTrue(texts(app).contains("登录/注册"));
        // The absence of a home position title shows the home page is no longer displayed.
        assertFalse(texts(app).contains("电子厂普工"));
    }

    @Test
    public void recruitTabShowsCategoriesAndFirstCategoryPositions() {
        MainActivity app = startApp();
        viewWithText(app, "招聘").performClick();
        scrollToRow(app, R.id.recyclerview_gs, "SMT操作员");
        String shown = texts(app);
        assertTrue(shown.contains("普工") && shown.contains("技工") && shown.contains("服务员") && shown.contains("司机"));
        // This title is expected under another category, so its absence shows that only the first
        // category's positions are listed.
        assertFalse(shown.contains("前台接待"));
    }
}
