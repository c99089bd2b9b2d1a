/*
 * Shows the details of one service network entry. initViews opens a loading dialog, reads the
 * entry id from the fragment arguments and asks the presenter for that entry. The reply arrives in
 * getFrontArticle_getServiceNetwork, which fills the text views, keeps the phone number in tel,
 * renders the HTML content through initfte and builds the image and video carousel through getSE.
 * Tapping the phone field places a call once CALL_PHONE is granted, and carousel video pauses or
 * resumes as pages change and with the fragment's lifecycle.
 */
package com.privolix.jct.fragment.home.HomeServiceNetworkDetailed;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.jsonentity.RecruitCompanyGalleriesEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.home.Banner.MyGlideImageLoader;
import com.privolix.jct.fragment.home.Banner.ViewSwitcherHelper;
import com.privolix.jct.fragment.home.Banner.banner.BannerAdapter;
import com.privolix.jct.fragment.home.HomeServiceNetworkDetailed.mvp.HomeServiceNetworkListDetailsPresenter;
import com.privolix.jct.fragment.home.HomeServiceNetworkDetailed.mvp.HomeServiceNetworkListDetailsView;
import com.privolix.jct.fragment.home.entity.ServiceNetworkEntity;
import com.privolix.jct.utils.BrowserSettings;
import com.privolix.jct.widget.LollipopFixedWebView;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered as a page through the Page annotation; the fragment hosts its presenter and is also
 * the view that presenter reports back to.
 */
@Page(name = "网点详情")
public class HomeServiceNetworkDetailedFragment extends BaseNewFragment<HomeServiceNetworkListDetailsPresenter> implements HomeServiceNetworkListDetailsView {

    /**
     * Argument key under which the caller must store the entry id as an Integer; initViews casts
     * it without a check.
     */
    public static final String KEY_EVENT_NAME = "event_name";

    private ProgressDialog loadingDialog;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ext31)
    TextView ext31;
    @BindView(R.id.mLollipopFixedWebView)
    LollipopFixedWebView mLollipopFixedWebView;
    @BindView(R.id.ext32)
    TextView ext32;
    @BindView(R.id.ext33)
    TextView ext33;

    /***轮播图***/
    private ViewSwitcherHelper mViewSwitchHelper;
    @BindView(R.id.servicenetwork_view_pager)
    ViewPager mViewpager;
    @BindView(R.id.servicenetwork_del)
    LinearLayout del;
    @BindView(R.id.servicenetwork_layout_h)
    LinearLayout layout_h;
    /**
     * Pages handed to the carousel adapter, one per gallery item, in gallery order.
     */
    private List<View> mViewlist = new ArrayList<>();
    private List<RecruitCompanyGalleriesEntity> galleries;

    /**
     * Request code sent with the CALL_PHONE permission request.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;
    /**
     * Starts empty, so a tap on the phone field before the reply arrives only shows the no-number
     * toast; the reply fills it from ext33.
     */
    String tel = "";

    private int _id;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_servicenetwork_detailed;
    }

    @Override
    protected HomeServiceNetworkListDetailsPresenter createPresenter() {
        return new HomeServiceNetworkListDetailsPresenter(this);
    }

    @Override
    protected void initViews() {
        loadingDialog = new ProgressDialog(getActivity());
        loadingDialog.setMessage("数据加载中...");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

        mPresenter = createPresenter();
        galleries = new ArrayList<>();
        galleries.clear();
        // Throws if the arguments are absent or hold no Integer under KEY_EVENT_NAME, since the
        // value is cast and unboxed to int.
        _id = (Integer) getArguments().getSerializable(KEY_EVENT_NAME);
        Log.d("_id", "_id>>>>>>>>>>>>>>>>>>>>>>>>>>>><>>>>" + _id);
        IdEntity idEntity = new IdEntity();
        idEntity.setId(_id);
        mPresenter.getFrontArticle_getServiceNetwork(idEntity);

        // The helper gets the del container and two drawables, which setCurrent and
        // setViewSwitcherTip later use to mark pages.
        mViewSwitchHelper = new ViewSwitcherHelper(getActivity(), del
                , getResources().getDrawable(R.mipmap.tab_yes), getResources().getDrawable(R.mipmap.tab_no));

        //ViewPager页数改变监听
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //圆点改变
                mViewSwitchHelper.setCurrent(position);
                // Video playback resumes only when page 0 is selected and is paused on every other
                // page.
                if (position == 0){
                    JZVideoPlayerStandard.goOnPlayOnResume();
                }else {
                    JZVideoPlayerStandard.goOnPlayOnPause();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        ext33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // A null or empty number ends here with a toast; tel comes from ext33 in the
                // reply, so an entry without that value lands in this branch.
                if (tel == null || tel.equals("")){
                    Toast.makeText(getActivity(), "对方没有设置电话号码！", Toast.LENGTH_SHORT).show();
                }else {

                    // When the permission is missing, checkReadPermission starts the system
                    // request and returns false at once. This tap then shows the toast and places
                    // no call; a later tap after the grant does.
                    if (checkReadPermission(Manifest.permission.CALL_PHONE,REQUEST_CALL_PERMISSION)){
                        // 如果有权限,直接拨打
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + tel));
                        getActivity().  startActivity(intent);

                    }else {
                        // 没有权限
                        Toast.makeText(getActivity(), "没有拨打电话权限", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });

    }

    //Check the Permission of the Call Phone
    public boolean checkReadPermission(String permission, int requestCode) {
        // Returns true only when the permission is already granted; otherwise it fires the request
        // with requestCode and returns false without waiting for the user's answer.
        boolean flag = true;
        if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            //进入到这里代表没有权限.
            ActivityCompat.requestPermissions(getActivity(), new String[]{permission}, requestCode);
            flag = false;
        }
        return flag;
    }

    public void getSE(List<RecruitCompanyGalleriesEntity> recruitImgsEntities) {

        Log.d("galleries", "galleries>>>>>>>>>>>>>>>>>>>>>>>>>>>><>>>>" + recruitImgsEntities.size());
        for (int i = 0; i < recruitImgsEntities.size(); i++) {

            RecruitCompanyGalleriesEntity mediasEntity = recruitImgsEntities.get(i);
            // Each item becomes one page: media_type "video" gets a video player page and any
            // other value gets an image page; a null media_type throws here.
            if (mediasEntity.getMedia_type().equals("video")) {

                //runtime layout
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_guide_video, null);
                JZVideoPlayerStandard jzVideoPlayerStandard = (JZVideoPlayerStandard) view.findViewById(R.id.videoplayer);

                jzVideoPlayerStandard.setUp(mediasEntity.getMedia_url(),
                        JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "");
                // The thumbnail is loaded from the same media URL as the video itself.
                Glide.with(getActivity()).load(mediasEntity.getMedia_url()).into(jzVideoPlayerStandard.thumbImageView);
                // Pages are appended to mViewlist, which this method does not clear, so pages from
                // any earlier call stay in front.
                mViewlist.add(view);

            } else {
                //runtime layout
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_guide_two, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_center);
                MyGlideImageLoader.getInstance().onNetUrl2(getActivity(), imageView, mediasEntity.getMedia_url());
                mViewlist.add(view);
            }

        }

        mViewpager.setAdapter(new BannerAdapter(mViewlist));

        // Indicator count equals page count, with the first page marked current; three gallery
        // items, for example, give three pages and three marks, with page 0 selected.
        mViewSwitchHelper.setViewSwitcherTip(mViewlist.size(), 0);
    }


    /*********生命周期************/

    @Override
    public void onPause() {
        super.onPause();
        JZVideoPlayerStandard.goOnPlayOnPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the host activity, not the fragment, from the default EventBus, then frees
        // every video player.
        EventBus.getDefault().unregister(getActivity());
        JZVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void onStop() {
        super.onStop();

    }


    @Override
    public void getFrontArticle_getServiceNetwork(BaseModel<ServiceNetworkEntity> gankModel) {
        // getData() and getEntity() are dereferenced without checks, so the reply must carry both.
        ServiceNetworkEntity serviceNetworkEntity = gankModel.getData().getEntity();
        ext31.setText(serviceNetworkEntity.getExt31());
        title.setText(serviceNetworkEntity.getTitle());
        initfte(serviceNetworkEntity.getContent());
        ext32.setText(serviceNetworkEntity.getExt32());
        ext33.setText(serviceNetworkEntity.getExt33());
        // The ext33 value is both the shown text and the number that the ext33 tap dials.
        tel = serviceNetworkEntity.getExt33();


        // Without galleries, a single image item built from thumb_url is appended to the list
        // created in initViews. A reply with no galleries and one thumbnail, for example, gives
        // one image page and one indicator.
        if (serviceNetworkEntity.getGalleries() != null) {
            galleries = serviceNetworkEntity.getGalleries();
        } else {
            RecruitCompanyGalleriesEntity recruitImgsEntity = new RecruitCompanyGalleriesEntity();
            recruitImgsEntity.setMedia_url(serviceNetworkEntity.getThumb_url());
            recruitImgsEntity.setMedia_type("image");
            galleries.add(recruitImgsEntity);
        }

        if (galleries != null) {

            // Builds the carousel from whichever list was chosen above, then shows its container.
            getSE(galleries);
            layout_h.setVisibility(View.VISIBLE);
        }else {
            layout_h.setVisibility(View.GONE);
        }

        // The loading dialog opened in initViews is closed here, after every field has been
        // filled, or in showError.
        loadingDialog.dismiss();
    }

    public void initfte(String content) {

        // The settings are added before textSize is set and update is called, so this WebView is
        // already registered when update runs.
        BrowserSettings.getInstance().addObserver(mLollipopFixedWebView.getSettings());

        BrowserSettings.textSize = WebSettings.TextSize.NORMAL;
        BrowserSettings.getInstance().update();

        mLollipopFixedWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Every link tapped in the content opens inside this same WebView; returning true
                // tells the WebView the load was handled here.
                webView.loadUrl(s);
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                //可以在这里处理断网的操作或其他
            }
        });
        // The content is an HTML string, not a URL; with a null base URL, relative links in it
        // have no page to resolve against.
        mLollipopFixedWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }


    @Override
    public void showError(int code, String msg) {
        // The base class handling runs only after the dialog is gone.
        loadingDialog.dismiss();
        super.showError(code, msg);
    }
}
