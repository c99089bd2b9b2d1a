/*
 * Robolectric tests that log a seeded member in, open pages reached from the Mine tab of
 * MainActivity and check what they show, store and send. Pages that start a picker or camera for a
 * result get their answer by hand, as a temp PNG. The server's current view of the member is read
 * straight through ApiRetrofit. Pictures are built in memory: image fills a 64x64 bitmap with one
 * colour, while card encodes key=value lines as a 400x400 QR code, and save writes either one to a
 * temp file. The field app holds the current test's MainActivity, which openFromMine reads.
 */
package com.privolix.jct;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.privolix.jct.activity.MainActivity;
import com.privolix.jct.date.jsonentity.MembersInfo;
import com.privolix.jct.date.mvp.api.ApiRetrofit;
import com.privolix.jct.widget.CustomEditTextDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile, real-name verification, bank card, customer service and feedback, from the Mine tab. */
public class ProfileJobsTest extends JobTestBase {

    /**
     * Renames through the name dialog, first with an empty name that must be refused by a toast,
     * then sets the avatar. The avatar is checked on a newly opened profile, so the red is read
     * from a fresh page and not from the one that picked it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void profileShowsMemberRenamesAndUploadsAvatar() throws Exception {
        Activity page = profile("13800000003", "王小明");
        // The masked mobile is waited for because it arrives after the page has opened.
        waitFor(() -> texts(page).contains("138******03"));
        assertTrue(texts(page).contains("未实名"));

        click(page, "王小明");
        nameDialog("");
        assertEquals("昵称不能为空! 请输入昵称.", ShadowToast.getTextOfLatestToast());
        nameDialog("小明哥");

        page.findViewById(R.id.icon_default_avatar).performClick();
        answerPicker(page, image(Color.RED));
        // The server's member has a non-empty avatar_url only once the upload is stored.
        waitFor(() -> !me().getAvatar_url().isEmpty());

        // Finishing the page and switching tabs away and back makes the Mine header show the new
        // nickname, which openFromMine waits for before opening it.
        page.finish();
        click(app, "招聘");
        click(app, "我的");
        Activity again = openFromMine("小明哥");
        // shownColor gives 0 until a sized drawable is set, so this holds only once the red
        // picture is drawn.
        waitFor(() -> shownColor(again.findViewById(R.id.icon_default_avatar)) == Color.RED);
    }

    /**
     * Both ID card sides are photographed as QR-coded field lists. The second 下一步 must show the
     * parsed number and the birthday turned from 19950612 into 1995年06月12日. It must also show the
     * validity span joined from signDate and expiryDate as 2015-07-01~2025-07-01.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void realNameVerificationFromIdCardPhotosMakesMemberTrusted() throws Exception {
        Activity profile = profile("13800000003", "王小明");
        waitFor(() -> texts(profile).contains("未实名"));
        click(profile, "未实名");
        Activity page = next(profile);
        click(page, "下一步");
        // Going on before any photo must be refused.
        assertEquals("请点击图片,上传身份证的正反面", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.id_card_front_button_auto).performClick();
        photograph(page, card("name=王小明\ngender=男\nethnic=汉\nbirthday=19950612\naddress=广东省深圳市福田区福华路1号\nidNumber=440304199506121234"));
        page.findViewById(R.id.id_card_back_button_auto).performClick();
        photograph(page, card("issueAuthority=深圳市公安局福田分局\nsignDate=20150701\nexpiryDate=20250701"));
        click(page, "下一步");
        String shown = texts(page);
        assertTrue(shown, shown.contains("440304199506121234") && shown.contains("1995年06月12日")
                && shown.contains("2015-07-01~2025-07-01") && shown.contains("深圳市公安局福田分局"));

        click(page, "确认认证");
        // Confirmation goes through a dialog, so its button is searched among the shown dialogs.
        clickInDialog("确定");
        // The profile left open behind the verification page is the one that must update: it turns
        // verified, with the name masked to its first and last character.
        waitFor(() -> texts(profile).contains("已实名") && texts(profile).contains("王*明"));
    }

    /**
     * This member is already verified; the ID keeps its first six and last four characters around
     * eight stars, and the name keeps only its first character.
     */
    @Test
    public void realNameInfoShowsStoredIdentityMasked() {
        Activity profile = profile("13800000001", "张伟");
        waitFor(() -> texts(profile).contains("已实名"));
        click(profile, "已实名");
        Activity page = next(profile);
        waitFor(() -> texts(page).contains("440305********123X"));
        assertTrue(texts(page).contains("张*") && texts(page).contains("男"));
    }

    /**
     * Typing just seven digits must fill in the bank name, so the bank follows from the number's
     * prefix; the OCR photo then fills the full number.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addBankCardReadByOcrIsStored() throws Exception {
        Activity profile = profile("13800000001", "张伟");
        waitFor(() -> texts(profile).contains("去添加 >"));
        click(profile, "去添加 >");
        Activity page = next(profile);
        waitFor(() -> texts(page).contains("张伟"));
        click(page, "确认添加");
        // An empty card field must be refused before anything is sent.
        assertEquals("请输入银行卡", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.bank_card)).setText("6217001");
        assertEquals("中国建设银行", ((EditText) page.findViewById(R.id.bank_name)).getText().toString());

        page.findViewById(R.id.bank_camera).performClick();
        photograph(page, card("bankCardNumber=6217001234567890123\nbankName=中国建设银行\nbankCardType=Debit"));
        // The 19 read digits are shown in groups of four: 6217001234567890123 becomes 6217 0012
        // 3456 7890 123.
        assertTrue(texts(page).contains("6217 0012 3456 7890 123"));
        ((EditText) page.findViewById(R.id.pohne_num)).setText("13800000001");
        click(page, "确认添加");
        // Back on the profile the card shows its first six and last four digits around nine stars
        // (6 + 9 + 4 = 19), and the row is marked filled in.
        waitFor(() -> texts(profile).contains("621700*********0123") && texts(profile).contains("已填写"));
    }

    /**
     * The profile masks the card as six, nine stars and four digits. The card page keeps only the
     * first four and last four around eleven stars. Its phone shows as three digits, four stars
     * and four digits.
     */
    @Test
    public void bankCardShowsStoredCardMasked() {
        Activity profile = profile("13800000002", "李经理");
        waitFor(() -> texts(profile).contains("622202*********7890"));
        click(profile, "622202*********7890");
        Activity page = next(profile);
        waitFor(() -> texts(page).contains("6222***********7890"));
        String shown = texts(page);
        assertTrue(shown, shown.contains("李*") && shown.contains("中国工商银行") && shown.contains("138****0002"));
    }

    /**
     * WeChat service only passes a request to the WeChat SDK and starts no activity. The phone row
     * asks for CALL_PHONE and dials only after the permission result is delivered.
     */
    @Test
    public void customerServiceDialsShownNumberOnceAllowed() {
        app = startApp();
        click(app, "我的");
        Activity page = openFromMine("联系客服");
        click(page, "微信客服");
        assertTrue(sdkLog().contains("sendReq"));
        assertNull(shadowOf(page).getNextStartedActivity());

        click(page, "客服电话");
        assertEquals("没有拨打电话权限", ShadowToast.getTextOfLatestToast());
        // The request is answered by hand. CALL_PHONE is granted on the shadow application, then
        // onRequestPermissionsResult is called with the same request code and permission.
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    /**
     * Submitting without a description must be refused. Two photos picked at once must make the
     * list count 3, one more than the photos, before the feedback is sent.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void feedbackWithPhotosIsSent() throws Exception {
        login("13800000001");
        app = startApp();
        click(app, "我的");
        Activity page = openFromMine("我要反馈");
        click(page, "提交反馈");
        assertEquals("还是填写一点问题描述吧！", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.description)).setText("打卡页面定位不准");
        page.findViewById(R.id.select_add).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        // Both URIs arrive in the result's ClipData, the second added as another item, and the
        // result intent has no data URI.
        ClipData photos = ClipData.newRawUri("", Uri.fromFile(image(Color.RED)));
        photos.addItem(new ClipData.Item(Uri.fromFile(image(Color.BLUE))));
        Intent picked = new Intent();
        picked.setClipData(photos);
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        idle();
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        click(page, "提交反馈");
        // Success is seen as the page finishing; its toast is read afterwards.
        waitFor(page::isFinishing);
        assertEquals("提交保存反馈成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Set by profile and by the customer service and feedback tests; openFromMine reads it, so it
     * must be set before that is called.
     */
    private MainActivity app;

    /** Taps the Mine tab's row showing this text once it shows; the page it opens. */
    private Activity openFromMine(String row) {
        // Rows appear only once the Mine tab has loaded, so the text is waited for before the
        // click.
        waitFor(() -> texts(app).contains(row));
        click(app, row);
        return next(app);
    }

    /** The member as the server has it now. */
    private static MembersInfo me() {
        // blockingFirst waits on the test thread for the request's first emission, so polling
        // callers see the server's member as it is at each check.
        return ApiRetrofit.getInstance().getCommonApi().getMembersInfo().blockingFirst().getData().getEntity();
    }

    /** Logs in and opens the profile from the Mine header showing this name. */
    private Activity profile(String mobile, String name) {
        // Login comes before startApp, so the Mine header shows the name that openFromMine waits
        // for.
        login(mobile);
        app = startApp();
        click(app, "我的");
        return openFromMine(name);
    }

    /**
     * Answers the camera screen the page opened (the stand-in's picker) with this picture and hands
     * its result back to the page.
     */
    private void photograph(Activity page, File picture) {
        // The camera intent the page started is replayed into a real CameraActivity. That activity
        // starts its own picker, which answerPicker answers. Its result code and intent then go
        // back to the page with the original intent, so the page's request matches.
        ShadowActivity.IntentForResult shot = shadowOf(page).getNextStartedActivityForResult();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, shot.intent).setup().get();
        answerPicker(camera, picture);
        shadowOf(page).receiveResult(shot.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        idle();
    }

    /** A card's picture: a QR code holding its fields, as the OCR stand-in reads them. */
    private static File card(String fields) throws Exception {
        // The UTF-8 hint keeps non-ASCII field values intact. The 400x400 matrix is then copied
        // pixel by pixel, with set bits black and unset bits white.
        BitMatrix m = new QRCodeWriter().encode(fields, BarcodeFormat.QR_CODE, 400, 400,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 400; y++) bitmap.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        return save(bitmap);
    }

    /** Clicks the view showing this text in the dialog shown last that has one. */
    private void clickInDialog(String text) {
        // Dialogs are searched from the end of the shown list, and only those still showing, so a
        // dismissed one with the same text is skipped.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View v = dialogs.get(i).isShowing() ? withText(dialogs.get(i).getWindow().getDecorView(), text) : null;
            if (v != null) {
                v.performClick();
                idle();
                return;
            }
        }
        // Reached when no showing dialog has a view with exactly this text.
        throw new AssertionError("no dialog shows " + text);
    }

    /**
     * Depth-first search for the first TextView whose text equals this string exactly;
     * contentEquals also compares styled CharSequence text.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What the WeChat SDK logged. */
    private static String sdkLog() {
        StringBuilder out = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Keeps only entries whose tag starts with MicroMsg, one message per line, so a test
            // can look for sendReq among them.
            if (item.tag.startsWith("MicroMsg")) out.append(item.msg).append('\n');
        }
        return out.toString();
    }

    /** Answers the picture picker the page opened with this file. */
    private void answerPicker(Activity page, File file) {
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        // The page must have started a GET_CONTENT picker; the reply is RESULT_OK with the file's
        // URI as data.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    /** The colour at the middle of what the image view shows (0 when empty). */
    private static int shownColor(ImageView view) {
        Drawable d = view.getDrawable();
        // A missing drawable, or one with no intrinsic width, gives 0, so a wait on a colour goes
        // on until a sized picture is set.
        if (d == null || d.getIntrinsicWidth() <= 0) return 0;
        // The drawable is drawn into a bitmap of its own intrinsic size and its centre pixel is
        // read. A one-colour image therefore gives back that colour as ARGB.
        Bitmap b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, b.getWidth(), b.getHeight());
        d.draw(new Canvas(b));
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /**
     * Fills the name field of the last showing CustomEditTextDialog in the shown list with this
     * name and confirms it; the loop keeps overwriting, so the last match wins.
     */
    private void nameDialog(String name) {
        CustomEditTextDialog dialog = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof CustomEditTextDialog && d.isShowing()) dialog = (CustomEditTextDialog) d;
        }
        ((EditText) dialog.getEditText()).setText(name);
        dialog.findViewById(R.id.dialog_confirm_sure).performClick();
        idle();
    }

    /**
     * Makes a 64x64 image in one colour; shownColor reads the same colour back from its middle.
     */
    private static File image(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return save(bitmap);
    }

    /**
     * Writes the bitmap as a lossless PNG to a new temp file, since PNG ignores the quality of
     * 100.
     */
    private static File save(Bitmap bitmap) throws Exception {
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
