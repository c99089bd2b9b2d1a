/*
 * Robolectric tests for the home grid's shop and content pages and for My orders. Each test opens
 * a list from MainActivity, follows a row to its detail and checks what is shown, dialled or
 * ordered. Orders are checked through the My orders page: orderStatus opens it again and reads the
 * status view of the row showing the goods. Payment attempts are counted from failed sendReq lines
 * in the WeChat SDK log. weChatReplies sends a pay reply into WXPayEntryActivity. openOffline
 * repoints the static BaseUrlApi.baseUrl at a closed port, and every test that calls it does so
 * last.
 */
package com.privolix.jct;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.privolix.jct.activity.MainActivity;
import com.privolix.jct.date.BaseUrlApi;
import com.privolix.jct.date.entity.Purchase1Submit;
import com.privolix.jct.date.mvp.api.ApiRetrofit;
import com.privolix.jct.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Driving schools, cars, projects, news, service points, questions, orders and the pay result. */
public class ShopJobsTest extends JobTestBase {

    /**
     * A detail with no phone number must refuse to call. Enrolling must make one pay attempt and
     * leave a new unpaid order for that class.
     */
    @Test
    public void drivingSchoolListDetailCallAndEnrolment() {
        login("13800000001");
        MainActivity app = startApp();
        Activity list = openFromGrid(app, "驾校报名", "C1手动挡普通班");
        assertTrue(texts(list).contains("C2自动挡VIP班") && texts(list).contains("￥8800"));
        // The list holds driving classes only, so a car from the buy-car list must not appear.
        assertFalse(texts(list).contains("纯电动小型车"));
        click(list, "B2货车增驾班");
        Activity detail = next(list);
        waitFor(() -> texts(detail).contains("昆山市驾培中心"));
        assertTrue(html(detail).contains("适合想做货车司机的学员"));
        click(detail, "电话咨询");
        assertEquals("对方没有设置电话号码！", ShadowToast.getTextOfLatestToast());

        click(detail, "立即报名");
        // Exactly one failed pay send shows that the order was made and payment was tried.
        waitFor(() -> payRequestsToWeChat() == 1);
        assertEquals("待付款", orderStatus(app, "B2货车增驾班"));
    }

    /**
     * For this class, 立即报名 first shows a confirm dialog, whose sure button is pressed.
     */
    @Test
    public void drivingSchoolWithClassesNeedsWeChatBeforeOrdering() {
        login("13800000001");
        MainActivity app = startApp();
        Activity list = openFromGrid(app, "驾校报名", "C1手动挡普通班");
        click(list, "C1手动挡普通班");
        Activity detail = next(list);
        waitFor(() -> texts(detail).contains("深圳市南山区驾校训练场"));
        click(detail, "立即报名");
        // The confirm button is taken from the latest dialog, which must be showing.
        View sure = dialogView(R.id.dialog_confirm_sure);
        sure.performClick();
        idle();
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertEquals("已付款", orderStatus(app, "C1手动挡普通班")); // the seed's order only, no new unpaid one
    }

    /**
     * The car list must not hold driving classes. The detail shows the price and dials its own
     * number, and buying makes one pay attempt and an unpaid order.
     */
    @Test
    public void buyCarListDetailCallAndOrder() {
        login("13800000001");
        MainActivity app = startApp();
        Activity list = openFromGrid(app, "我要购车", "轻型厢式货车");
        assertFalse(texts(list).contains("C1手动挡普通班"));
        click(list, "经济型轿车 1.5L 手动");
        Activity detail = next(list);
        waitFor(() -> texts(detail).contains("首付低，月供轻松。"));
        assertTrue(texts(detail).contains("￥69800"));
        // CALL_PHONE is granted beforehand, so the tap dials at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(detail, "电话咨询");
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0755-26009999", call.getDataString());

        click(detail, "立即购买");
        waitFor(() -> payRequestsToWeChat() == 1);
        assertEquals("待付款", orderStatus(app, "经济型轿车 1.5L 手动"));
    }

    /**
     * Each opening of an article adds one to its view count: the list shows 64, the first read
     * shows 65 and the second 66.
     */
    @Test
    public void projectArticleCountsEachRead() {
        MainActivity app = startApp();
        Activity list = openFromGrid(app, "创业项目", "社区便利店加盟");
        assertTrue(texts(list).contains("浏览 64") && texts(list).contains("县域劳务服务站合作"));
        assertFalse(texts(list).contains("如何识别虚假招聘信息"));
        Activity first = read(list, "社区便利店加盟", "65");
        assertTrue(html(first).contains("低门槛社区便利店加盟项目"));
        Activity again = read(list, "社区便利店加盟", "66");
        assertTrue(texts(again).contains("2025-02-20 10:00:00"));
        // Opened last because openOffline leaves baseUrl on the closed port for the rest of the
        // test.
        openOffline(list, "县域劳务服务站合作");
    }

    @Test
    public void newsListAndArticle() {
        MainActivity app = startApp();
        Activity list = openFromGrid(app, "最新动态", "制造业用工需求持续回暖");
        assertFalse(texts(list).contains("社区便利店加盟"));
        // This article's count is 98 on first read.
        Activity article = read(list, "如何识别虚假招聘信息", "98");
        assertTrue(texts(article).contains("2025-03-18 10:00:00"));
        assertTrue(html(article).contains("凡收取押金的招聘均需警惕"));
        openOffline(list, "制造业用工需求持续回暖");
    }

    /**
     * Rows show area and address labels. The detail's number is refused while CALL_PHONE is
     * missing, and after the grant the same tap dials it.
     */
    @Test
    public void servicePointsWithAreasDetailAndCall() {
        MainActivity app = startApp();
        Activity list = openFromGrid(app, "服务网点", "昆山开发区服务网点");
        waitFor(() -> texts(list).contains("区域:深圳南山区") && texts(list).contains("区域:广州天河区"));
        assertTrue(texts(list).contains("区域:苏州昆山市") && texts(list).contains("地址:昆山市前进东路388号"));
        click(list, "广州天河服务网点");
        Activity detail = next(list);
        waitFor(() -> texts(detail).contains("020-38002222"));
        assertTrue(texts(detail).contains("周一至周日 9:00-17:30") && texts(detail).contains("广州市天河区天河路208号"));
        assertTrue(html(detail).contains("广州地区求职咨询"));

        click(detail, "020-38002222");
        assertEquals("没有拨打电话权限", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(detail, "020-38002222");
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:020-38002222", call.getDataString());
        openOffline(list, "昆山开发区服务网点");
    }

    @Test
    public void commonQuestionsFromMine() {
        login("13800000001");
        MainActivity app = startApp();
        click(app, "我的");
        click(app, "常见问题");
        Activity page = next(app);
        waitFor(() -> texts(page).contains("忘记打卡怎么办？"));
        String shown = texts(page);
        assertTrue(shown.contains("报名后多久能入职？") && shown.contains("一般面试通过后1-3天内安排入职。"));
        // A news headline must not appear among the questions.
        assertFalse(shown.contains("制造业用工需求持续回暖"));
    }

    /**
     * Each status tab has its own list: recyclerview_order for all, recyclerview_order1 for unpaid
     * and recyclerview_order2 for paid. Each filtered list must hold only its own status.
     */
    @Test
    public void myOrdersByStatusPayAndDetails() {
        login("13800000001");
        Activity orders = myOrders(startApp());
        String all = rowTexts(orders, R.id.recyclerview_order);
        assertTrue(all.contains("纯电动小型车") && all.contains("C1手动挡普通班"));
        click(orders, "待付款");
        waitFor(() -> rowTexts(orders, R.id.recyclerview_order1).contains("纯电动小型车"));
        assertFalse(rowTexts(orders, R.id.recyclerview_order1).contains("C1手动挡普通班"));
        click(orders, "已付款");
        waitFor(() -> rowTexts(orders, R.id.recyclerview_order2).contains("C1手动挡普通班"));
        assertFalse(rowTexts(orders, R.id.recyclerview_order2).contains("纯电动小型车"));

        // Paying again from the unpaid tab must make one pay attempt.
        tapInRow(orders, R.id.recyclerview_order1, "纯电动小型车", "去付款");
        waitFor(() -> payRequestsToWeChat() == 1);
        tapInRow(orders, R.id.recyclerview_order2, "C1手动挡普通班", "查看详情");
        Activity detail = next(orders);
        waitFor(() -> texts(detail).contains("20250301100000000001"));
        assertTrue(texts(detail).contains("C1手动挡普通班") && texts(detail).contains("2025-03-01 10:00:00"));
    }

    /**
     * Cancelling keeps the row with status 已取消, and deleting removes it. orderStatus reopens My
     * orders, so both changes must hold after a reload.
     */
    @Test
    public void cancelAndDeleteOrdersOnTheServer() {
        login("13800000001");
        MainActivity app = startApp();
        Activity orders = myOrders(app);
        tapInRow(orders, R.id.recyclerview_order, "纯电动小型车", "取消订单");
        waitFor(() -> rowTexts(orders, R.id.recyclerview_order).contains("已取消"));
        tapInRow(orders, R.id.recyclerview_order, "C1手动挡普通班", "删除订单");
        waitFor(() -> !rowTexts(orders, R.id.recyclerview_order).contains("C1手动挡普通班"));
        assertEquals("已取消", orderStatus(app, "纯电动小型车"));
        // null means no row in the all list shows these goods.
        assertEquals(null, orderStatus(app, "C1手动挡普通班"));
    }

    /**
     * An order made through the API with only type order_Type_CZ, money and subject must still be
     * listed, named by its subject.
     */
    @Test
    public void depositOrderWithoutGoodsIsListedByItsSubject() {
        login("13800000001");
        Purchase1Submit deposit = new Purchase1Submit(); // as the partner page sends it
        deposit.setType(BaseUrlApi.order_Type_CZ);
        deposit.setMoney(100f);
        deposit.setSubject("缴纳保证金");
        ApiRetrofit.getInstance().getCommonApi().getPurchase_recharge(deposit).blockingFirst();
        MainActivity app = startApp();
        assertEquals("待付款", orderStatus(app, "缴纳保证金"));
    }

    /**
     * With errCode 0 the result page must show the paid order's number, goods and price. With -1
     * it must show failure and no goods.
     */
    @Test
    public void payResultShowsPaidOrderOrFailure() {
        login("13800000001");
        Activity orders = myOrders(startApp());
        BaseUrlApi.orderType = 1; // as a partner deposit paid earlier leaves it
        tapInRow(orders, R.id.recyclerview_order, "纯电动小型车", "去付款");
        waitFor(() -> payRequestsToWeChat() == 1);

        Activity paid = weChatReplies(orders, 0);
        waitFor(() -> texts(paid).contains("20250320150000000002"));
        assertTrue(texts(paid).contains("支付成功") && texts(paid).contains("纯电动小型车") && texts(paid).contains("￥59800.0"));
        click(paid, "回到首页");
        // 回到首页 must start MainActivity and close the result page.
        assertEquals(MainActivity.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());
        assertTrue(paid.isFinishing());

        Activity failed = weChatReplies(orders, -1);
        assertTrue(texts(failed).contains("支付失败"));
        assertFalse(texts(failed).contains("纯电动小型车"));
        click(failed, "返回");
        assertTrue(failed.isFinishing());
    }

    // ---- helpers -------------------------------------------------------------------------------

    private Activity openFromGrid(MainActivity app, String entry, String row) {
        // Waits for the grid entry, opens it, and returns the list only once it shows this row.
        waitFor(() -> texts(app).contains(entry));
        click(app, entry);
        Activity list = next(app);
        waitFor(() -> texts(list).contains(row));
        return list;
    }

    /** Opens a row while the network is down: the page's loading dialog goes when its request fails. */
    private void openOffline(Activity list, String row) {
        // baseUrl is static, so every later request in the same test goes to the closed port.
        BaseUrlApi.baseUrl = "http://localhost:1/"; // nothing listens there
        click(list, row);
        next(list);
        // Passes once no ProgressDialog is still showing, which needs the failed request to
        // dismiss it.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /** Opens an article from its list and waits for its view count. */
    private Activity read(Activity list, String title, String count) {
        click(list, title);
        Activity article = next(list);
        // The count must be followed by a newline, so a count is not matched as the start of a
        // longer number.
        waitFor(() -> texts(article).contains(count + "\n"));
        assertTrue(texts(article).contains(title));
        return article;
    }

    /** The HTML the page's web view was given. */
    private static String html(Activity page) {
        // Reads the data of the last loadDataWithBaseURL call, so only HTML loaded that way is
        // seen.
        return shadowOf((WebView) page.findViewById(R.id.mLollipopFixedWebView)).getLastLoadDataWithBaseURL().data;
    }

    /** Pay requests the WeChat SDK took and could not deliver (the WeChat app isn't here). */
    private static long payRequestsToWeChat() {
        // Counts WXApiImplV10 log lines that begin with sendReq failed; tests compare it to 1 for
        // exactly one pay attempt.
        return ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().filter(l -> l.msg.startsWith("sendReq failed")).count();
    }

    /**
     * Opens My orders from the Mine tab and waits until the all list shows an order number label.
     */
    private Activity myOrders(MainActivity app) {
        click(app, "我的");
        click(app, "我的订单");
        Activity orders = next(app);
        waitFor(() -> rowTexts(orders, R.id.recyclerview_order).contains("订单号"));
        return orders;
    }

    /** The status shown in My orders (all tab) for the order of these goods, or null when not listed. */
    private String orderStatus(MainActivity app, String goods) {
        // My orders is opened anew on each call, so the status comes from a fresh load.
        Activity orders = myOrders(app);
        View row = row(orders, R.id.recyclerview_order, goods);
        return row == null ? null : ((TextView) row.findViewById(R.id.status)).getText().toString();
    }

    /**
     * Returns the list's direct child whose subtree shows the text, or null. Only rows that are
     * laid out are children of a RecyclerView.
     */
    private View row(Activity activity, int listId, String text) {
        ViewGroup list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Finds the button's text inside the row, then climbs to its first clickable ancestor, the
     * view that takes the click.
     */
    private void tapInRow(Activity activity, int listId, String rowText, String button) {
        View view = withText(row(activity, listId, rowText), button);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /**
     * A view that is not VISIBLE is skipped with its whole subtree, so texts in hidden parts never
     * match.
     */
    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View dialogView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog.findViewById(id);
    }

    /** The reply the WeChat app sends after a payment, built and sent with the WeChat SDK's own classes. */
    private Activity weChatReplies(Activity from, int errCode) {
        // The reply carries the error code in a PayResp written to a bundle, together with
        // ConstantsAPI's token key and value. It is sent with MMessageActV2 to WXPayEntryActivity
        // in this package, and the result page it starts is returned.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = from.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://pay/result";
        args.bundle = bundle;
        MMessageActV2.send(from, args);
        return next(from);
    }
}
