/*
 * Drives the partner screens of the app end to end under Robolectric, each test logging in as one
 * of the seeded mobiles and walking on from the Mine tab. The helpers chain: openMine logs in,
 * starts the main activity and waits for the profile; partnerRow then taps the partner row and
 * waits for whichever page the member's state opens; fromCentre goes one step further into an
 * entry of the partner centre. The field app holds the current test's main activity and is set
 * before any helper reads it. Results are read back through view texts, WebView and toast shadows,
 * dialogs, logs and QR codes decoded with ZXing.
 */
package com.privolix.jct;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.privolix.jct.activity.MainActivity;
import com.privolix.jct.date.entity.MyWithdrawEntity;
import com.privolix.jct.date.mvp.api.ApiRetrofit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Partner application and centre, team, invitations, QR code, posters, WeChat card, contract, income. */
public class PartnerJobsTest extends JobTestBase {
    private MainActivity app;

    @Test
    public void completeApplicationIsStoredPending() {
        Activity apply = partnerRow("13800000001");
        // Waits for both the rank introduction loaded into the WebView and the phone step reading
        // done; the other two steps are then read without further waiting.
        waitFor(() -> intro(apply).contains("成为合伙人") && status(apply, R.id.is_tel).equals("已完成"));
        assertEquals("已完成", status(apply, R.id.is_wc));
        assertEquals("已完成", status(apply, R.id.is_pay));
        click(apply, "立即申请");
        // A successful application closes its page, so the partner row is tapped again on the same
        // main activity to read the new state.
        waitFor(apply::isFinishing);
        assertEquals("等待审核", titleOf(partnerRow(app)));
    }

    @Test
    public void refusedApplicationShowsReasonAndReapplyingOffersRankWithUnpaidDeposit() {
        Activity fail = partnerRow("13800000003");
        waitFor(() -> texts(fail).contains("审核失败原因:实名信息不完整"));
        click(fail, "重新申请");
        Activity apply = next(fail);
        waitFor(() -> intro(apply).contains("高级合伙人") && status(apply, R.id.is_tel).equals("已完成"));
        // The fee is a number rendered with one decimal, and the WeChat and payment steps both
        // read unfinished for this member.
        assertEquals("199.0", status(apply, R.id.join_fee));
        assertEquals("未完成", status(apply, R.id.is_wc));
        assertEquals("未完成", status(apply, R.id.is_pay));
        click(apply, "立即申请");
        // Applying with unfinished steps only shows a toast and keeps the page open.
        assertEquals("没有实名认证", ShadowToast.getTextOfLatestToast());
        assertFalse(apply.isFinishing());

        // The payment row hands a request to the WeChat SDK, which logs a failed send here;
        // weChatRequests counts those lines.
        apply.findViewById(R.id.layou_is_pay).performClick();
        waitFor(() -> weChatRequests() == 1);
    }

    @Test
    public void approvedPartnerOpensCentreWithAccount() {
        Activity centre = partnerRow("13800000002");
        waitFor(() -> texts(centre).contains("李经理"));
        String shown = texts(centre);
        // The "合伙人\n" check needs a line holding exactly the rank, not just the title that
        // contains it.
        assertTrue(shown.contains("合伙人中心") && shown.contains("合伙人\n"));
        // Each amount is followed on the next line by its label, since texts writes one line per
        // TextView in layout order.
        assertTrue(shown.contains("￥560.5\n累计佣金") && shown.contains("￥120.5\n可提现佣金"));
    }

    @Test
    public void withdrawalLowersWithdrawableCommission() {
        Activity centre = partnerRow("13800000002");
        waitFor(() -> texts(centre).contains("￥120.5\n可提现佣金"));
        click(centre, "提现");
        // The shown value drops from 120.5 to 120.49; the server's stored commission is then read
        // through the same API and compared within 0.001 to absorb float rounding.
        waitFor(() -> texts(centre).contains("￥120.49\n可提现佣金"));
        assertEquals(120.49f, commissionOnServer(), 0.001f);
    }

    @Test
    public void withdrawalBeyondTheCommissionIsRefused() {
        // Withdraws the whole 120.5 through the API before the UI starts, so the centre opens at
        // 0.0.
        login("13800000002");
        MyWithdrawEntity all = new MyWithdrawEntity();
        all.setMethod("weixin");
        all.setMoney(120.5f);
        ApiRetrofit.getInstance().getHomeApi().getMyWithdraw_submit(all).blockingFirst();
        Activity centre = partnerRow("13800000002");
        waitFor(() -> texts(centre).contains("￥0.0\n可提现佣金"));
        click(centre, "提现");
        // The loading dialog is taken right after the tap; once it closes the request is over, and
        // the amount must still be 0.0 on screen and on the server.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertTrue(texts(centre).contains("￥0.0\n可提现佣金"));
        assertEquals(0f, commissionOnServer(), 0f);
    }

    @Test
    public void myTeamListsMembersBroughtInWithCounts() {
        Activity team = fromCentre("我的团队");
        waitFor(() -> rowTexts(team, R.id.recyclerview_td).contains("王小明"));
        String rows = rowTexts(team, R.id.recyclerview_td);
        // A row's name, ID line and mobile come out as consecutive lines of rowTexts.
        assertTrue(rows.contains("张伟\n(ID:1)\n13800000001"));
        assertTrue(rows.contains("(ID:3)\n13800000003"));
        assertEquals("2", status(team, R.id.pageTotal));
    }

    @Test
    public void myInvitationsListInvitedMembersWithTheMineTabTotal() {
        openMine("13800000002");
        // The Mine tab's invitation total must read 2 first; the invitations list's page total
        // must then match it.
        waitFor(() -> status(app, R.id.total_yq).equals("2"));
        Activity centre = partnerRow(app);
        click(centre, "我的邀请");
        Activity invited = next(centre);
        waitFor(() -> rowTexts(invited, R.id.recyclerview_td).contains("王小明"));
        assertTrue(rowTexts(invited, R.id.recyclerview_td).contains("张伟\n2025-02-01 10:00:00"));
        assertEquals("2", status(invited, R.id.pageTotal));
    }

    /**
     * Native graphics give bitmaps real pixels, which the QR decoding in shownCode needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void inviteFriendsShowsCodesSavesAndShares() throws Exception {
        Activity page = fromCentre("邀请好友");
        waitFor(() -> shownCode(page) != null);
        // The decoded content carries id 2, the same id the WeChat card test finds logged for this
        // member.
        assertEquals("recommender_id:2", shownCode(page));
        click(page, "普通二维码");
        assertEquals("recommender_id:2", shownCode(page));
        assertTrue(texts(page).contains("微信小程序码"));

        click(page, "分享好友");
        // Sharing before saving is refused with a toast.
        assertEquals("请先保存图片", ShadowToast.getTextOfLatestToast());
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(page, "保存图片");
        assertEquals("保存图片成功", ShadowToast.getTextOfLatestToast());
        File saved = savedImage();
        // Cleared right before sharing so the file's URI is built against this test's storage
        // root.
        forgetFileProviderRoots();
        click(page, "分享好友");
        // The chooser's stream URI ends with the name of the one saved file.
        assertEquals(saved.getName(), sharedFile(page));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void posterChosenFromServerTemplatesIsSavedAndShared() throws Exception {
        Activity page = fromCentre("推广海报");
        ViewPager pager = page.findViewById(R.id.viewpager);
        // the preview (Glide) and the made poster (its loader closes) land in either order, in one colour
        waitFor(() -> pager.getAdapter() != null && poster(page) != null && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, pager.getAdapter().getCount());
        // Samples pixel (270, 480) of the made poster; after another template is chosen, the wait
        // below needs that pixel to differ.
        int first = poster(page).getPixel(270, 480);
        pager.setCurrentItem(2);
        idle();
        ((ViewGroup) pager.getChildAt(2)).findViewById(R.id.iv_icon).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && poster(page).getPixel(270, 480) != first);

        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        forgetFileProviderRoots();
        // This one tap saves and shares: the toast reports the save and the chooser carries the
        // saved file.
        click(page, "分享");
        assertEquals("保存图片成功", ShadowToast.getTextOfLatestToast());
        assertEquals(savedImage().getName(), sharedFile(page));
    }

    @Test
    public void weChatCardCarriesTheMemberId() {
        login("13800000002");
        app = startApp();
        Activity card;
        synchronized (server) { // holding the server's lock: the member has not arrived, the tap does nothing
            app.findViewById(R.id.chatView).performClick();
            card = next(app);
            // This first tap falls inside the lock, and the assertion after the block checks it
            // sent nothing.
            click(card, "立即邀请微信好友");
        }
        assertEquals(0, weChatRequests());
        // Taps again each round until the member has arrived and exactly one request reached the
        // SDK.
        waitFor(() -> {
            click(card, "立即邀请微信好友");
            return weChatRequests() == 1;
        });
        // The first line logged under the getId tag carries the member's id 2.
        assertEquals("getId>>>>>>>>>>>>>>>>>>>>2", ShadowLog.getLogsForTag("getId").get(0).msg);
    }

    @Test
    public void contractIsDownloadedCachedAndHandedToTheViewer() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openMine("13800000002");
        click(app, "合伙人");
        // Peeks without consuming the started intent, so next(app) inside the lock can still build
        // the centre.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity centre, early;
        synchronized (server) { // holding the server's lock: the account has not arrived, no address
            centre = next(app);
            click(centre, "查看合同");
            early = next(centre);
        }
        // With no address the contract page shows this toast and finishes itself.
        assertEquals("文件路径无效！", ShadowToast.getTextOfLatestToast());
        assertTrue(early.isFinishing());

        waitFor(() -> texts(centre).contains("李经理"));
        click(centre, "查看合同");
        Activity contract = next(centre);
        waitFor(() -> texts(contract).contains("P000002.pdf"));
        // The loader's last message shows the download reached 100%.
        assertEquals("文件下载中(100%)", loaderMessage());
        Dialog loader = ShadowDialog.getLatestDialog();
        click(centre, "查看合同");
        Activity again = next(centre);
        assertTrue(texts(again).contains("P000002.pdf"));
        // Reopening shows the file name at once and creates no new loading dialog.
        assertSame(loader, ShadowDialog.getLatestDialog()); // shown from the cache, not downloaded again

        again.findViewById(R.id.btn_sign).performClick();
        // The sign button opens the viewer, whose title ends with the file name.
        Activity viewer = next(again);
        assertTrue(viewer.getTitle().toString().endsWith("P000002.pdf"));
    }

    @Test
    public void incomeRecruitmentAndTalentPoolOpenFromMine() {
        login("13800000001");
        app = startApp();
        click(app, "我的");
        click(app, "我的收益");
        Activity income = next(app);
        // The income page shows its title and three tabs as consecutive lines.
        assertTrue(texts(income).contains("我的收益\n全部\n收入\n支出"));
        // Later taps go back to the main activity's Mine tab, each opening a page checked by its
        // first line.
        click(app, "我的招聘");
        assertEquals("我的招聘", titleOf(next(app)));
        click(app, "人才库");
        assertEquals("人才库", titleOf(next(app)));
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** Logs in, opens the Mine tab and taps its partner row. */
    private Activity partnerRow(String mobile) {
        openMine(mobile);
        return partnerRow(app);
    }

    private void openMine(String mobile) {
        login(mobile);
        app = startApp();
        click(app, "我的");
        // "ID: " appears only once the member's profile has loaded into the Mine tab.
        waitFor(() -> texts(app).contains("ID: "));
    }

    /** The page the partner row opens for the member's application state. */
    private Activity partnerRow(MainActivity app) {
        click(app, "合伙人");
        // A one-element array lets the lambda keep the page it built, since captured locals must
        // be effectively final.
        Activity[] page = new Activity[1];
        // next consumes the started intent, so polling it until non-null yields the page exactly
        // once.
        waitFor(() -> (page[0] = next(app)) != null);
        return page[0];
    }

    private static float commissionOnServer() {
        return ApiRetrofit.getInstance().getCommonApi().getMyDistributor_get().blockingFirst().getData().getEntity().getCommission();
    }

    private Activity fromCentre(String entry) {
        Activity centre = partnerRow("13800000002");
        click(centre, entry);
        return next(centre);
    }

    private static String status(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static String titleOf(Activity page) {
        // Takes the first visible non-empty text in layout order as the page title.
        return texts(page).split("\n")[0];
    }

    /** The HTML the rank's introduction was given ("" before). */
    private static String intro(Activity apply) {
        ShadowWebView.LoadDataWithBaseURL last = shadowOf((WebView) apply.findViewById(R.id.mLollipopFixedWebView)).getLastLoadDataWithBaseURL();
        // Null until the page has loaded data, so callers can poll with contains.
        return last == null ? "" : last.data;
    }

    /** Requests the WeChat SDK took and could not deliver (the WeChat app isn't here). */
    private static long weChatRequests() {
        return ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().filter(l -> l.msg.startsWith("sendReq failed")).count();
    }

    /** The text of the QR code the invite page shows, or null. */
    private static String shownCode(Activity page) {
        ImageView icon = page.findViewById(R.id.icon);
        // Null until a bitmap has been set, which keeps waitFor polling.
        if (!(icon.getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap b = ((BitmapDrawable) icon.getDrawable()).getBitmap();
        // Copies the pixels as row-major ARGB ints, the layout RGBLuminanceSource reads.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        } catch (Exception e) {
            return null;
        }
    }

    private static Bitmap poster(Activity page) {
        ImageView image = page.findViewById(R.id.image);
        return image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap() : null;
    }

    /** The message the loading dialog shown last ended with. */
    private static String loaderMessage() {
        // Reads the message as the second child of the first view under the dialog's content.
        ViewGroup box = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) box.getChildAt(1)).getText().toString();
    }

    /** FileProvider keeps the storage root of the first test that used it; each test has its own. */
    private static void forgetFileProviderRoots() throws Exception {
        // Reads the private static cache by reflection, since FileProvider offers no public way to
        // clear it.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The one image saved under <external storage>/dearxy. */
    private static File savedImage() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "dearxy").listFiles();
        assertEquals(1, files.length);
        // The saved image must also be non-empty.
        assertTrue(files[0].length() > 0);
        return files[0];
    }

    /** The name of the file the page handed to the system chooser. */
    private static String sharedFile(Activity page) {
        // Consumes the started intent, so a later call sees the next one.
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The last path segment of the stream URI is the shared file's name.
        return ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment();
    }
}
