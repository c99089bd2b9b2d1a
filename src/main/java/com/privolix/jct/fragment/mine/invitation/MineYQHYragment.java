/*
 * Shows the user's invitation code and lets them switch, save and share it. On start the presenter
 * is asked for member info and for a server-made code image. That image arrives as Base64 text, is
 * decoded into the bitmap field and is shown. Clicking the label toggles status between that image
 * and a QR code built locally from the member id, and the server bitmap is kept so it can be shown
 * again. Saving renders the layout_w view into a bitmap and writes it as a JPEG into file, with a
 * storage permission check on Android 6.0 and later; sharing needs that file, so a save must come
 * first.
 */
package com.privolix.jct.fragment.mine.invitation;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.jsonentity.CodeEntity;
import com.privolix.jct.date.jsonentity.MembersInfo;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.mine.invitation.mvp.SharefriendsPresenter;
import com.privolix.jct.fragment.mine.invitation.mvp.SharefriendsView;
import com.privolix.jct.utils.Toasts;
import com.privolix.jct.utils.XToastUtils;
import com.king.zxing.util.CodeUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import gdut.bsx.share2.FileUtil;
import gdut.bsx.share2.Share2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

//邀请好友
@Page(name = "邀请好友")
public class MineYQHYragment extends BaseNewFragment<SharefriendsPresenter> implements SharefriendsView {

    public static final String KEY_EVENT_NAME = "event_name";

    /**
     * Server-made code image set by getmakeCode; the label toggle shows it again when switching
     * back to status 1.
     */
    Bitmap bitmap;


    @BindView(R.id.textview_gl)
    TextView textview_gl;


    @BindView(R.id.icon_close)
    ImageView icon_close;

    @BindView(R.id.layout_w)
    LinearLayout layout_w;

    @BindView(R.id.layout_share)
    LinearLayout layout_share;

    @BindView(R.id.layout_save_pic)
    LinearLayout layout_save_pic;

    @BindView(R.id.icon)
    ImageView icon;




    //1显示接口返回的码，2显示本地生成的二维码
    public int status=1;

    private static final String TAG = "MainActivity";

    private Context mContext;
    private static final int REQUEST_CODE_SAVE_IMG = 10;

    MembersInfo mMembersInfo;

    @Override
    protected SharefriendsPresenter createPresenter() {
        return new SharefriendsPresenter(this);
    }

    /**
     * EasyPermissions calls this method again for request code 10 once both storage permissions
     * are granted, which is why onRequestPermissionsResult forwards results to it.
     */
    @AfterPermissionGranted(REQUEST_CODE_SAVE_IMG)
    private void requestPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            boolean hasPermission = EasyPermissions.hasPermissions(mContext, perms);
            if (hasPermission) {
                saveImage(createViewBitmap(layout_w));
            } else {
                EasyPermissions.requestPermissions(this, "保存图片需要读取sd卡的权限", REQUEST_CODE_SAVE_IMG, perms);
            }
        } else {
            // Below Android 6.0 these permissions are granted at install time, so the image is
            // saved straight away.
            saveImage(createViewBitmap(layout_w));
        }
    }

    private void saveImage(Bitmap bmp) {
        if (saveImageToGallery(mContext, bmp)) {
            Toast.makeText(mContext, "保存图片成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, "保存图片失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    public Bitmap createViewBitmap(View v) {
        // Draws the view at its current size, so the view must already be laid out;
        // Bitmap.createBitmap throws for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }


    public File file;
    /**
     * 图片路径
     */
    public Uri uri;


/*
  7.0 适配 */

    private static Uri getUriForFile(Context context, File file) {
        // From Android 7.0 on, the file is turned into a content uri through FileProvider with the
        // fixed authority; older versions use a plain file uri.
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(),
                    "com.baiduocrstudy.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }


    /**
     * 分享文件（图片、xml、文本等文件）
     *
     * @param uri 文件的uri
     */
    private void shareFile(Uri uri) {
        if (uri == null) {
            XToastUtils.toast("文件加载失败！");
            return;
        }
        Intent share = new Intent();
        //设置分享行为
        share.setAction(Intent.ACTION_SEND);
        //设置分享内容的类型
        share.setType("*/*");
        //添加分享内容
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share = Intent.createChooser(share, "分享到");
        startActivity(share);
    }

    @Override
    protected void initViews() {
        StatusBarUtils.translucent(getActivity());
        mPresenter = createPresenter();
        // The permission check and the save both use mContext, so they rely on initViews having
        // run first.
        mContext=getActivity();


        // Both this request and getmakeCode below are answered later through the getMembersInfo
        // and getmakeCode callbacks.
        mPresenter.getMembersInfo();

        icon_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        layout_save_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //保存图片
                requestPermission();

            }
        });

        layout_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // file is set only by saveImageToGallery, so sharing before the first save shows a
                // prompt instead.
                if(file==null) {
                    Toasts.showShort(getActivity(), "请先保存图片");
                } else {
                    Uri uri = getUriForFile(getActivity(), file);
                    Share2.Builder builder = new Share2.Builder(getActivity())
                            .setContentType("image/*")
                            .setShareFileUri(getShareFileUri())
                            .setTitle("分享");

                    Share2 share2 = builder.build();
                    share2.shareBySystem();
                }

            }
        });

        textview_gl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // In status 1 the server image is shown. The click switches to a local QR code,
                // but only once member info has arrived; otherwise nothing happens.
                if(status==1 && mMembersInfo!=null) {

                    status=2;

                    textview_gl.setText("微信小程序码");

                    // This local variable shadows the bitmap field, so the server image kept there
                    // stays intact. The QR content is the member id prefixed with recommender_id:,
                    // drawn at 900 pixels with the app logo at ratio 0.3.
                    Bitmap bitmap = CodeUtils.createQRCode("recommender_id:"+mMembersInfo.getId(), 900, BitmapFactory.decodeResource(getResources(), R.mipmap.img_login_logo), 0.3F);
                    icon.setImageBitmap(bitmap);

                } else if(status==2) {

                    textview_gl.setText("普通二维码");
                    status=1;

                    // Shows the server-made image kept by getmakeCode again.
                    icon.setImageBitmap(bitmap);

                }

            }
        });


        //二维码

        mPresenter.getmakeCode();



    }


    public Uri getShareFileUri() {
        return FileUtil.getFileUri(getActivity(), "*/*", file);
    }


    /**
     * 保存图片到本地
     */
    public boolean saveImageToGallery(Context context, Bitmap bmp) {

        // Folder directly under the external storage root; mkdir creates only this one level.
        String savePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "dearxy";
        File savedir = new File(savePath);
        if (!savedir.exists()) {
            savedir.mkdir();
        }
        // The file is named by the current time in milliseconds, so saves made at different
        // moments get different files.
        String fileName = System.currentTimeMillis() + ".jpg";
        file = new File(savedir, fileName);
        boolean isSuccess = false;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG at quality 60. The result of compress decides the return value, while an
            // IOException returns false.
            isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();

            uri = Uri.fromFile(file);
            // Asks the media scanner to index the new file so that it shows up in the gallery.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return isSuccess ? true : false;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_yqhy;
    }


    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    public void getmakeCode(BaseModel<CodeEntity> msg) {
        // The code image arrives as Base64 text. BitmapFactory returns null when the decoded bytes
        // are not an image it can read.
        String base64Image = msg.getData().getEntity().getQrcode();
        byte[] decode = android.util.Base64.decode(base64Image, Base64.DEFAULT);

        //生成bitmap
        bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        icon.setImageBitmap(bitmap);

    }

    @Override
    public void getMembersInfo(BaseModel<MembersInfo> msg) {
        //会员信息
         mMembersInfo=msg.getData().getEntity();


    }
}
