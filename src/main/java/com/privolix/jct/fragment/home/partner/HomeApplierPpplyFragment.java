/*
 * Runs the partner-application page. It shows three steps, each as done or not: identity
 * verification, phone binding and join-fee payment. It also loads an introduction page into a
 * WebView and lets the member pay the fee through WeChat and then submit. initViews requests
 * member info, and every onResume requests the application status. The two responses update the
 * step rows and store rank_id and money. Payment takes two round trips: a recharge order is
 * created, then WeChat app-pay parameters are fetched for its id and sent to the WeChat SDK. A
 * BindMobileEntity event refreshes the member info.
 */
package com.privolix.jct.fragment.home.partner;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.BaseUrlApi;
import com.privolix.jct.date.entity.BindMobileEntity;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.Order_idEntity;
import com.privolix.jct.date.entity.Purchase1Submit;
import com.privolix.jct.date.entity.RankIdEntity;
import com.privolix.jct.date.jsonentity.AboutusANDAgreementEntity;
import com.privolix.jct.date.jsonentity.ApplyRankEntity;
import com.privolix.jct.date.jsonentity.MembersInfo;
import com.privolix.jct.date.jsonentity.ParamsEntity;
import com.privolix.jct.date.jsonentity.PurchasesubmitEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.home.partner.mvp.HomeApplierPpplyPresenter;
import com.privolix.jct.fragment.home.partner.mvp.HomeApplierPpplyView;
import com.privolix.jct.fragment.mine.InFO.MineBindingPhoneFragment;
import com.privolix.jct.fragment.mine.InFO.MineIDCRADFragment;
import com.privolix.jct.utils.BrowserSettings;
import com.privolix.jct.utils.XToastUtils;
import com.privolix.jct.widget.LollipopFixedWebView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xpage.annotation.Page;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(name = "合伙人")
public class HomeApplierPpplyFragment extends BaseNewFragment<HomeApplierPpplyPresenter> implements HomeApplierPpplyView {
    @BindView(R.id.icon_close)
    ImageView icon_close;
    @BindView(R.id.mLollipopFixedWebView)
    LollipopFixedWebView mLollipopFixedWebView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.join_fee)
    TextView join_fee;
    @BindView(R.id.layout_apply)
    LinearLayout layout_apply;

    @BindView(R.id.layou_is_wc)
    LinearLayout layou_is_wc;
    @BindView(R.id.is_wc)
    TextView is_wc;
    @BindView(R.id.layou_is_tel)
    LinearLayout layou_is_tel;
    @BindView(R.id.is_tel)
    TextView is_tel;
    @BindView(R.id.layou_is_pay)
    LinearLayout layou_is_pay;
    @BindView(R.id.is_pay)
    TextView is_pay;
    /**
     * Rank to apply for. It is set only from a status response with state 0 or 3 and a rank
     * present; until then it stays 0.
     */
    private int rank_id;
    /**
     * Join fee from the same rank, sent as the recharge amount by the pay row. It is 0 until a
     * status response sets it.
     */
    private float money;
    /**
     * Latest application status, replaced on each getMyApplier_apply.
     */
    ApplyRankEntity mApplyRankEntity;

    /**
     * Null until the first member-info response arrives; the apply row re-requests it while it is
     * still null.
     */
    MembersInfo mMembersInfo;

    /**
     * These fields are static, so the values set in initViews are shared by every instance of this
     * fragment and are replaced each time one is initialised.
     */
    public static IWXAPI msgApi;
    public static PayReq req;
    public static StringBuffer sb;


    /**
     * Pairs with the EventBus registration made in getLayoutId, so binding events stop reaching
     * this fragment once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected HomeApplierPpplyPresenter createPresenter() {
        return new HomeApplierPpplyPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        // Registration happens whenever the layout id is requested; onDestroy removes it.
        EventBus.getDefault().register(this);
        return R.layout.fragment_home_hhr;
    }

    @Override
    protected void initViews() {
        mPresenter = createPresenter();
        // Creates the WeChat API object and registers the app id with it before any payment can
        // start.
        msgApi = WXAPIFactory.createWXAPI(getActivity(), "WX_APP_ID_PLACEHOLDER");
        req = new PayReq();
        msgApi.registerApp("WX_APP_ID_PLACEHOLDER");
        sb = new StringBuffer();
        // Member info drives the identity and phone rows; the application status is fetched
        // separately in onResume.
        mPresenter.getMembersInfo();
        // The identity and phone rows open their set-up pages. getMembersInfo disables a row once
        // its step is finished, so taps work only while that step is pending.
        layou_is_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewPage(MineIDCRADFragment.class);
            }
        });
        layou_is_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewPage(MineBindingPhoneFragment.class);
            }
        });

        icon_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popToBack();
            }
        });
        // Starts payment with a recharge request of type order_Type_CZ for the current money. The
        // response continues in getPurchase_recharge.
        layou_is_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Purchase1Submit purchaseNew1Submit = new Purchase1Submit();
                purchaseNew1Submit.setType(BaseUrlApi.order_Type_CZ);
                purchaseNew1Submit.setMoney(money);
                purchaseNew1Submit.setSubject("缴纳保证金");
                mPresenter.getPurchase_recharge(purchaseNew1Submit);
            }
        });
        layout_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Missing member info triggers a fetch, and nothing is submitted on this tap; the
                // member must tap again after it arrives.
                if (mMembersInfo == null) {
                    mPresenter.getMembersInfo();
                    return;
                }
                if (!mMembersInfo.isTrusted()) {//没有实名
                    XToastUtils.info("没有实名认证");
                    return;
                }
                if (!mMembersInfo.isBound_mobile()) {//没有绑定电话
                    XToastUtils.info("没有绑定电话号码");
                    return;
                }
                // Sends rank_id, which is still 0 if no status response with a rank has been
                // received.
                RankIdEntity rankIdEntity = new RankIdEntity();
                rankIdEntity.setRank_id(rank_id);
                mPresenter.getmyApplier_submit(rankIdEntity);
            }
        });

    }

    /**
     * Runs on the main thread, ahead of lower-priority subscribers on the same event. Refetching
     * member info lets the phone row show the new binding.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(BindMobileEntity bindMobileEvent) {
        mPresenter.getMembersInfo();
    }

    /**
     * Refetches the application status on every resume, so the fee row and rank data are updated
     * when this page becomes visible again.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getMyApplier_apply();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Any successful submission closes this page; the response body is not read.
     */
    @Override
    public void getmyApplier_submit(BaseModel<AboutusANDAgreementEntity> baseModel) {
        popToBack();
    }

    /**
     * Reads data and then entity with no null check. A paid fee disables the pay row and marks it
     * finished; an unpaid fee enables it.
     */
    @Override
    public void getMyApplier_apply(BaseModel<ApplyRankEntity> baseModel) {
        mApplyRankEntity = baseModel.getData().getEntity();

        if (mApplyRankEntity.getMeet_condition().isHas_join_fee()) {
            layou_is_pay.setEnabled(false);
            is_pay.setText("已完成");
            is_pay.setTextColor(getActivity().getResources().getColor(R.color.text_nhhr));
            layou_is_pay.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selector_home_hhrwc1));
        } else {
            layou_is_pay.setEnabled(true);
            is_pay.setText("未完成");
            is_pay.setTextColor(getActivity().getResources().getColor(R.color.white));
            layou_is_pay.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selector_home_hhrwc));
        }
        // States 0 and 3 are handled the same way; any other state leaves rank_id, money and the
        // WebView as they were. Example: state 3, rank id 5, join fee 99.0 and introduce_id 12
        // give rank_id 5, money 99.0, the label "99.0" and a request for page 12. An introduce_id
        // of 0 still updates rank_id and money but skips the label and the page.
        if (mApplyRankEntity.getState() == 0) {
            if (mApplyRankEntity.getRank() != null) {
                rank_id = mApplyRankEntity.getRank().getId();
                money = mApplyRankEntity.getRank().getJoin_fee();
                if (mApplyRankEntity.getRank().getIntroduce_id() != 0) {
                    join_fee.setText(mApplyRankEntity.getRank().getJoin_fee() + "");
                    IdEntity idEntity = new IdEntity();
                    idEntity.setId(mApplyRankEntity.getRank().getIntroduce_id());
                    mPresenter.frontPageget(idEntity);
                }
            }
        } else if (mApplyRankEntity.getState() == 3) {
            if (mApplyRankEntity.getRank() != null) {
                rank_id = mApplyRankEntity.getRank().getId();
                money = mApplyRankEntity.getRank().getJoin_fee();
                if (mApplyRankEntity.getRank().getIntroduce_id() != 0) {
                    join_fee.setText(mApplyRankEntity.getRank().getJoin_fee() + "");
                    IdEntity idEntity = new IdEntity();
                    idEntity.setId(mApplyRankEntity.getRank().getIntroduce_id());
                    mPresenter.frontPageget(idEntity);
                }
            }
        }
    }

    /**
     * A pending step gets an enabled row, white text and the active background. A finished step
     * gets a disabled row, text_nhhr colour and the alternate background.
     */
    @Override
    public void getMembersInfo(BaseModel<MembersInfo> baseModel) {
        mMembersInfo = baseModel.getData().getEntity();

        if (!mMembersInfo.isTrusted()) {//没有实名
            layou_is_wc.setEnabled(true);
            is_wc.setText("未完成");
            is_wc.setTextColor(getActivity().getResources().getColor(R.color.white));
            layou_is_wc.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selector_home_hhrwc));
        } else {
            layou_is_wc.setEnabled(false);
            is_wc.setText("已完成");
            is_wc.setTextColor(getActivity().getResources().getColor(R.color.text_nhhr));
            layou_is_wc.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selector_home_hhrwc1));
        }
        if (!mMembersInfo.isBound_mobile()) {//没有绑定电话
            layou_is_tel.setEnabled(true);
            is_tel.setText("未完成");
            is_tel.setTextColor(getActivity().getResources().getColor(R.color.white));
            layou_is_tel.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selector_home_hhrwc));
        } else {
            layou_is_tel.setEnabled(false);
            is_tel.setText("已完成");
            is_tel.setTextColor(getActivity().getResources().getColor(R.color.text_nhhr));
            layou_is_tel.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selector_home_hhrwc1));
        }


    }

    @Override
    public void frontPageget(BaseModel<AboutusANDAgreementEntity> baseModel) {
        // Renders the content of the introduction page, as HTML, through initfte.
        initfte(baseModel.getData().getEntity().getContent());
    }

    /**
     * Registers the WebView settings with BrowserSettings, sets normal text size and applies it.
     * It then installs a client that opens every tapped link inside the same WebView and ignores
     * load errors.
     */
    public void initfte(String data) {

        BrowserSettings.getInstance().addObserver(mLollipopFixedWebView.getSettings());
        BrowserSettings.textSize = WebSettings.TextSize.NORMAL;
        BrowserSettings.getInstance().update();
        mLollipopFixedWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int i, String s, String s1) {
            }
        });

        // Loads the HTML string directly with no base URL, so relative links inside it have
        // nothing to resolve against.
        mLollipopFixedWebView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }
    /**
     * First payment step. It stores the new order id, and orderType 1, in static BaseUrlApi fields
     * that outlive this fragment, then asks for WeChat app-pay parameters for that order.
     */
    @Override
    public void getPurchase_recharge(BaseModel<PurchasesubmitEntity> baseModel) {
        Order_idEntity order_idEntity = new Order_idEntity();
        order_idEntity.setOrder_id(baseModel.getData().getEntity().getId());
        BaseUrlApi.order_id=baseModel.getData().getEntity().getId();
        BaseUrlApi.orderType=1;
        mPresenter.getPayment_wxApp(order_idEntity);
    }
    /**
     * Copies the server-supplied fields into a new PayReq and hands it to the WeChat SDK through
     * sendReq; the payment result does not return through this method.
     */
    @Override
    public void getPayment_wxApp(BaseModel<ParamsEntity> baseModel) {
        ParamsEntity paramsEntity = baseModel.getData().getParams();
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "WX_APP_ID_PLACEHOLDER");
        final PayReq req = new PayReq();
        req.appId = paramsEntity.getAppId();
        req.partnerId = paramsEntity.getPartnerId();
        req.prepayId = paramsEntity.getPrepayId();
        req.packageValue = paramsEntity.getPackageKey();
        req.nonceStr = paramsEntity.getNonceStr();
        req.timeStamp = paramsEntity.getTimeStamp();
        req.sign = paramsEntity.getSign();
        api.sendReq(req);
    }
}
