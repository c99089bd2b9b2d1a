/*
 * Collects a text description and optional images and sends them as user feedback. Tapping the
 * submit layout first requires a description; with no images it submits the description straight
 * through the presenter. With images it starts one multipart upload per image at once, and each
 * successful upload adds its entity to Upload_list. When that list's size matches selectMedia, the
 * callback builds the gallery and submits. Images are picked through PictureSelector under request
 * code 188, and that result replaces selectMedia. A successful submit shows a toast and finishes
 * the host activity.
 */
package com.privolix.jct.fragment.mine.feedback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.FileUploadObserver;
import com.privolix.jct.date.ResultNewEntity;
import com.privolix.jct.date.UploadFileRequestBody;
import com.privolix.jct.date.entity.FeedbackSubmit;
import com.privolix.jct.date.entity.MediaPic;
import com.privolix.jct.date.entity.Upload;
import com.privolix.jct.date.entity.UploadSub;
import com.privolix.jct.date.jsonentity.FeedbackEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.api.ApiRetrofit;
import com.privolix.jct.fragment.mine.feedback.mvp.FeedbackPresenter;
import com.privolix.jct.fragment.mine.feedback.mvp.FeedbackView;
import com.privolix.jct.pictureselector.ImageSelectGridAdapter;
import com.privolix.jct.utils.Toasts;
import com.privolix.jct.utils.Utils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

@Page(name = "我要反馈")
public class MineFKragment extends BaseNewFragment<FeedbackPresenter> implements FeedbackView, ImageSelectGridAdapter.OnAddPicClickListener {

    public static final String KEY_EVENT_NAME = "event_name";
    /**
     * The text is checked before any submit or upload starts.
     */
    @BindView(R.id.description)
    MaterialEditText description;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.layout_tjfk1)
    LinearLayout layout_tjfk;

    // params
    private List<LocalMedia> selectMedia = new ArrayList<>();
    /**
     * The adapter receives selectMedia itself, so it has to be given the new list whenever
     * selectMedia is reassigned, as onActivityResult does.
     */
    private ImageSelectGridAdapter mAdapter;
    /**
     * Holds the entities returned by successful uploads, and is compared by size against
     * selectMedia to decide when to submit.
     */
    List<Upload> Upload_list;

    private ProgressDialog dialog;


    /**
     * This layout holds the description, recycler_view and layout_tjfk1 views that the view
     * binding looks up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_fk;
    }

    @Override
    protected FeedbackPresenter createPresenter() {
        // The presenter holds this fragment as its view, so its results come back to
        // getFrontFeedbacksubmit and showError here.
        return new FeedbackPresenter(this);
    }


    /**
     * Called by the presenter after a successful submit, whether or not images were uploaded, and
     * it closes the page.
     */
    @Override
    public void getFrontFeedbacksubmit(BaseModel<FeedbackEntity> result) {
        Toasts.showLong(getActivity(), "提交保存反馈成功");
        getActivity().finish();
    }

    @Override
    public void getUploadimage(BaseModel<Upload> model) {

    }

    @Override
    protected void initViews() {
        mPresenter = createPresenter();
        Upload_list = new ArrayList<>();
        Upload_list.clear();
        // One dialog is shared by every upload in a batch, and it is dismissed once the batch
        // completes or an upload fails.
        dialog = new ProgressDialog(getActivity());
        ///第一步，创建一个布局方式对象，参数说明：参数1：上下文，参数2：列的个数，参数3，盒子的方向（水平还是垂直）。参数4，是否逆转（后面填false就好了）
        GridLayoutManager gm = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        //第二步，让recycleView，设置这个布局方式
        recyclerView.setLayoutManager(gm);

        //第三步，创建我们的适配器对象，这里的链接数据的步骤，跟listView是一致的
        mAdapter = new ImageSelectGridAdapter(getActivity(), this);
        // setSelectMax(4) below caps the grid at four images.
        mAdapter.setSelectList(selectMedia);
        //设置图片的最大张数

        mAdapter.setSelectMax(4);
        //为适配器设置条目的监听事件
        mAdapter.setOnItemClickListener(new ImageSelectGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Tapping an image opens a full-screen preview of the current selection, starting
                // at the tapped position.
                PictureSelector.create(MineFKragment.this)
                        .themeStyle(R.style.XUIPictureStyle)
                        .openExternalPreview(position, selectMedia);
            }
        });
        //第四步，链接适配器，注意，是适配器连接mRecyclerView，页面的排列盒子对象
        recyclerView.setAdapter(mAdapter);

        layout_tjfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing here discards the results of an earlier tap. For example, if two of
                // three uploads succeeded and one failed, the next tap starts from an empty list
                // and uploads all three again.
                Upload_list.clear();
                if (selectMedia.size() > 0) {
                    // Only an exactly empty string is rejected, so text made only of spaces
                    // passes.
                    if (description.getText().toString().equals("")) {
                        Toasts.showShort(getActivity(), "还是填写一点问题描述吧！");
                    } else {
                        for (int i = 0; i < selectMedia.size(); i++) {
                            //获取media单数值
                            String path = selectMedia.get(i).getPath();
                            // Each call starts its own upload without waiting for the others, and
                            // submission happens later in the upload callback, not in this loop.
                            getUploadimage(path, i);
                        }
                    }
                } else {
                    if (description.getText().toString().equals("")) {
                        Toasts.showShort(getActivity(), "还是填写一点问题描述吧！");
                    } else {
                        // With no images the request carries only the description, and no
                        // galleries are set.
                        FeedbackSubmit feedbackSubmit = new FeedbackSubmit();
                        feedbackSubmit.setDescription(description.getText().toString());
                        mPresenter.getFrontFeedbacksubmit(feedbackSubmit);
                    }
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 188 is the request code that onAddPicClick passes to the picker.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // This replaces the list rather than appending to it, so the picker's result is the
            // whole new selection.
            selectMedia = PictureSelector.obtainMultipleResult(data);
            mAdapter.setSelectList(selectMedia);
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onAddPicClick() {
        // The current selection is passed in so that it comes back preselected and the result
        // stays complete.
        Utils.getPictureSelector(MineFKragment.this)
                .selectionMedia(selectMedia)
                .forResult(188);
    }

    /**
     * Set on each upload result; true only once all selected images have uploaded.
     */
    boolean ISstart = false;

    /**
     * 上传图片
     */
    public void getUploadimage(String path, int mposition) {

        // Every upload in a batch calls show on the same dialog.
        dialog.show();

        UploadSub upload = new UploadSub();
        // The file sent is read from the selected entry at mposition.
        final LocalMedia localMedia = selectMedia.get(mposition);
        File file = new File(localMedia.getPath());

        upload.setTaxonomy("private");

        // One observer is used twice: it is the progress listener of the request body below, and
        // it also subscribes to the upload result.
        FileUploadObserver<ResultNewEntity<Upload>> PhotoUploadObserver = new FileUploadObserver<ResultNewEntity<Upload>>() {

            @Override
            public void onUpLoadSuccess(final ResultNewEntity<Upload> responseBody) {
                // A code of 1 counts as success, and any other code is treated as an error
                // response.
                if (responseBody.getCode() == 1) {

                    // Only the uploaded entity is kept, and its id and URL later become a
                    // MediaPic.
                    Upload_list.add(responseBody.getData().getEntity());

                    // The feedback is submitted once every selected image has uploaded, so if one
                    // fails nothing is submitted. Upload_list is filled in the order the successes
                    // arrive, not in selection order.
                    if (Upload_list.size() == selectMedia.size()) {
                        ISstart = true;
                    } else {
                        ISstart = false;
                    }
                    if (ISstart) {

                        FeedbackSubmit feedbackSubmit = new FeedbackSubmit();
                        feedbackSubmit.setDescription(description.getText().toString());

                        List<MediaPic> mediaPic = new ArrayList<>();
                        // The galleries follow Upload_list order, one MediaPic per uploaded image.
                        for (int i = 0; i < Upload_list.size(); i++) {
                            MediaPic mediaPic1 = new MediaPic();
                            mediaPic1.setMedia_id(Upload_list.get(i).getId());
                            mediaPic1.setMedia_url(Upload_list.get(i).getUrl());
                            mediaPic.add(mediaPic1);
                        }
                        feedbackSubmit.setGalleries(mediaPic);

                        mPresenter.getFrontFeedbacksubmit(feedbackSubmit);

                    }

                } else {
                    String message = responseBody.getMessage();
                    // The server's own message is shown, and this image is not added to
                    // Upload_list.
                    Toasts.showLong(getActivity(), message);
                }
                // The dialog stays up while uploads are still outstanding. With three images, the
                // first success leaves the size at 1 of 3 and the dialog stays. The third reaches
                // 3 of 3, submits and dismisses it.
                if (responseBody.getCode() != 1 || ISstart) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onUpLoadFail(Throwable e) {
                // A failed upload adds nothing to Upload_list, so the size check in
                // onUpLoadSuccess cannot reach a submit for this batch.
                dialog.dismiss();
                Toasts.showShort(getActivity(), "图片上传失败，请重试");
                //上传失败
                Log.d("Throwable", "Throwable>>>>>>>>>>>>>>>>>>>>>>>>>>>><" + e.getMessage());
            }


            @Override
            public void onProgress(int progress, long currentLength, long sumLength) {
                //上传中。。。
                Log.d("progress", "progress>>>>>>>>>>>>>>>>>>>>>>>>>>>><" + progress);
                // Progress and max are kept in KB. For example, a sumLength of 2,048,000 bytes
                // gives a max of 2000. Each upload overwrites both values, so with several uploads
                // running the bar shows whichever one reported last.
                dialog.setProgress((int) currentLength / 1024);
                dialog.setMax((int) (sumLength / 1024));
            }
        };

        // A multipart form with one part named "file", whose body reports its write progress to
        // the observer.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        UploadFileRequestBody body = new UploadFileRequestBody(file, PhotoUploadObserver);
        builder.addFormDataPart("file", file.getName(), body);
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();

        // The upload runs on the IO scheduler and its callbacks are delivered on the main thread,
        // where the dialog and toasts are updated.
        ApiRetrofit.getInstance().getCommonApi()
                .getUploadimage1(multipartBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PhotoUploadObserver);

    }


}
