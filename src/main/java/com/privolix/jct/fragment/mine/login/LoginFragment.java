/*
 * Login screen with two routes, phone plus SMS code and WeChat authorization. The get-code button
 * asks LoginPresenter to send an SMS and starts a countdown on the button. The login button checks
 * the agreement box and both fields, then getSmsAuth1 posts the credentials straight through
 * ApiRetrofit rather than the presenter. A token response is copied into BaseUrlApi's static
 * fields and UserInfoCache, announced on EventBus, and the page is popped. The WeChat image sends
 * a SendAuth request and finishes the host activity.
 */
package com.privolix.jct.fragment.mine.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.BaseObserver;
import com.privolix.jct.date.BaseUrlApi;
import com.privolix.jct.date.cache.UserInfoCache;
import com.privolix.jct.date.cache.UserNewAccessTokenEntity;
import com.privolix.jct.date.entity.MobilEntity;
import com.privolix.jct.date.entity.User1Entity;
import com.privolix.jct.date.jsonentity.AccessTokenEntity;
import com.privolix.jct.date.jsonentity.SmsSendEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.api.ApiRetrofit;
import com.privolix.jct.fragment.mine.AgreementAndPrivacyAndAboutus.AgreementFragment;
import com.privolix.jct.fragment.mine.AgreementAndPrivacyAndAboutus.PrivacyFragment;
import com.privolix.jct.fragment.mine.login.mvp.LoginPresenter;
import com.privolix.jct.fragment.mine.login.mvp.LoginView;
import com.privolix.jct.utils.Toasts;
import com.privolix.jct.utils.XToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录页面
 */

@Page(name = "登录")
public class LoginFragment extends BaseNewFragment<LoginPresenter> implements  LoginView {

    @BindView(R.id.et_phone_number)
    MaterialEditText etPhoneNumber;
    @BindView(R.id.et_verify_code)
    MaterialEditText etVerifyCode;
    @BindView(R.id.btn_get_verify_code)
    Button btnGetVerifyCode;
    @BindView(R.id.agreement)
    TextView agreement;
    @BindView(R.id.icon_login_close)
    ImageView icon_login_close;
    @BindView(R.id.wx_image)
    ImageView wxloginimg;
    @BindView(R.id.privacy)
    TextView privacy;
    @BindView(R.id.radioButton)
    CheckBox radioButton;

    /**
     * Holds the token from the last successful login; it is the String payload posted on the
     * default EventBus.
     */
    String Access_tokenmembers;

    private CountDownButtonHelper mCountDownHelper;
    /**
     * Public and static, so it outlives the fragment and other classes can reach it; each
     * initViews call replaces it with a new instance.
     */
    public static IWXAPI msgApi;


    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login1;
    }

    @Override
    protected void initViews() {
        // The API object is registered with the app id here, before the WeChat click handler below
        // calls sendReq.
        msgApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        msgApi.registerApp("YOUR_WECHAT_APP_ID");

        mPresenter = createPresenter();
        // Created here and recycled in onDestroyView; onViewClicked calls start() on it, so it has
        // to exist before any click.
        mCountDownHelper = new CountDownButtonHelper(btnGetVerifyCode, 60);

        StatusBarUtils.setStatusBarDarkMode(getActivity());

        icon_login_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               popToBack();
            }
        });

        agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewPage(AgreementFragment.class);
            }
        });

        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewPage(PrivacyFragment.class);
            }
        });


        wxloginimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WeChat login requires the agreement box to be ticked, and a missing WeChat
                // client gets its own toast; in either case nothing is sent.
                if (radioButton.isChecked()) {
                    if (!msgApi.isWXAppInstalled()) {
                        Toast.makeText(getActivity(), "未安装微信客户端", Toast.LENGTH_SHORT).show();
                    } else {
                        BaseUrlApi.LONG_type = 1;
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_test";
                        // The snsapi_userinfo scope asks WeChat for profile authorization; the
                        // activity finishes right after sending, so this screen never waits for
                        // the reply.
                        msgApi.sendReq(req);
                        getActivity().finish();
                    }
                }else {
                    Toasts.showShort( getActivity(),"请勾选我也阅读并同意");
                }

            }
        });

    }

  @OnClick({R.id.btn_get_verify_code, R.id.btn_login})
  @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_verify_code:
                // A code can be requested without ticking the agreement box. The countdown starts
                // and focus moves to the code field as soon as the request is issued, whatever the
                // server answers; the reply comes back through getSmsSend or showError.
                if (etPhoneNumber.validate()) {
                    MobilEntity entity=new MobilEntity();
                    entity.setMobile(etPhoneNumber.getEditValue());

                    mPresenter.getSmsSend(entity);
                    mCountDownHelper.start();
                    etVerifyCode.setFocusable(true);
                    etVerifyCode.setFocusableInTouchMode(true);
                    etVerifyCode.requestFocus();

                }
                break;
            case R.id.btn_login:
                // The checks run in order: agreement box, then phone, then code. The first check
                // that fails picks the toast, and nothing is sent.
                if (radioButton.isChecked()) {
                if (etPhoneNumber.validate()) {
                    if (etVerifyCode.validate()) {
                        User1Entity entity=new User1Entity();
                        entity.setUsername(etPhoneNumber.getText().toString());
                        entity.setCode(etVerifyCode.getText().toString());
                        // A stored recommender id is sent only when it is non-empty, and it must
                        // parse as an int; it is cleared after a successful login.
                        String recommender_id= UserInfoCache.getRecommender_id();
                        if (!recommender_id.equals("")){
                            entity.setRecommender_id(Integer.parseInt(recommender_id));
                        }
                        entity.setClient_id("YOUR_CLIENT_ID");
                        entity.setClient_secret("YOUR_CLIENT_SECRET");

                          getSmsAuth1(entity);
                    } else {
                        Toasts.showShort( getActivity(),"请输入验证码" );
                    }
                } else {
                    Toasts.showShort( getActivity(),"请输入电话号码" );
                }
                }else {
                    Toasts.showShort( getActivity(),"请勾选我也阅读并同意" );

                }
                break;
            default:
        }
    }


    /**
     * Exchanges phone and code for a token through ApiRetrofit's common API, using the plain
     * BaseObserver whose Success gets the AccessTokenEntity itself rather than a BaseModel. The
     * request runs on the IO scheduler and the callbacks run on the main thread, which lets them
     * toast and pop the page.
     */
    public void getSmsAuth1( User1Entity entity) {


        BaseObserver<AccessTokenEntity> observer=new BaseObserver<AccessTokenEntity>() {
            @Override
            public void Success(AccessTokenEntity baseModel) {
                try {


                    Access_tokenmembers=baseModel.getAccess_token();

                    BaseUrlApi.access_token = baseModel.getAccess_token();
                    BaseUrlApi.expires_in  = baseModel.getExpires_in();
                    BaseUrlApi.refresh_token  = baseModel.getRefresh_token();
                    BaseUrlApi.scope = baseModel.getScope();
                    BaseUrlApi.token_type = baseModel.getToken_type();

                    // The stamp uses the default time zone and the yyyy-MM-dd HH:mm:ss pattern;
                    // the same string also goes into the cached entity.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String date = formatter.format(System.currentTimeMillis());
                    BaseUrlApi.mLastActionTime  =date;




                    // Stores the token data in UserInfoCache, with expires_in kept as text.
                    UserNewAccessTokenEntity entity1=new UserNewAccessTokenEntity();
                    entity1.setAccess_token(baseModel.getAccess_token());
                    entity1.setToken_type(baseModel.getAccess_token());
                    entity1.setExpires_in(""+baseModel.getExpires_in());
                    entity1.setRefresh_token(baseModel.getRefresh_token());
                    entity1.setScope(baseModel.getScope());
                    entity1.setToken_type(baseModel.getToken_type());
                    entity1.setmLastActionTime(date);
                    Access_tokenmembers=baseModel.getAccess_token();

                    UserInfoCache.put(entity1);
                    UserInfoCache.putisLogon("true");

                    // Subscribers to String events receive the new access token before the login
                    // flag is set and the page is popped.
                    EventBus.getDefault().post(Access_tokenmembers);

                    BaseUrlApi.isLogon=true ;
                    UserInfoCache.clearRecommender_id();
                    popToBack();

                }catch (Exception e){
                    BaseUrlApi.isLogon=false ;

                    XToastUtils.error( e.getMessage() != null ? e.getMessage() : e.toString());
                }

            }

            @Override
            public void Fail(Throwable e) {
                // A failed request also sets isLogon to false, with the same message fallback.
                BaseUrlApi.isLogon=false ;
                XToastUtils.error( e.getMessage() != null ? e.getMessage() : e.toString());

            }


        };

         ApiRetrofit.getInstance().getCommonApi().getSmsAuth(entity)
                 //对数据流操作放在IO线程
                 .subscribeOn(Schedulers.io())
                 //对结果回调放在主线程
                 .observeOn(AndroidSchedulers.mainThread())
                 //订阅
                 .subscribe(observer );

    }

    /**
     * Recycles the countdown before the view is torn down, so the countdown stops and no longer
     * touches the button.
     */
    @Override
    public void onDestroyView() {
        if (mCountDownHelper != null) {
            mCountDownHelper.recycle();
        }
        super.onDestroyView();
    }



    @Override
    protected TitleBar initTitle() {
        // Supplies no TitleBar for this page.
        return null;
    }


    @Override
    public void getSmsSend(BaseModel<SmsSendEntity> baseModel) {
        // Expects data and its entity to be non-null in the reply.
        Toasts.showShort(getActivity(),baseModel.getData().getEntity().getContent());
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        // The error code is ignored; only the message is shown.
        Toasts.showShort( getActivity(),errorMsg );
    }
}
