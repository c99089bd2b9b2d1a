/*
 * Shows the detail page for one driving school, identified by an integer id passed in the fragment
 * arguments, and lets a member enrol and pay through WeChat. initViews reads the id, asks the
 * presenter for the school and wires up the call and enrol buttons. The presenter's answer arrives
 * at getGeneral_display, which fills in the text and price, loads an HTML description into the
 * WebView and builds a ViewPager gallery of images and videos. Enrolling needs a logged-in,
 * verified member and leads to an order submit; its response reaches getPurchase_submit, which
 * requests payment parameters that getPayment_wxApp sends to WeChat. Member info is cached in
 * mMembersInfo and refreshed when a String event arrives on EventBus.
 */
package com.privolix.jct.fragment.home.HomeDriversSchool;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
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
import com.privolix.jct.date.BaseUrlApi;
import com.privolix.jct.date.entity.GoodEntity;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.Order_idEntity;
import com.privolix.jct.date.entity.PurchaseSubmit;
import com.privolix.jct.date.jsonentity.DriverSchoolEntity;
import com.privolix.jct.date.jsonentity.MembersInfo;
import com.privolix.jct.date.jsonentity.ParamsEntity;
import com.privolix.jct.date.jsonentity.PurchasesubmitEntity;
import com.privolix.jct.date.jsonentity.RecruitCompanyGalleriesEntity;
import com.privolix.jct.date.jsonentity.TYPEEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.home.Banner.MyGlideImageLoader;
import com.privolix.jct.fragment.home.Banner.ViewSwitcherHelper;
import com.privolix.jct.fragment.home.Banner.banner.BannerAdapter;
import com.privolix.jct.fragment.home.HomeDriversSchool.mvp.HomeDriversSchoolDetailsPresenter;
import com.privolix.jct.fragment.home.HomeDriversSchool.mvp.HomeDriversSchoolDetailsView;
import com.privolix.jct.fragment.mine.InFO.MineIDCRADFragment;
import com.privolix.jct.fragment.mine.login.LoginFragment;
import com.privolix.jct.utils.BrowserSettings;
import com.privolix.jct.utils.Utils;
import com.privolix.jct.utils.XToastUtils;
import com.privolix.jct.widget.CustomRealNameDialog;
import com.privolix.jct.widget.CustomTypeDialog;
import com.privolix.jct.widget.LollipopFixedWebView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 驾校详情
 */
@Page(name = "驾校详情")
public class HomeDriversSchoolDetailedFragment extends BaseNewFragment<HomeDriversSchoolDetailsPresenter> implements HomeDriversSchoolDetailsView {
    /**
     * Argument key under which the caller stores the school id; initViews casts the value to
     * Integer, so the value must be present and must be an Integer.
     */
    public static final String KEY_EVENT_NAME = "event_name";//页面传参KEY
    /**
     * School id read from the arguments; it is used both to request the details and as the item id
     * in every order built here.
     */
    private int _id;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.button_tel)
    Button button_tel;
    @BindView(R.id.button_pay)
    Button button_pay;
    @BindView(R.id.mLollipopFixedWebView)
    LollipopFixedWebView mLollipopFixedWebView;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.viewPager)
    ViewPager mViewpager;
    @BindView(R.id.del)
    LinearLayout del;
    @BindView(R.id.layout_isIs_sku)
    LinearLayout layout_isIs_sku;
    @BindView(R.id.layout_price)
    LinearLayout layout_price;
    @BindView(R.id.layout_h)
    LinearLayout layout_h;
    /**
     * Draws the dot indicator inside del; initViews creates it before getSE sets the dot count.
     */
    private ViewSwitcherHelper mViewSwitchHelper;
    /**
     * 微信支付
     */
    public static IWXAPI msgApi;
    /**
     * 微信支付
     */
    public static PayReq req;
    /**
     * 微信支付
     */
    public static StringBuffer sb;
    /**
     * Request code passed to requestPermissions when CALL_PHONE has not been granted.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;
    /**
     * Phone number taken from ext32 of the school; while it is the empty string, the call button
     * shows a toast instead of dialing.
     */
    String tel = "";
    /**
     * Set by getGeneral_display; the enrol handler reads its is_sku flag, so it must be loaded
     * before that branch is reached.
     */
    DriverSchoolEntity mDriverSchoolEntity;
    /**
     * Latest member info stored by the getMembersInfo callback; while it is null, enrol taps by a
     * logged-in user return without doing anything.
     */
    MembersInfo mMembersInfo;
    /**
     * Items shown in the pager; when the school has no galleries, this list gets a single image
     * built from the thumbnail URL.
     */
    private List<RecruitCompanyGalleriesEntity> galleries;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;//权限请求标识
    //初始化广告条的view
    private List<View> mViewlist = new ArrayList<>();
    public String PageName;
    @Override
    protected HomeDriversSchoolDetailsPresenter createPresenter() {
        return new HomeDriversSchoolDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        // Registration here pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        return R.layout.fragment_driversschool_detailed;
    }

    @Override
    protected void initViews() {
        // Assigns the presenter before any request, so every call below goes through this
        // instance.
        mPresenter = createPresenter();
        // Fetches member info up front only when logged in, so mMembersInfo can be ready by the
        // first enrol tap.
        if (BaseUrlApi.isLogon) {
            mPresenter.getMembersInfo();
        }
        // Unboxing fails if the argument is missing, since a null Integer cannot become an int.
        _id = (Integer) getArguments().getSerializable(KEY_EVENT_NAME);
        Log.d("_id", "_id>>>>>>>>>>>>>>>>>>>>>>>>>>>><>>>>" + _id);
        //微信支付
        msgApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        req = new PayReq();
        // Registers the app id with the WeChat SDK; showDialog1 later asks this same msgApi
        // whether WeChat is installed.
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        sb = new StringBuffer();

        galleries = new ArrayList<>();
        galleries.clear();


        //获取驾校详情
        IdEntity user = new IdEntity();
        user.setId(_id);
        // The response to this request arrives at getGeneral_display, which fills the page.
        mPresenter.getGeneral_display(user);


        //圆点区
        mViewSwitchHelper = new ViewSwitcherHelper(getActivity(), del, getResources().getDrawable(R.mipmap.tab_yes), getResources().getDrawable(R.mipmap.tab_no));

        // Each page change moves the current dot to the new page and drives the shared video
        // player.
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                mViewSwitchHelper.setCurrent(i);
                // Playback resumes only when the first page is selected; selecting any other page,
                // for example page 2, pauses it.
                if (i == 0) {
                    JZVideoPlayerStandard.goOnPlayOnResume();
                } else {
                    JZVideoPlayerStandard.goOnPlayOnPause();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });


        //点击电话
        button_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty string means no number is set, so a toast is shown instead of a call.
                if (!tel.equals("")) {
                    // When the permission is missing, checkReadPermission asks for it and returns
                    // false, so this tap shows a toast and a later tap after granting places the
                    // call.
                    boolean flag = checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION);
                    if (flag) {
                        Intent i = new Intent(Intent.ACTION_CALL);
                        i.setData(Uri.parse("tel:" + tel));
                        getActivity().startActivity(i);
                    } else {
                        Toast.makeText(getActivity(), "没有拨打电话权限", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "对方没有设置电话号码！", Toast.LENGTH_SHORT).show();
                }


            }
        });


        //点击去报名
        button_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-in check comes first; after login, a String event on the bus refreshes
                // the member info.
                if (!BaseUrlApi.isLogon) {
                    openNewPage(LoginFragment.class);
                } else {
                    // Requests fresh member info, but the checks below read whatever value an
                    // earlier response already stored in mMembersInfo.
                    mPresenter.getMembersInfo();
                    if (mMembersInfo == null) {
                        return;
                    }

                    // Members who are not verified get the real-name dialog and no order.
                    if (!mMembersInfo.isTrusted()) {
                        showDialog2();
                    } else {
                        // SKU schools offer three fixed class types: id 1 at 0.01, id 2 at 0.02
                        // and id 3 at 0.03.
                        if (mDriverSchoolEntity.isIs_sku()) {
                            List<TYPEEntity> listentity = new ArrayList<>();
                            TYPEEntity sen = new TYPEEntity();
                            sen.setId(1);
                            sen.setPrice(0.01f);
                            sen.setName("普通班");
                            listentity.add(sen);


                            TYPEEntity sen2 = new TYPEEntity();
                            sen2.setId(2);
                            sen2.setPrice(0.02f);
                            sen2.setName("周末班");
                            listentity.add(sen2);


                            TYPEEntity sen3 = new TYPEEntity();
                            sen3.setId(3);
                            sen3.setPrice(0.03f);
                            sen3.setName("早晚班");
                            listentity.add(sen3);

                            showDialog1(listentity);
                        } else {
                            // Without SKUs, an order of type order_Type_JX with source "app" and
                            // one item (_id, quantity 1) is submitted right away, with no WeChat
                            // install check.
                            PurchaseSubmit purchaseSubmit = new PurchaseSubmit();
                            purchaseSubmit.setType(BaseUrlApi.order_Type_JX);
                            purchaseSubmit.setSource("app");
                            List<GoodEntity> goods_list = new ArrayList<>();
                            GoodEntity goodEntity = new GoodEntity();
                            goodEntity.setItem_id(_id);
                            goodEntity.setNum(1);
                            goods_list.add(goodEntity);
                            purchaseSubmit.setGoods_list(goods_list);
                            mPresenter.getPurchase_submit(purchaseSubmit);
                        }
                    }
                }


            }
        });


    }


    /**
     * 检查是否有该权限，没有则申请
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        // Returns true when the permission is already granted; otherwise it starts the
        // asynchronous request and returns false at once.
        boolean flag = true;
        if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{permission}, requestCode);
            flag = false;
        }
        return flag;
    }

    /**
     * Any non-empty string on the bus, such as a page name sent after login, triggers a member
     * info refresh; priority 100 runs this before any String subscribers with lower priority.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(String pageName) {
        Log.d("mUserAccessTokenEntity", "HomeDriversSchoolDetailedFragment Access_tokenmembers 登录成功返回要刷新 >>>>>>>>>>>>>" + pageName);
        if (!pageName.equals("")) {
            mPresenter.getMembersInfo();
        }
    }

    /**
     * @param galleries 填充页面
     */
    public void getSE(List<RecruitCompanyGalleriesEntity> galleries) {
        // Adds one pager page per gallery item, in list order: a video player for "video" items
        // and an image view for every other type.
        Log.d("galleries", "galleries>>>>>>>>>>>>>>>>>>>>>>>>>>>><>>>>" + galleries.size());
        for (int i = 0; i < galleries.size(); i++) {
            RecruitCompanyGalleriesEntity mRecruitCompanyGalleriesEntity = galleries.get(i);
            if (mRecruitCompanyGalleriesEntity.getMedia_type().equals("video")) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_guide_video, null);

                JZVideoPlayerStandard jzVideoPlayerStandard = (JZVideoPlayerStandard) view.findViewById(R.id.videoplayer);

                // The media URL is loaded both as the video source and, through Glide, as the
                // cover image.
                jzVideoPlayerStandard.setUp(mRecruitCompanyGalleriesEntity.getMedia_url(), 0, "");

                //glide加载thumbImageView作为封面
                Glide.with(getActivity()).load(mRecruitCompanyGalleriesEntity.getMedia_url()).into(jzVideoPlayerStandard.thumbImageView);

                // Pages are appended to the mViewlist field, so pages from an earlier call to
                // getSE stay in the list.
                mViewlist.add(view);
            } else {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_guide_two, null);
                ImageView img = (ImageView) view.findViewById(R.id.iv_center);
                MyGlideImageLoader.getInstance().onNetUrl2(getActivity(), img, mRecruitCompanyGalleriesEntity.getMedia_url());
                mViewlist.add(view);
            }
        }

        // The adapter and the dot count both come from mViewlist; for example, three items give
        // three dots with dot 0 current.
        mViewpager.setAdapter(new BannerAdapter(mViewlist));

        mViewSwitchHelper.setViewSwitcherTip(mViewlist.size(), 0);
    }

    /**
     * Shows the class-type picker; confirming submits the same single-item order for _id as the
     * non-SKU path does.
     */
    public void showDialog1(List<TYPEEntity> typeEntityList) {
        //显示键盘并调整布局大小
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        final CustomTypeDialog customDialog = new CustomTypeDialog(getActivity(), typeEntityList);
        customDialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.getUserEntity();
                // Returning here skips dismiss, so the dialog stays open after the toast.
                if (!msgApi.isWXAppInstalled()) {
                    Toast.makeText(getActivity(), "未安装微信客户端", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    PurchaseSubmit purchaseSubmit = new PurchaseSubmit();
                    purchaseSubmit.setType(BaseUrlApi.order_Type_JX);
                    purchaseSubmit.setSource("app");
                    List<GoodEntity> goods_list = new ArrayList<>();
                    GoodEntity goodEntity = new GoodEntity();
                    goodEntity.setItem_id(_id);
                    goodEntity.setNum(1);
                    goods_list.add(goodEntity);
                    purchaseSubmit.setGoods_list(goods_list);

                    // The response arrives at getPurchase_submit, which goes on to payment.
                    mPresenter.getPurchase_submit(purchaseSubmit);
                }
                customDialog.dismiss();
            }
        });
        customDialog.setOnCanlceListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });
        customDialog.show();

    }


    /**
     * Tells an unverified member to verify; confirming opens the ID card page.
     */
    public void showDialog2() {
        //显示键盘并调整布局大小
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        final CustomRealNameDialog customDialog = new CustomRealNameDialog(getActivity());
        customDialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNewPage(MineIDCRADFragment.class);
                customDialog.dismiss();
            }
        });
        customDialog.setOnCanlceListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pauses video playback whenever the fragment pauses.
        JZVideoPlayerStandard.goOnPlayOnPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters to match the register call in getLayoutId, then releases all video players.
        EventBus.getDefault().unregister(this);
        JZVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void getPayment_wxApp(BaseModel<ParamsEntity> pBaseModel) {
        // Copies each payment field from the server params into a new PayReq, one field to one
        // field, and sends it through a newly created API instance rather than the static msgApi.
        ParamsEntity mPayment_wxAppEntity = pBaseModel.getData().getParams();
        IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();

        request.appId = mPayment_wxAppEntity.getAppId();
        request.partnerId = mPayment_wxAppEntity.getPartnerId();
        request.prepayId = mPayment_wxAppEntity.getPrepayId();
        request.packageValue = mPayment_wxAppEntity.getPackageKey();
        request.nonceStr = mPayment_wxAppEntity.getNonceStr();
        request.timeStamp = mPayment_wxAppEntity.getTimeStamp();
        request.sign = mPayment_wxAppEntity.getSign();

        msgApi.sendReq(request);

    }

    @Override
    public void getPurchase_submit(BaseModel<PurchasesubmitEntity> pBaseModel) {
        // Stores order type 0 and the new order id in BaseUrlApi's static fields, then requests
        // payment params for that id.
        BaseUrlApi.orderType = 0;
        Order_idEntity mOrder_idEntity = new Order_idEntity();
        mOrder_idEntity.setOrder_id(pBaseModel.getData().getEntity().getId());
        BaseUrlApi.order_id = pBaseModel.getData().getEntity().getId();
        mPresenter.getPayment_wxApp(mOrder_idEntity);
    }


    @Override
    public void getGeneral_display(BaseModel<DriverSchoolEntity> pBaseModel) {
        mDriverSchoolEntity = pBaseModel.getData().getEntity();

        if (mDriverSchoolEntity.getGalleries() != null) {
            galleries = mDriverSchoolEntity.getGalleries();
        } else {
            // Without galleries, the pager still gets one image page, built from the school's
            // thumbnail URL.
            RecruitCompanyGalleriesEntity mRecruitCompanyGalleriesEntity = new RecruitCompanyGalleriesEntity();
            mRecruitCompanyGalleriesEntity.setMedia_url(mDriverSchoolEntity.getThumb_url());
            mRecruitCompanyGalleriesEntity.setMedia_type("image");
            galleries.add(mRecruitCompanyGalleriesEntity);
        }

        title.setText(mDriverSchoolEntity.getName());
        address.setText(mDriverSchoolEntity.getExt31());
        // The price passes through Utils.deserialize and gets a "￥" prefix.
        price.setText("￥" + Utils.deserialize(mDriverSchoolEntity.getPrice()));
        tel = mDriverSchoolEntity.getExt32();
        // SKU schools show the SKU layout and hide the single-price layout; other schools show the
        // opposite.
        if (mDriverSchoolEntity.isIs_sku()) {
            layout_isIs_sku.setVisibility(View.VISIBLE);
            layout_price.setVisibility(View.GONE);
        } else {
            layout_isIs_sku.setVisibility(View.GONE);
            layout_price.setVisibility(View.VISIBLE);
        }

        initfte(mDriverSchoolEntity.getContent());
        if (galleries != null) {
            getSE(galleries);
            layout_h.setVisibility(View.VISIBLE);
        } else {
            layout_h.setVisibility(View.GONE);
        }
    }


    //WebView方法
    public void initfte(String mStr) {
        // Registers this WebView's settings with BrowserSettings and sets normal text size before
        // calling update.
        BrowserSettings.getInstance().addObserver(mLollipopFixedWebView.getSettings());
        BrowserSettings.textSize = WebSettings.TextSize.NORMAL;
        BrowserSettings.getInstance().update();
        mLollipopFixedWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links load inside the same WebView; returning true tells the WebView not to
                // handle the URL itself.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });
        /**
         * 加载页面
         */
        mLollipopFixedWebView.loadDataWithBaseURL(null, mStr, "text/html", "utf-8", null);
    }

    @Override
    public void getMembersInfo(BaseModel<MembersInfo> pBaseModel) {
        // Stores the entity that the enrol handler checks for login and verification.
        mMembersInfo = pBaseModel.getData().getEntity();
    }

    @Override
    public void showError(int errCode, String errorMsg) {
        // Every presenter error is shown as an error toast with the server message; errCode is not
        // used.
        XToastUtils.error(errorMsg);
    }
}
