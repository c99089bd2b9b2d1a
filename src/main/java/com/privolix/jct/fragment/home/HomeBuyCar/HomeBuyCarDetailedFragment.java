/*
 * Shows the detail page of one buy-car product and starts a WeChat payment for it. initViews reads
 * the product id from the arguments and asks the presenter for the product, and for member info
 * when logged in. The replies arrive in getGeneral_displaybuycar, which fills the views and the
 * media banner, and in getMembersInfo, which caches mMembersInfo. For a logged-in, verified member
 * the pay button submits a one-item order. getPurchase_submit then requests payment parameters for
 * the new order id, and getPayment_wxApp sends them to WeChat. The fragment registers with
 * EventBus in getLayoutId and unregisters in onDestroy.
 */
package com.privolix.jct.fragment.home.HomeBuyCar;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.privolix.jct.date.jsonentity.BuyCarEntity;
import com.privolix.jct.date.jsonentity.GalleriesEntity;
import com.privolix.jct.date.jsonentity.MembersInfo;
import com.privolix.jct.date.jsonentity.ParamsEntity;
import com.privolix.jct.date.jsonentity.PurchasesubmitEntity;
import com.privolix.jct.date.jsonentity.TYPEEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.home.Banner.MyGlideImageLoader;
import com.privolix.jct.fragment.home.Banner.ViewSwitcherHelper;
import com.privolix.jct.fragment.home.Banner.banner.BannerAdapter;
import com.privolix.jct.fragment.home.HomeBuyCar.mvp.HomeBuyCarDetailsPresenter;
import com.privolix.jct.fragment.home.HomeBuyCar.mvp.HomeBuyCarDetailsView;
import com.privolix.jct.fragment.mine.InFO.MineIDCRADFragment;
import com.privolix.jct.fragment.mine.login.LoginFragment;
import com.privolix.jct.utils.RichTextUtils;
import com.privolix.jct.utils.Utils;
import com.privolix.jct.widget.CustomRealNameDialog;
import com.privolix.jct.widget.CustomTypeDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(name = "商品详情")
public class HomeBuyCarDetailedFragment extends BaseNewFragment<HomeBuyCarDetailsPresenter> implements HomeBuyCarDetailsView {
    /**
     * Static, so it is shared by all instances. initViews creates it, and showDialog1 uses it to
     * check that WeChat is installed; getPayment_wxApp builds its own local client instead.
     */
    public static IWXAPI msgApi;
    /**
     * Created in initViews; getPayment_wxApp shadows it with a local PayReq.
     */
    public static PayReq req;
    public static StringBuffer sb;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Passed to requestPermissions by checkReadPermission when the call button finds CALL_PHONE
     * missing.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;//拨打电话权限
    /**
     * Argument key under which the caller must store the product id as a Serializable Integer.
     */
    public static final String KEY_EVENT_NAME = "event_name";
    /**
     * Product id taken from the arguments. It is used to load the product and as item_id in every
     * order this page submits.
     */
    private int _id;
    public String PageName;
    /**
     * Starts empty and is replaced by the product's ext32 when the detail arrives; the call button
     * treats an empty value as no number.
     */
    String tel = "";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.button_tel)
    Button button_tel;
    @BindView(R.id.button_pay)
    Button button_pay;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.layout_isIs_sku)
    LinearLayout layout_isIs_sku;
    @BindView(R.id.layout_price)
    LinearLayout layout_price;
    @BindView(R.id.buycar_layout_h)
    LinearLayout layout_h;
    BuyCarEntity mBuyCarEntity;
    /**
     * Stays null until a getMembersInfo response arrives; while it is null the pay button does
     * nothing.
     */
    MembersInfo mMembersInfo;

    private ViewSwitcherHelper mViewSwitchHelper;
    @BindView(R.id.buycar_view_pager)
    ViewPager mViewpager;
    @BindView(R.id.buycar_del)
    LinearLayout del;
    /**
     * Banner pages appended by getSE; their count sets the number of dots.
     */
    private List<View> mViewlist = new ArrayList<>();

    /**
     * Banner media. initViews creates it, and getGeneral_displaybuycar adds the product thumbnail
     * as an image entry.
     */
    private List<GalleriesEntity> galleries;

    @Override
    protected HomeBuyCarDetailsPresenter createPresenter() {
        return new HomeBuyCarDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        // Registers during layout lookup so onDataSynEvent can receive login events; this is
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        return R.layout.fragment_buycarl_detailed;
    }

    @Override
    protected void initViews() {
        mPresenter = createPresenter();
        //获取个人信息
        if (BaseUrlApi.isLogon) {
            mPresenter.getMembersInfo();
        }
        // The cast needs an Integer under KEY_EVENT_NAME; a missing argument bundle or a value of
        // another type fails here.
        _id = (Integer) getArguments().getSerializable(KEY_EVENT_NAME);
        Log.d("_id", "_id>>>>>>>>>>>>>>>>>>>>>>>>>>>><>>>>" + _id);
        // Creates and registers the static WeChat client before any order can reach showDialog1's
        // install check.
        msgApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        req = new PayReq();
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        sb = new StringBuffer();
        galleries = new ArrayList<>();
        galleries.clear();
        IdEntity mIdEntity = new IdEntity();
        mIdEntity.setId(_id);
        // The reply arrives in getGeneral_displaybuycar, which adds to galleries, so galleries
        // must be created above this call.
        mPresenter.getGeneral_displaybuycar(mIdEntity);
        //中间圆点图片
        mViewSwitchHelper = new ViewSwitcherHelper(getActivity(), del, getResources().getDrawable(R.mipmap.tab_yes), getResources().getDrawable(R.mipmap.tab_no));
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // 页面滑动变化时监听
            @Override
            public void onPageSelected(int position) {
                mViewSwitchHelper.setCurrent(position);
                if (position == 0) {
                    JZVideoPlayerStandard.goOnPlayOnResume();
                } else {
                    JZVideoPlayerStandard.goOnPlayOnPause();
                }
            }

            // 页面滑动监听
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            // 页面滑动状态监听
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        //拨打电话
        button_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tel.equals("")) {
                    // When the permission is missing, checkReadPermission has already asked for it
                    // and returns false, so this tap only shows a toast; the user must tap again
                    // after granting it.
                    if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
                        Intent phoneShopIntent = new Intent(Intent.ACTION_CALL);
                        phoneShopIntent.setData(Uri.parse("tel:" + tel));
                        getActivity().startActivity(phoneShopIntent);
                    } else {
                        Toast.makeText(getActivity(), "没有拨打电话权限", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "对方没有设置电话号码！", Toast.LENGTH_SHORT).show();

                }

            }
        });

        button_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-out users go to the login page; after login, onDataSynEvent reloads
                // member info.
                if (!BaseUrlApi.isLogon) {
                    openNewPage(LoginFragment.class);
                } else {
                    // This request is asynchronous, so the checks below use the member info stored
                    // by an earlier response, and the new result only applies to a later tap.
                    mPresenter.getMembersInfo();
                    if (mMembersInfo == null) {
                        return;
                    }

                    //是否认证
                    if (!mMembersInfo.isTrusted()) {
                        showDialog2();
                    } else {
                        // Order body: the buy-car type, source "app", and one good with this
                        // product id and quantity 1. The reply arrives in getPurchase_submit.
                        PurchaseSubmit mPurchaseSubmit = new PurchaseSubmit();
                        mPurchaseSubmit.setType(BaseUrlApi.order_Type_buycar);
                        mPurchaseSubmit.setSource("app");
                        List<GoodEntity> mGoodEntitys = new ArrayList<>();
                        GoodEntity mGoodEntity = new GoodEntity();
                        mGoodEntity.setItem_id(_id);
                        mGoodEntity.setNum(1);
                        mGoodEntitys.add(mGoodEntity);
                        mPurchaseSubmit.setGoods_list(mGoodEntitys);
                        mPresenter.getPurchase_submit(mPurchaseSubmit);
                    }


                }
            }
        });

    }

    /**
     * Returns true only when the permission is already granted. Otherwise it starts the system
     * request with requestCode and returns false at once, without waiting for the user's answer.
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        boolean flag = false;
        if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{permission}, requestCode);
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Runs on the main thread with priority 100. Any non-empty String posted on the default
     * EventBus is taken as a login signal and reloads member info.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(String mUserAccessTokenEntity) {
        Log.d("mUserAccessTokenEntity", "HomeBuyCarDetailedFragment Access_tokenmembers 登录成功返回要刷新 >>>>>>>>>>>>>" + mUserAccessTokenEntity);
        if (!mUserAccessTokenEntity.equals("")) {
            mPresenter.getMembersInfo();
        }
    }

    /**
     * Builds one page for each gallery entry: an entry whose media_type equals "video" gets a
     * video player with a Glide thumbnail from the same URL, and every other entry gets an image
     * view. Pages are appended to mViewlist, so a second call adds a second set. The adapter and
     * the dot count, with dot 0 current, are then set from the whole list.
     */
    public void getSE(List<GalleriesEntity> galleries) {
        for (int i = 0; i < galleries.size(); i++) {
            GalleriesEntity mGalleriesEntity = galleries.get(i);
            if (mGalleriesEntity.getMedia_type().equals("video")) {
                View view = LayoutInflater.from(this.getActivity()).inflate(R.layout.view_guide_video, null);
                JZVideoPlayerStandard videoplayer = (JZVideoPlayerStandard) view.findViewById(R.id.videoplayer);
                videoplayer.setUp(mGalleriesEntity.getMedia_url(), JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "");
                Glide.with(this.getActivity()).load(mGalleriesEntity.getMedia_url()).into(videoplayer.thumbImageView);
                mViewlist.add(view);
            } else {
                View view = LayoutInflater.from(this.getActivity()).inflate(R.layout.view_guide_two, null);
                ImageView ivGuide = (ImageView) view.findViewById(R.id.iv_center);
                MyGlideImageLoader.getInstance().onNetUrl2(this.getActivity(), ivGuide, mGalleriesEntity.getMedia_url());
                mViewlist.add(view);
            }
        }
        mViewpager.setAdapter(new BannerAdapter(mViewlist));
        mViewSwitchHelper.setViewSwitcherTip(mViewlist.size(), 0);

    }


    /**
     * Type-choice dialog for the given list. Confirm checks with the static msgApi that WeChat is
     * installed, then submits the same one-item order as the pay button and closes. When WeChat is
     * missing, only a toast appears and the dialog stays open.
     */
    public void showDialog1(List<TYPEEntity> mTYPEEntityList) {
        // Keeps the keyboard visible and resizes the window while the dialog is shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        final CustomTypeDialog customDialog = new CustomTypeDialog(getActivity(), mTYPEEntityList);
        customDialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("mTYPEEntity", "mTYPEEntity>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + customDialog.getUserEntity().getName());

                if (!msgApi.isWXAppInstalled()) {
                    Toast.makeText(getActivity(), "未安装微信客户端", Toast.LENGTH_SHORT).show();
                } else {
                    PurchaseSubmit mPurchaseSubmit = new PurchaseSubmit();
                    mPurchaseSubmit.setType(BaseUrlApi.order_Type_buycar);
                    mPurchaseSubmit.setSource("app");
                    List<GoodEntity> mGoodEntitys = new ArrayList<>();
                    GoodEntity mGoodEntity = new GoodEntity();
                    mGoodEntity.setItem_id(_id);
                    mGoodEntity.setNum(1);
                    mGoodEntitys.add(mGoodEntity);
                    mPurchaseSubmit.setGoods_list(mGoodEntitys);
                    mPresenter.getPurchase_submit(mPurchaseSubmit);
                    customDialog.dismiss();
                }
            }
        });

        customDialog.setOnCanlceListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    /**
     * Real-name prompt: confirming opens the ID-card page and closes the dialog, and cancelling
     * only closes it.
     */
    public void showDialog2() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        final CustomRealNameDialog customDialog = new CustomRealNameDialog(getActivity());
        customDialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewPage(MineIDCRADFragment.class);
                customDialog.dismiss();

            }
        });

        customDialog.setOnCanlceListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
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
        // Pauses video playback whenever the fragment leaves the foreground.
        JZVideoPlayerStandard.goOnPlayOnPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases the video players once the fragment is destroyed.
        JZVideoPlayerStandard.releaseAllVideos();

    }

    @Override
    public void onStop() {

        super.onStop();
    }

    @Override
    public void getPayment_wxApp(BaseModel<ParamsEntity> mBaseModel) {

        // Copies each payment field from the server's params into a new PayReq and sends it to
        // WeChat through a freshly created client; the static msgApi and req are not used here.
        ParamsEntity mParamsEntity = mBaseModel.getData().getParams();
        Log.d("mParamsEntity", "getAppId<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<>" + mParamsEntity.getAppId());
        Log.d("mParamsEntity", "getPartnerId<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<>" + mParamsEntity.getPartnerId());
        Log.d("mParamsEntity", "getPackageKey<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<>" + mParamsEntity.getPackageKey());
        Log.d("mParamsEntity", "getTimeStamp<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<>" + mParamsEntity.getTimeStamp());
        IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        PayReq req = new PayReq();
        req.appId = mParamsEntity.getAppId();
        req.partnerId = mParamsEntity.getPartnerId();
        req.prepayId = mParamsEntity.getPrepayId();
        req.packageValue = mParamsEntity.getPackageKey();
        req.nonceStr = mParamsEntity.getNonceStr();
        req.timeStamp = mParamsEntity.getTimeStamp();
        req.sign = mParamsEntity.getSign();
        msgApi.sendReq(req);

    }

    @Override
    public void getPurchase_submit(BaseModel<PurchasesubmitEntity> mBaseModel) {

        // Writes the order state into static BaseUrlApi fields, orderType 0 and order_id, so the
        // values outlive this fragment.
        BaseUrlApi.orderType = 0;
        //第一步
        Order_idEntity mOrder_idEntity = new Order_idEntity();
        // The id of the created order is sent to request payment parameters and is also stored
        // globally. The reply comes back in getPayment_wxApp.
        mOrder_idEntity.setOrder_id(mBaseModel.getData().getEntity().getId());
        //第二步
        BaseUrlApi.order_id = mBaseModel.getData().getEntity().getId();
        mPresenter.getPayment_wxApp(mOrder_idEntity);
    }

    @Override
    public void getGeneral_displaybuycar(BaseModel<BuyCarEntity> mBaseModel) {
        // The thumbnail becomes the only banner entry added here. Name and ext31 fill the title
        // and address, and ext32 becomes the phone number.
        mBuyCarEntity = mBaseModel.getData().getEntity();
        GalleriesEntity mGalleriesEntity = new GalleriesEntity();
        mGalleriesEntity.setMedia_url(mBuyCarEntity.getThumb_url());
        mGalleriesEntity.setMedia_type("image");
        galleries.add(mGalleriesEntity);
        title.setText(mBuyCarEntity.getName());
        address.setText(mBuyCarEntity.getExt31());
        // The price arrives as a string and is parsed with Float.valueOf, so a non-numeric value
        // throws here; the parsed value passes through Utils.deserialize and gets a ¥ prefix.
        price.setText("￥" + Utils.deserialize(Float.valueOf(mBuyCarEntity.getPrice())));
        tel = mBuyCarEntity.getExt32();
        //是否是多规格则显示不同的格式显示
        if (mBuyCarEntity.isIs_sku()) {
            layout_isIs_sku.setVisibility(View.VISIBLE);
            layout_price.setVisibility(View.GONE);
        } else {
            layout_isIs_sku.setVisibility(View.GONE);
            layout_price.setVisibility(View.VISIBLE);
        }
        // Renders the product's HTML content, including images, into the content TextView.
        RichTextUtils.showRichHtmlWithImageContent(content, mBuyCarEntity.getContent());

        //图片
        if (galleries != null) {
            getSE(galleries);
            layout_h.setVisibility(View.VISIBLE);
        } else {
            layout_h.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMembersInfo(BaseModel<MembersInfo> mBaseModel) {
        // Caches member info for the pay button's login and verification checks; nothing on screen
        // changes.
        mMembersInfo = mBaseModel.getData().getEntity();

    }
}
