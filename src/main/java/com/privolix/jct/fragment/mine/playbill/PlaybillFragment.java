/*
 * Shows a gallery of poster templates and lets the user share one as an image. initViews asks the
 * presenter for the gallery list, and the reply fills the ViewPager. Two seconds after the first
 * item is selected, or after any item is tapped, a handler message loads that item's preview with
 * Glide and requests the full poster, which arrives as Base64 and is decoded into the image view.
 * The title bar's share action then draws the image view into a bitmap, writes it to external
 * storage as a JPEG, asks the media scanner to index it and opens the system share sheet. mList,
 * currentPosition and file carry state between these steps.
 */
package com.privolix.jct.fragment.mine.playbill;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.jsonentity.FrontPosterGalleryEntity;
import com.privolix.jct.date.jsonentity.PosterEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.mine.playbill.mvp.PlaybillPartnerPresenter;
import com.privolix.jct.fragment.mine.playbill.mvp.PlaybillPartnerView;
import com.privolix.jct.fragment.mine.playbill.viewpager_gallery.BannerAdapter;
import com.privolix.jct.fragment.mine.playbill.viewpager_gallery.ZoomOutPageTransformer;
import com.privolix.jct.utils.Toasts;
import com.privolix.jct.widget.LoadingDialog;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import gdut.bsx.share2.Share2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@Page(name = "分享海报")
public class PlaybillFragment extends BaseNewFragment<PlaybillPartnerPresenter> implements PlaybillPartnerView {
    /**
     * Index into mList of the poster to fetch: -1 until the gallery list arrives, then 0, then
     * whichever item was tapped last.
     */
    int currentPosition = -1;
    List<FrontPosterGalleryEntity> mList;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private BannerAdapter mBannerAdapter;
    private Context mContext;
    /**
     * Must equal the literal 123 that ShareAction passes to requestPermissions, otherwise the
     * result falls through to the default branch.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    @BindView(R.id.image)
    ImageView image;
    /**
     * Set by saveImageToGallery to the path it last wrote, and the share step builds its content
     * Uri from it.
     */
    public File file;
    Bitmap bitmap;
    public Uri uri;
    MiniLoadingDialog mMiniLoadingDialog;
    /**
     * Bound to the Looper of the thread that constructs the fragment; only messages with arg1
     * equal to 20 do any work.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // currentPosition is read when the message runs, not when it was posted, so two taps
            // within two seconds both fetch the later item.
            if (msg.arg1 == 20) {
                Glide.with(getActivity()).load(mList.get(currentPosition).getPreview_url()).into(image);
                LoadingDialog.cancelDialogForLoading();
                IdEntity entity = new IdEntity();
                entity.setId(mList.get(currentPosition).getId());
                // The mini loading dialog shown before posting stays up until getPoster_display
                // dismisses it.
                mPresenter.getPoster_display(entity);
            }
        }
    };

    @Override
    protected TitleBar initTitle() {
        // Adds a text action backed by ShareAction, whose click passes through the single-click
        // aspect before any permission check or save.
        TitleBar titleBar = super.initTitle();
        titleBar.setActionTextColor(getActivity().getResources().getColor(R.color.tab_main_color));
        titleBar.addAction(new ShareAction(this, "分享"));
        return titleBar;
    }

    /**
     * Requests nothing: it draws the image view as it is now into a bitmap and hands that to
     * saveImage, so it needs the view to be laid out and the poster to be shown.
     */
    final void requestPermission() {
        Bitmap bitmap = createViewBitmap(image);
        saveImage(bitmap);
    }

    public Bitmap createViewBitmap(View v) {
        // Width and height come from the last layout, and createBitmap throws
        // IllegalArgumentException if either is 0.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw renders the view with its current content, including the decoded poster, onto the
        // ARGB_8888 bitmap.
        v.draw(canvas);
        return bitmap;
    }

    /**
     * 保存图片到系统相册，成功后通过系统分享
     */
    private void saveImage(Bitmap bitmap) {

        // Sharing happens only when saveImageToGallery returns true, which requires the JPEG
        // compression to have succeeded.
        if (saveImageToGallery(mContext, bitmap)) {
            Toast.makeText(mContext, "保存图片成功", Toast.LENGTH_SHORT).show();
            if (file == null) {
                Toasts.showShort(getActivity(), "请先保存图片");
                return;
            }
            Uri imageUri = getUriForFile(getActivity(), file);
            Share2.Builder builder = new Share2.Builder(getActivity())
                    .setContentType("image/*")
                    .setShareFileUri(imageUri)
                    .setTitle("分享");
            Share2 share = builder.build();
            share.shareBySystem();
        } else {
            Toast.makeText(mContext, "保存图片失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 保存图片到相册（并且通知刷新相册）
     */
    public boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dearxy";
        // mkdir creates just this one level; if the folder still does not exist, opening the
        // stream below throws IOException and the method returns false.
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Naming each file by the current millisecond normally gives each save its own file.
        String fileName = System.currentTimeMillis() + ".jpg";
        file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            Log.d("isSuccess", "isSuccess>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + isSuccess);

            // The stream is closed here and again in finally; the second close ignores any
            // IOException it raises.
            fos.flush();
            fos.close();

            // The scan broadcast is sent whatever compress returned, and only the return value
            // depends on isSuccess.
            uri = Uri.fromFile(file);//        得到uri
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));//  发送广播，刷新相册
            if (isSuccess) {
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("IOException", "IOException>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + e.getMessage());
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Reached when compress reports failure or an IOException occurs; file still holds the
        // attempted path.
        return false;
    }

    private static Uri getUriForFile(Context context, File file) {
        // Fails fast with NullPointerException before any Uri is built.
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.baiduocrstudy.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }

        return uri;
    }

    @Override
    protected PlaybillPartnerPresenter createPresenter() {
        return new PlaybillPartnerPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_playbill;
    }

    @Override
    protected void initViews() {
        // Created once here and shown each time a poster fetch is scheduled.
        mMiniLoadingDialog = WidgetUtils.getMiniLoadingDialog(getContext(), "正在生成海报中,请稍等....");
        mContext = getActivity();
        mList = new ArrayList<>();
        mList.clear();
        // The gallery request starts right away, and its reply arrives in
        // getFrontPosterGallery_list.
        mPresenter = createPresenter();
        mPresenter.getFrontPosterGallery_list();
    }

    @Override
    public void getFrontPosterGallery_list(BaseModel<FrontPosterGalleryEntity> listBaseModel) {
        // If the reply's data is null, the pager gets no adapter and nothing is scheduled.
        if (listBaseModel.getData() != null) {
            BaseModel.DataBean<FrontPosterGalleryEntity> entity = listBaseModel.getData();
            // mList is replaced by the server's list, which the handler and the click listener
            // index from here on.
            mList = entity.getItems();
            mBannerAdapter = new BannerAdapter(getActivity(), mViewpager, mList);
            mViewpager.setAdapter(mBannerAdapter);
            // Three pages on each side stay attached, pages sit 5 pixels apart, and they may draw
            // outside their bounds while ZoomOutPageTransformer changes them.
            mViewpager.setOffscreenPageLimit(3);
            mViewpager.setPageMargin(5);
            mViewpager.setClipChildren(false);
            mViewpager.setPageTransformer(true, new ZoomOutPageTransformer());
            // The first poster is selected automatically and loaded after the same two-second
            // delay used for taps, but only if the list is non-empty.
            currentPosition = 0;
            if (!mList.isEmpty()) {
                mMiniLoadingDialog.show();
                Message msg = handler.obtainMessage();
                msg.arg1 = 20;
                handler.sendMessageDelayed(msg, 2000);
            }

            mBannerAdapter.setItemClickListener(new BannerAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int p) {
                    currentPosition = p;
                    // Skips the -1 value; any index from the adapter shows the dialog and
                    // schedules a fetch 2000 ms later.
                    if (currentPosition != -1) {
                        mMiniLoadingDialog.show();
                        Message msg = handler.obtainMessage();
                        msg.arg1 = 20;
                        handler.sendMessageDelayed(msg, 2000);
                    }
                }
            });
            mViewpager.setCurrentItem(0);
        }
    }

    @Override
    public void getPoster_display(BaseModel<PosterEntity> listBaseModel) {
        // Data and params must be present. The Base64 content is decoded with DEFAULT flags, and
        // decodeByteArray returns null if the bytes are not a supported image, which leaves the
        // image view empty.
        PosterEntity params = listBaseModel.getData().getParams();
        mMiniLoadingDialog.dismiss();
        Log.d("Weight", "getWeight>>>>>>>>>>>>>>>>>>>>>>" + params.getWeight());
        Log.d("getHeight", "getHeight>>>>>>>>>>>>>>>>>>>>>>" + params.getHeight());
        byte[] bytes = Base64.decode(params.getContent(), Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The image view now shows the decoded poster, and this is what the share action later
        // draws into a bitmap.
        this.bitmap = bitmap;
        image.setImageBitmap(bitmap);
    }

    @Override
    public void onDestroyView() {
        // Dropping queued messages keeps a pending delayed fetch from touching the views or the
        // presenter after the view is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // Reads only the first grant result, treating an empty array as denied.
                int grantResult = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
