/*
 * Drives account flows through the app's own screens under Robolectric: each test starts the app,
 * taps views by their text, types into fields and then waits for the toast, text or started
 * activity that the backend's asynchronous answer brings. Helpers open the login, settings and
 * profile pages from the Mine tab, read the HTML a page loads into its web view, and deliver a
 * WeChat sign-in reply through the SDK's message channel into the entry activity. Tests share the
 * base class's server object, which issues SMS codes and can expire the store or reset, and
 * process-wide static login state such as BaseUrlApi.access_token and LONG_type.
 */
package com.privolix.jct;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.privolix.jct.activity.MainActivity;
import com.privolix.jct.date.BaseUrlApi;
import com.privolix.jct.date.cache.UserInfoCache;
import com.privolix.jct.date.mvp.api.ApiRetrofit;
import com.privolix.jct.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs: SMS and WeChat sign-in, agreement and privacy, settings, bind phone, error page. */
public class AccountJobsTest extends JobTestBase {

    @Test
    public void logsInWithSmsCodeFromGatedMineRow() {
        MainActivity app = startApp();
        Activity login = openLogin(app);
        type(login, R.id.et_phone_number, "13800000001");
        click(login, "获取验证码");
        // Requesting a code toasts the masked number; the wait covers the answer arriving later.
        waitFor(() -> "验证码已发送至138****0001".equals(ShadowToast.getTextOfLatestToast()));
        click(login, "登录");
        // With the agreement box unticked the login is refused before any request, so the toast is
        // already there.
        assertEquals("请勾选我也阅读并同意", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.radioButton)).setChecked(true);
        String code = server.smsCode("13800000001");
        // Picks a code that surely differs from the one issued (111111 if the issued one is
        // 000000, else 000000), so the server answers 400 and the page stays open.
        type(login, R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        click(login, "登录");
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("HTTP 400"));
        assertFalse(login.isFinishing());

        type(login, R.id.et_verify_code, code);
        click(login, "登录");
        // The right code closes the login page, and the Mine tab then shows the member's ID.
        waitFor(() -> login.isFinishing() && texts(app).contains("ID: 1"));
        assertTrue(texts(app).contains("张伟"));
    }

    @Test
    public void signsInWithWechatReply() {
        MainActivity app = startApp();
        Activity login = openLogin(app);
        ((CheckBox) login.findViewById(R.id.radioButton)).setChecked(true);
        login.findViewById(R.id.wx_image).performClick();
        // No WeChat app is installed under Robolectric, so the tap only toasts; the reply is then
        // delivered as if WeChat had answered.
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
        wechatSignIn("wx-openid-7");
        waitFor(() -> texts(app).contains("微信用户"));
        assertTrue(texts(app).contains("ID: 4"));
    }

    @Test
    public void bindsWechatFromProfile() {
        login("13800000001");
        Activity info = openProfile(startApp(), "张伟");
        waitFor(() -> texts(info).contains("张伟") && texts(info).contains("微信"));
        click(info, "去绑定 >");
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
        wechatReply("wx-openid-1");
        // Binding is done once the row's prompt disappears and the bound label shows.
        waitFor(() -> !texts(info).contains("微信"));
        assertTrue(texts(info).contains("已绑定"));
    }

    /** The recommender kept from a scanned invitation goes with the WeChat code. */
    @Test
    public void invitedUserSignsInWithWechat() {
        // Leaves the recommender as a scanned invitation would; after sign-in it must have been
        // consumed and set back to empty.
        UserInfoCache.putRecommender_id("2");
        MainActivity app = startApp();
        click(app, "我的");
        wechatSignIn("wx-openid-8");
        waitFor(() -> texts(app).contains("微信用户"));
        assertEquals("", UserInfoCache.getRecommender_id());
    }

    @Test
    public void readsAgreementAndPrivacyFromLoginPage() {
        Activity login = openLogin(startApp());
        click(login, "《服务协议》");
        // next(login) is the page the link started; htmlShown waits for its HTML.
        assertTrue(htmlShown(next(login)).contains("欢迎使用本平台"));
        click(login, "《隐私政策》");
        assertTrue(htmlShown(next(login)).contains("隐私"));
    }

    /** Reading the agreement from Settings while logged in leaves the member logged in. */
    @Test
    public void agreementFromSettingsKeepsMemberToken() {
        login("13800000001");
        MainActivity app = startApp();
        Activity settings = openSettings(app);
        click(settings, "服务协议");
        assertTrue(htmlShown(next(settings)).contains("欢迎使用本平台"));
        Activity info = openProfile(app, "张伟");
        // The masked phone appearing shows the token still works, and no other activity, such as
        // login, was started.
        waitFor(() -> texts(info).contains("138******01"));
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void settingsShowsVersionClearsCacheAndLogsOut() throws IOException {
        login("13800000001");
        MainActivity app = startApp();
        // A 4096-byte file in the cache directory makes the size shown nonzero before clearing.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "page.bin"))) {
            out.write(new byte[4096]);
        }
        Activity settings = openSettings(app);
        assertTrue(texts(settings).contains("V1.0"));
        assertFalse(texts(settings).contains("\n0K\n"));
        click(settings, "清除缓存");
        // After clearing, the size reads 0M.
        assertTrue(texts(settings).contains("\n0M\n"));
        click(settings, "X5浏览内核");
        assertEquals("http://debugtbs.qq.com/",
                shadowOf((WebView) next(settings).findViewById(R.id.minea_web_view)).getLastLoadedUrl());

        // The token is kept before logout so it can be tried afterwards; the server answering code
        // 999 shows logout also ended it on the server side.
        String memberToken = BaseUrlApi.access_token;
        click(settings, "退出登录");
        waitFor(settings::isFinishing);
        assertTrue(texts(app).contains("登录/注册"));
        // Restored only so the direct API call below sends the old token.
        BaseUrlApi.access_token = memberToken;
        assertEquals(999, ApiRetrofit.getInstance().getCommonApi().getMembersInfo().blockingFirst().getCode());
    }

    @Test
    public void bindsPhoneFromProfile() {
        MainActivity app = startApp();
        click(app, "我的");
        wechatSignIn("wx-openid-9");
        Activity info = openProfile(app, "微信用户");
        waitFor(() -> texts(info).contains("未绑定"));
        click(info, "去绑定 >");
        Activity bind = next(info);
        // A seven-digit number is refused with a toast before any request.
        type(bind, R.id.phone_number_edit, "1390000");
        click(bind, "绑定");
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.phone_number_edit, "13900000009");
        click(bind, "获取验证码");
        // Reads the code only once the server has issued one for this number.
        waitFor(() -> server.smsCode("13900000009") != null);
        type(bind, R.id.verify_code_edit, server.smsCode("13900000009"));
        click(bind, "绑定");
        waitFor(() -> bind.isFinishing() && texts(info).contains("139******09"));
        assertTrue(texts(info).contains("已绑定"));
    }

    @Test
    public void expiredStoreOpensErrorPageWithCodeAndMessage() {
        // With the store expired, starting the app opens the error page, which shows code 994 and
        // its message.
        server.expireStore();
        MainActivity app = startApp();
        Activity error = next(app);
        waitFor(() -> texts(error).contains("错误码:994"));
        assertTrue(texts(error).contains("店铺已过期"));
    }

    @Test
    public void staleTokenOpensLoginPage() {
        login("13800000001");
        // The reset drops the server's tokens, so the login kept in the app is stale and tapping
        // Mine leads to the login page.
        server.reset();
        MainActivity app = startApp();
        click(app, "我的");
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(texts(next(app)).contains("获取验证码"));
    }

    /**
     * Reaches login by tapping a Mine row that needs a member, which starts the login page for a
     * guest.
     */
    private Activity openLogin(MainActivity app) {
        click(app, "我的");
        click(app, "工资单");
        return next(app);
    }

    private Activity openSettings(MainActivity app) {
        click(app, "我的");
        // The settings icon has no text, so it is clicked by id; idle lets the activity start.
        app.findViewById(R.id.imageview_sz).performClick();
        idle();
        return next(app);
    }

    private Activity openProfile(MainActivity app, String name) {
        click(app, "我的");
        waitFor(() -> texts(app).contains(name));
        click(app, name);
        return next(app);
    }

    private String htmlShown(Activity page) {
        WebView web = page.findViewById(R.id.mLollipopFixedWebView);
        // The page loads its HTML only after a request, so the test waits for loadDataWithBaseURL
        // to have been called.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** WeChat's reply to the login page's sign-in request (sent with LONG_type 1 when WeChat is there). */
    private void wechatSignIn(String code) {
        BaseUrlApi.LONG_type = 1;
        wechatReply(code);
    }

    /** The reply the WeChat app sends after a sign-in request, through the SDK's own channel. */
    private void wechatReply(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Addresses this app's package so the SDK starts this app's entry activity.
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // MMessageActV2.send started an activity with the bundle; that intent is taken from the
        // shadow application and the entry activity is built from it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
        // Lets the entry activity's requests and their answers run.
        idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
