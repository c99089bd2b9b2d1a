/*
 * Tests browsing through the running app: lists are paged by dragging past their end and refreshed
 * by pulling down, and their rows are counted from the adapter minus the refresh header, the
 * footer and any header views. An invitation scan is answered as the scanner activity's result,
 * since the camera is not used, and logins go through the SMS page, through the WeChat sign-in
 * call made directly on the app's Retrofit API, or through the base class's login. Popups are
 * found among the dialogs ShadowDialog has recorded and their buttons are tapped by text.
 */
package com.privolix.jct;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.privolix.jct.activity.MainActivity;
import com.privolix.jct.date.BaseUrlApi;
import com.privolix.jct.date.entity.WxAuthEntity;
import com.privolix.jct.date.jsonentity.AccessTokenEntity;
import com.privolix.jct.date.mvp.api.ApiRetrofit;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browsing positions: the home feed, invitation scan, hot positions, recruit tabs, search, details. */
public class BrowseJobsTest extends JobTestBase {

    @Test
    public void homeFeedPagesRefreshesAndShowsArticles() {
        MainActivity app = startApp();
        // The home list has one header view, so 20 rows is its first page.
        waitFor(() -> rows(app, R.id.recyclerview, 1) == 20);
        String shown = rowTexts(app, R.id.recyclerview);
        assertTrue(shown, shown.contains("厂区通勤司机\n") && shown.contains("深圳") && shown.contains("南京"));
        assertTrue(shown, shown.contains("清明节放假安排通知") && shown.contains("驾校报名优惠") && shown.contains("热门招聘") && shown.contains("意见反馈"));
        // Positions from the second page are absent before scrolling.
        assertFalse(shown.contains("包装员1\n"));
        scrollToEnd(app, R.id.recyclerview);
        // Dragging past the end loads the next page, ten more rows.
        waitFor(() -> rows(app, R.id.recyclerview, 1) == 30);
        shown = rowTexts(app, R.id.recyclerview);
        assertTrue(shown.contains("包装员1\n") && shown.contains("厂区通勤司机\n"));
        // Each position row shows one pay text with "元/", so the count checks all 30 rows are
        // positions.
        assertEquals(30, count(shown, "元/"));
        pull(app, R.id.recyclerview);
        // Pulling reloads from the first page, back to 20 rows.
        waitFor(() -> rows(app, R.id.recyclerview, 1) == 20);
    }

    @Test
    public void homeEntriesOpenTheirPages() {
        MainActivity app = startApp();
        waitFor(() -> texts(app).contains("意见反馈"));
        // Each pair is an entry's text and a text its page must show; the feedback page is known
        // by its code button.
        String[][] entries = {{"热门招聘", "热门招聘"}, {"驾校报名", "驾校列表"}, {"我要购车", "我要购车"}, {"创业项目", "创业项目"},
                {"最新动态", "最新动态"}, {"服务网点", "服务网点"}, {"常见问题", "常见问题"}, {"意见反馈", "获取验证码"}};
        for (String[] entry : entries) {
            click(app, entry[0]);
            // next(app) takes the activity each tap started, so the pages are checked one by one.
            Activity page = next(app);
            assertTrue(entry[0] + " opens " + entry[1], texts(page).contains(entry[1]));
        }
    }

    /** The scanned invitation ("recommender_id:2") makes member 2 the inviter of the next SMS login. */
    @Test
    public void scannedInvitationBindsNextLoginToInviter() {
        MainActivity app = startApp();
        scan(app, "recommender_id:2");
        // A new number, so the server creates the member with the kept inviter.
        loginBySms(app, "13900000009");
        // Then acts as member 2 to see its invitations.
        login("13800000002");
        click(app, "我的邀请");
        Activity invited = next(app);
        waitFor(() -> texts(invited).contains("用户0009"));
        // The new member raises the invited count to 3.
        assertTrue(texts(invited).contains("已邀请\n3\n人"));
    }

    /** A code that is no invitation (a web link) is not kept, and the login goes on without it. */
    @Test
    public void scannedOtherCodeLeavesLoginWorking() {
        MainActivity app = startApp();
        scan(app, "https://example.com/job/1");
        loginBySms(app, "13900000008");
        // The login succeeds, and Mine shows the new member's name.
        assertTrue(texts(app).contains("用户0008"));
    }

    /** Taps the scan icon and answers as the scanner screen does (the camera can't run here). */
    private void scan(MainActivity app, String result) {
        // Granted first so the tap starts the scanner at once instead of asking for the
        // permission.
        shadowOf(app.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        app.findViewById(R.id.imageview_scan).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(app).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Sends back RESULT_OK with the text under CameraScan.SCAN_RESULT, as the scanner activity
        // would.
        shadowOf(app).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, result));
    }

    /** Logs in on the app's login page from Mine with the SMS code the phone receives. */
    private void loginBySms(MainActivity app, String mobile) {
        click(app, "我的");
        click(app, "登录/注册");
        Activity login = next(app);
        ((EditText) login.findViewById(R.id.et_phone_number)).setText(mobile);
        click(login, "获取验证码");
        // Reads the code only once the server has issued one.
        waitFor(() -> server.smsCode(mobile) != null);
        ((EditText) login.findViewById(R.id.et_verify_code)).setText(server.smsCode(mobile));
        ((CheckBox) login.findViewById(R.id.radioButton)).setChecked(true);
        click(login, "登录");
        // The login page closing and Mine showing an ID marks success.
        waitFor(() -> login.isFinishing() && texts(app).contains("ID: "));
    }

    @Test
    public void hotPositionsFromMorePageAndOpenDetails() {
        MainActivity app = startApp();
        click(app, "更多");
        Activity hot = next(app);
        // This list has no header views.
        waitFor(() -> rows(hot, R.id.home_recyclerview_hot, 0) == 20);
        scrollToEnd(hot, R.id.home_recyclerview_hot);
        waitFor(() -> rows(hot, R.id.home_recyclerview_hot, 0) == 30);
        assertEquals(30, count(rowTexts(hot, R.id.home_recyclerview_hot), "元/"));
        // Scrolls until the row is laid out, so a click by its text can find it.
        scrollToRow(hot, R.id.home_recyclerview_hot, "厂区通勤司机");
        click(hot, "厂区通勤司机");
        Activity details = next(hot);
        waitFor(() -> texts(details).contains("深圳华星电子有限公司"));
    }

    @Test
    public void recruitTabListsItsCategoryPaged() {
        MainActivity app = startApp();
        click(app, "招聘");
        waitFor(() -> rows(app, R.id.recyclerview_gs, 0) == 20);
        // The category tabs, in order.
        assertTrue(texts(app).contains("普工\n技工\n服务员\n司机\n"));
        scrollToEnd(app, R.id.recyclerview_gs);
        // The first category holds 22 positions: 20 on the first page, 2 on the next.
        waitFor(() -> rows(app, R.id.recyclerview_gs, 0) == 22);
        String shown = rowTexts(app, R.id.recyclerview_gs);
        assertEquals(22, count(shown, "元/"));
        assertTrue(shown.contains("电子厂普工") && shown.contains("包装员18"));
        // Positions of other categories are not listed.
        assertFalse(shown.contains("司机") || shown.contains("电工") || shown.contains("前台接待"));
        click(app, "司机");
        waitFor(() -> texts(app).contains("物流货车司机") && texts(app).contains("厂区通勤司机"));
        // Switching tab replaces the rows instead of adding to them.
        assertFalse(texts(app).contains("电子厂普工"));
    }

    @Test
    public void searchListsPositionsWhoseTitleHoldsTheWord() {
        MainActivity app = startApp();
        click(app, "搜索职位");
        Activity search = next(app);
        EditText box = search.findViewById(R.id.edit_search);
        box.setText("司机");
        // Sends the action the keyboard's search key sends.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Two titles hold the word.
        waitFor(() -> rows(search, R.id.recyclerview_ss, 0) == 2);
        String shown = texts(search);
        assertTrue(shown, shown.contains("物流货车司机") && shown.contains("厂区通勤司机"));
        box.setText("");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty word lists all positions, first page of 20.
        waitFor(() -> rows(search, R.id.recyclerview_ss, 0) == 20);
        assertEquals(20, count(rowTexts(search, R.id.recyclerview_ss), "元/"));
    }

    @Test
    public void detailsShowPositionEnterpriseAreaSectionsAndGallery() {
        MainActivity app = startApp();
        scrollToRow(app, R.id.recyclerview, "厂区通勤司机");
        click(app, "厂区通勤司机");
        Activity details = next(app);
        waitFor(() -> texts(details).contains("广东省 深圳市"));
        String shown = texts(details);
        assertTrue(shown, shown.contains("厂区通勤司机\n深圳华星电子有限公司\n") && shown.contains("陈主管"));
        assertTrue(shown, shown.contains("A1驾照，无不良记录") && shown.contains("时薪26元") && shown.contains("带驾照面试"));
        // The enterprise gallery holds two pages.
        assertEquals(2, ((ViewPager) details.findViewById(R.id.company_view_pager)).getAdapter().getCount());
    }

    /** Signing up passes three gates, each opening its page: login, a bound phone, real-name verification. */
    @Test
    public void signUpGatesOpenLoginBindPhoneVerifyThenPeoplePicker() {
        MainActivity app = startApp();
        scrollToRow(app, R.id.recyclerview, "厂区通勤司机");
        click(app, "厂区通勤司机");
        Activity details = next(app);
        waitFor(() -> texts(details).contains("广东省 深圳市"));
        click(details, "我要报名");
        // As a guest, the tap opens the login page.
        assertTrue(texts(next(details)).contains("获取验证码"));

        // A member with only WeChat is asked to bind a phone.
        loginByWeChat("wx-no-phone");
        click(details, "我要报名");
        clickInDialog("你没有绑定电话号", "确定绑定");
        assertTrue(texts(next(details)).contains("绑定手机号"));

        // Member 3 has a phone but no real-name verification.
        login("13800000003");
        click(details, "我要报名");
        clickInDialog("你没有实名认证", "确定实名");
        assertTrue(texts(next(details)).contains("实名认证"));

        // Member 1 passes every gate; the people picker opens after a request, hence the wait.
        login("13800000001");
        click(details, "我要报名");
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        assertTrue(texts(next(details)).contains("人员选择"));
    }

    /** Signs in a member who has only WeChat (no phone), through the app's WeChat sign-in call. */
    private void loginByWeChat(String code) {
        WxAuthEntity entity = new WxAuthEntity();
        entity.setCode(code);
        entity.setClient_id("YOUR_CLIENT_ID");
        entity.setClient_secret("YOUR_CLIENT_SECRET");
        // Blocks for the token, then sets the static login state the app reads.
        AccessTokenEntity token = ApiRetrofit.getInstance().getCommonApi().getWxAuth(entity).blockingFirst();
        BaseUrlApi.access_token = token.getAccess_token();
        BaseUrlApi.isLogon = true;
    }

    /** Waits for the popup telling this message, then taps its button. */
    private void clickInDialog(String message, String button) {
        // A one-slot array lets the lambda hand the found button out.
        View[] found = new View[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                View root = dialog.getWindow().getDecorView();
                // Closed dialogs stay in the recorded list, so only showing ones count, and the
                // button must sit in the same dialog as the message.
                if (dialog.isShowing() && find(root, message) != null && (found[0] = find(root, button)) != null) {
                    return true;
                }
            }
            return false;
        });
        found[0].performClick();
        idle();
    }

    /** How many rows the list holds besides its pull header, footer and the header views. */
    private static int rows(Activity activity, int listId, int headerViews) {
        RecyclerView list = activity.findViewById(listId);
        // -1 while the list is not laid out, so waits keep polling; e.g. 23 items with one header
        // view gives 20 rows.
        return list == null ? -1 : list.getAdapter().getItemCount() - 2 - headerViews;
    }

    private static int count(String text, String part) {
        int n = 0;
        // Each search restarts one past the last match, so overlapping matches count too.
        for (int at = text.indexOf(part); at >= 0; at = text.indexOf(part, at + 1)) {
            n++;
        }
        return n;
    }

    /** Scrolls the list to its end and drags it further up, as a user does to see more rows. */
    private void scrollToEnd(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // Jumps to the last item, then drags 1000 px upwards to load more.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        drag(list, 1200, 200);
    }

    /** Pulls the list down from its top and lets go. */
    private void pull(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        list.scrollToPosition(0);
        idle();
        // Drags 1100 px down from near the top to refresh.
        drag(list, 100, 1200);
    }

    /** A user's drag a second after the list last changed. */
    private void drag(View view, int fromY, int toY) {
        // Runs a second of main-looper time first, so posted work and animations finish before the
        // drag.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 20; i++) {
            // Twenty moves 50 ms apart, each a twentieth of the way; e.g. from 1200 to 200 each
            // step moves 50 px.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 20, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1050, MotionEvent.ACTION_UP, 100, toY, 0));
        idle();
    }
}
