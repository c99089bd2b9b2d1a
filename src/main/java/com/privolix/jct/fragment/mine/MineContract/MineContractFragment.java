/*
 * Shows a contract document whose location arrives as a page argument, and lets the user open the
 * loaded file in a PDF viewer. On view setup the argument is opened in one of three ways. A string
 * containing "http" is either shown from the disk cache or downloaded. Any other non-empty string
 * is shown directly, and an empty one closes the page. A finished download records the URL and its
 * local path in the cache before display, so later opens reuse the file. The floating sign button
 * reads back what the reader view loaded and starts MuPDFActivity on it.
 */
package com.privolix.jct.fragment.mine.MineContract;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.artifex.mupdfdemo.MuPDFActivity;
import com.privolix.jct.R;
import com.privolix.jct.base.BaseFragment;
import com.privolix.jct.base.webview.x5.FileReaderView;
import com.privolix.jct.utils.XToastUtils;
import com.privolix.jct.view.DragFloatActionButton;
import com.xuexiang.xaop.annotation.Permission;
import com.xuexiang.xaop.cache.XDiskCache;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.file.FileUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

@Page(name = "查看合同", params = MineContractFragment.KEY_FILE_URI)
public class MineContractFragment extends BaseFragment {
    @BindView(R.id.file_reader_view)
    FileReaderView fileReaderView;
    @BindView(R.id.btn_sign)
    DragFloatActionButton btn_sign;
    /**
     * Bundle key under which show() stores the path; the generated injector reads the same key
     * back into fileUri.
     */
    static final String KEY_FILE_URI = "key_file_uri";
    @AutoWired(name = KEY_FILE_URI)
    String fileUri;

    @Override
    protected TitleBar initTitle() {
        return super.initTitle();
    }


    /**
     * Offers the uri through the system share chooser with any MIME type; a null uri only shows
     * the load-failure toast.
     */
    private void shareFile(Uri uri) {
        if (uri == null) {
            XToastUtils.toast("文件加载失败！");
            return;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("*/*");
        startActivity(Intent.createChooser(intent, "分享到"));
    }

    @Override
    protected void initViews() {
        // Loading starts as soon as the views are bound; if fileUri is empty here, openFile shows
        // a toast and closes the page.
        openFile(fileUri);

        btn_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String filepath = fileReaderView.getLoadFilePath();
                final Uri uri2 = fileReaderView.getLoadFileUri();
                if (uri2 == null) {
                    XToastUtils.toast("文件加载失败！");
                    return;
                } else {
                    Log.d("uri", "uri>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + uri2.toString());
                    Log.d("getPath", "getPath>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + uri2.getPath());
                    Log.d("path", "path>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + filepath);
                    // 调用相应的PDF阅读器应用
                    Uri uri = Uri.fromFile(new File(filepath));
                    Log.d("uri", "uri1>>>>>>>>>>>>>>>>>>>>>>>" + uri.toString());
                    Intent intent = new Intent(getActivity(), MuPDFActivity.class);
                    intent.setAction(android.content.Intent.ACTION_VIEW);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        });

    }

    @Permission(Manifest.permission_group.STORAGE)
    private void openFile(final String fileUri) {
        Log.d("fileUri", "fileUri>>>>>>>>>>>>>>>>>>>" + fileUri);
        if (!TextUtils.isEmpty(fileUri)) {
            // remote files are cached on disk, keyed by their URL
            if (fileUri.contains("http") || fileUri.contains("https")) {
                String cacheFilePath = XDiskCache.getInstance().load(fileUri);
                Log.d("cacheFilePath", "cacheFilePath>>>>>>>>>>>>>>>>>>>" + cacheFilePath);
                // A cache entry whose file has since been removed counts as a miss, so the file is
                // downloaded again rather than showing a path that no longer exists.
                if (TextUtils.isEmpty(cacheFilePath) || !FileUtils.isFileExists(cacheFilePath)) {
                    startDownload(fileReaderView, fileUri);
                } else {
                    fileReaderView.show(cacheFilePath);
                }
            } else {
                fileReaderView.show(fileUri);
            }

        } else {
            XToastUtils.toast("文件路径无效！");
            popToBack();
        }
    }

    /**
     * Downloads into the reader view's cache directory under a file name it derives from the URL.
     * The callbacks drive the progress loader and, on success, write the cache entry and show the
     * file.
     */
    private void startDownload(final FileReaderView fileReaderView, final String fileUrl) {
        OkHttpUtils.get().url(fileUrl)
                .build()
                .execute(new FileCallBack(fileReaderView.getCacheFileDir(), fileReaderView.getFileNameByUrl(fileUrl)) {
                             @Override
                             public void onBefore(Request request, int id) {
                                 getMessageLoader("文件下载中...").show();
                             }

                             @Override
                             public void inProgress(float progress, long total, int id) {
                                 // progress is a fraction: 0.427 becomes (int) 42.7 = 42, shown as
                                 // 文件下载中(42%).
                                 getMessageLoader().updateMessage("文件下载中(" + (int) (progress * 100) + "%)");
                             }

                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 // On failure the loader closes, a toast is shown and the page
                                 // closes. No cache entry is written, so the next open tries the
                                 // download again.
                                 getMessageLoader().dismiss();
                                 Log.e("startDownload", "download failed", e);
                                 XToastUtils.toast("文件加载失败！");
                                 popToBack();
                             }

                             @Override
                             public void onResponse(File file, int id) {
                                 // The cache entry is written only here, after a complete
                                 // download. It maps the URL to the saved path that openFile
                                 // checks on the next open.
                                 getMessageLoader().dismiss();
                                 String filePath = file.getPath();
                                 Log.d("filePath", "filePath>>>>>>>>>>>>>>>>>>>>>>" + filePath);
                                 XDiskCache.getInstance().save(fileUrl, filePath);
                                 fileReaderView.show(filePath);
                             }
                         }
                );
    }

    @Override
    public void onDestroyView() {
        // The reader is stopped before super.onDestroyView() runs, while the field is still set;
        // the null check skips it when the field is not set.
        if (fileReaderView != null) {
            fileReaderView.stop();
        }
        super.onDestroyView();
    }

    /**
     * Both overloads open the page in a new activity with the path under KEY_FILE_URI; they differ
     * only in whether a fragment or an activity starts it.
     */
    public static void show(XPageFragment fragment, String filePath) {
        PageOption.to(MineContractFragment.class)
                .setNewActivity(true)
                .putString(KEY_FILE_URI, filePath)
                .open(fragment);
    }

    public static void show(XPageActivity activity, String filePath) {
        PageOption.to(MineContractFragment.class)
                .setNewActivity(true)
                .putString(KEY_FILE_URI, filePath)
                .open(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_contract;
    }
}
