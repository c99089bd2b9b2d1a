/*
 * Handles the results the WeChat SDK sends back to the app for login, account binding and sharing.
 * onCreate hands the incoming intent to the SDK, which calls onResp on this activity. onResp reads
 * the error code and response type, takes the returned auth code and chooses a login or bind
 * request from the static BaseUrlApi.LONG_type and the cached recommender id. The login requests
 * write the returned tokens into the static BaseUrlApi fields and UserInfoCache and post the
 * access token on the default EventBus. The bind request posts a BindMobileEntity instead, and the
 * activity finishes after every response.
 */
package com.privolix.jct.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.privolix.jct.date.BaseObserver;
import com.privolix.jct.date.BaseUrlApi;
import com.privolix.jct.date.ResultNewEntity;
import com.privolix.jct.date.cache.UserInfoCache;
import com.privolix.jct.date.cache.UserNewAccessTokenEntity;
import com.privolix.jct.date.entity.BindMobileEntity;
import com.privolix.jct.date.entity.WxAuthEntity;
import com.privolix.jct.date.jsonentity.AccessTokenEntity;
import com.privolix.jct.date.mvp.api.ApiRetrofit;
import com.privolix.jct.utils.XToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Token from the most recent successful login, kept so it can be posted on the EventBus once
     * the cache has been written.
     */
    String Access_tokenmembers;
    //微信返回
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //微信登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //微信分享
    /**
     * Static and public, so it is replaced each time this activity is created, and other code can
     * read the instance made here.
     */
    public static IWXAPI msgApi;//IWXAPI 是第三方app和微信通信的openapi接口
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        msgApi= WXAPIFactory.createWXAPI(getApplicationContext(),"YOUR_WX_APP_ID");//用于第三方程序向微信注册
         msgApi.registerApp("YOUR_WX_APP_ID");//用于向微信注册自己
        // The SDK reads the result out of this intent and reports it through onResp below, so the
        // API must be created and registered first.
        msgApi.handleIntent(getIntent(), this);//该接口用于处理从微信返回的Intent

    }

    @Override
    public void onReq(BaseReq baseReq) { //微信发送请求到第三方应用时调用

    }

    @Override
    public void onResp(BaseResp baseResp) { //第三方应用发送到微信的请求处理后的响应结果
        Log.d("WXEntryActivity","onResp OK>>>>>>>>>>>>>>>>>>>>>>>>>>"+baseResp.errCode);
        // Only denied, cancelled and OK codes get their own handling; any other code is just
        // logged before the activity closes.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED://授权失败
                Log.d("WXEntryActivity","onResp ERR_AUTH_DENIED  发送被拒绝");

                Toast.makeText(getApplicationContext(), "拒绝微信登录", Toast.LENGTH_SHORT).show();

                break;
            //发送取消
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // 2 is the same value as RETURN_MSG_TYPE_SHARE, so a cancelled share shows the
                // share message and anything else is treated as a cancelled login.
                if (2== baseResp.getType()){ //微信分享业务，需要区分登录还是分享，处理同上
                    Toast.makeText(getApplicationContext(), "分享失败", Toast.LENGTH_SHORT).show();

                }else{
                    Log.d("WXEntryActivity","onResp ERR_USER_CANCEL 发送取消");
                    Toast.makeText(getApplicationContext(), "取消关闭微信登录", Toast.LENGTH_SHORT).show();
                }
                break;

            //发送成功
            case BaseResp.ErrCode.ERR_OK:
                Log.d("WXEntryActivity","onResp OK>>>>>>>>>>>>>>>>>>>>>>>>>>0");
                int type = baseResp.getType(); // 返回类型
                if (type== RETURN_MSG_TYPE_LOGIN){ //微信登录业务：RETURN_MSG_TYPE_LOGIN=1
                 // The auth code is only read when the response really is a SendAuth.Resp; a
                 // login-typed response of any other class is ignored.
                 if (baseResp instanceof SendAuth.Resp) {//微信登录后返回的code
                     String code = ((SendAuth.Resp) baseResp).code;
                     Log.d("WXEntryActivity","onResp code>>>>>>>>>>>>>>>>>>>>>>>>>>"+code);
                     Log.d("BaseUrlApi.LONG_type","BaseUrlApi.LONG_type >>>>>>>>>>>>>>>>>>>>>>>>>>"+BaseUrlApi.LONG_type);
                     // LONG_type is set elsewhere before the auth request is sent: 1 means log in
                     // and 2 means bind this WeChat account; any other value sends nothing.
                     if (BaseUrlApi.LONG_type==1){
                         String result_save = UserInfoCache.getRecommender_id();
                         android.util.Log.d("result_save","result_save>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>"+result_save);
                         // An empty cached recommender id picks the plain login request. Any other
                         // value is parsed and sent with the code, so it must be a decimal integer
                         // string such as "42".
                         if (result_save.equals("")){

                             getWxAuth(code);
                         }else{
                             getWxAuth_Recommender_id(code, Integer.parseInt(result_save));
                         }

                     }else if (BaseUrlApi.LONG_type==2){
                         // 绑定微信
                         getBindWx(code);
                     }


                 }
                }
               // Share success is checked separately from login, so a type 1 response never shows
               // this toast.
               if (type== RETURN_MSG_TYPE_SHARE){ //微信分享业务：RETURN_MSG_TYPE_SHARE=2
                   Toast.makeText(getApplicationContext(), "微信分享成功", Toast.LENGTH_SHORT).show();
                   finish();
               }
             break;

            default:
                Log.d("WXEntryActivity", "onResp default errCode " + baseResp.errCode);

                break;
        }
        // Runs for every error code, so the activity always closes after a response. Requests
        // started above still deliver their results to their observers later.
        finish();
    }

    /***
     * 绑定微信
     * @param code
     */
    public void getBindWx(String code) {

        // Only the auth code is sent; no client id or secret is set, unlike the two login requests
        // below.
        WxAuthEntity wxAuthEntity = new WxAuthEntity();
        wxAuthEntity.setCode(code);
        BaseObserver baseObserver = new BaseObserver<ResultNewEntity<AccessTokenEntity>>() {
            @Override
            public void Success(ResultNewEntity<AccessTokenEntity> resultNewEntity) {

                try {
                    // A result code of 1 counts as success. Any other code shows the server's
                    // message as a warning.
                    if (resultNewEntity.getCode() == 1) {
                        BindMobileEntity  bindMobileEntity=new BindMobileEntity();
                        // Posting an empty BindMobileEntity tells subscribers the binding
                        // succeeded; it carries no data.
                        EventBus.getDefault().post(bindMobileEntity);

                    } else {
                        XToastUtils.warning(resultNewEntity.getMessage());
                    }
                } catch (Exception e) {

                    // Any exception thrown while reading the result ends up here, for example a
                    // null message.
                    XToastUtils.error("获取绑定微信失败");
                }

            }

            @Override
            public void Fail(Throwable e) {
                XToastUtils.error("异常失败");
            }

        };
        // The request runs on the IO scheduler, and the observer callbacks run on the main thread,
        // where the toasts and EventBus posts are made.
        ApiRetrofit.getInstance().getCommonApi().getBindWx(wxAuthEntity)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);

    }

    /***
     * 微信获取认证 (带推荐人)
     * @param code
     */
    public void getWxAuth_Recommender_id(String code, int recommender_id) {

        WxAuthEntity wxAuthEntity = new WxAuthEntity();
        wxAuthEntity.setCode(code);
        // Attaches the referrer parsed in onResp; getWxAuth below sends the same request without
        // it.
        wxAuthEntity.setRecommender_id(recommender_id);
        wxAuthEntity.setClient_id("YOUR_CLIENT_ID");
        wxAuthEntity.setClient_secret("YOUR_CLIENT_SECRET");
        // The response here is an AccessTokenEntity directly, not wrapped in ResultNewEntity, so
        // no result code is checked before the tokens are used.
        BaseObserver baseObserver = new BaseObserver<AccessTokenEntity>() {
            @Override
            public void Success(AccessTokenEntity accessTokenEntity) {

                try {
                    // The static BaseUrlApi fields hold the live session that other requests read,
                    // and they are set before the same values are copied into the cache.
                    BaseUrlApi.access_token=accessTokenEntity.getAccess_token();
                    BaseUrlApi.expires_in=accessTokenEntity.getExpires_in();
                    BaseUrlApi.refresh_token=accessTokenEntity.getRefresh_token();
                    BaseUrlApi.scope=accessTokenEntity.getScope();
                    BaseUrlApi.token_type=accessTokenEntity.getToken_type();
                    // The login moment is recorded as text in the form year-month-day
                    // hour:minute:second, so the same string goes to both BaseUrlApi and the
                    // cached entity.
                    BaseUrlApi.mLastActionTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis());
                    //缓存数据
                    UserNewAccessTokenEntity  userAccessTokenEntity=new UserNewAccessTokenEntity();
                    userAccessTokenEntity.setAccess_token(accessTokenEntity.getAccess_token());
                    userAccessTokenEntity.setToken_type(accessTokenEntity.getAccess_token());
                    userAccessTokenEntity.setExpires_in(accessTokenEntity.getExpires_in()+"");
                    userAccessTokenEntity.setRefresh_token(accessTokenEntity.getRefresh_token());
                    userAccessTokenEntity.setScope(accessTokenEntity.getScope());
                    userAccessTokenEntity.setToken_type(accessTokenEntity.getToken_type());
                    userAccessTokenEntity.setmLastActionTime(BaseUrlApi.mLastActionTime);
                    Access_tokenmembers=accessTokenEntity.getAccess_token();
                    // The token entity is persisted before the logged-in flag, and both are
                    // written before subscribers are notified.
                    UserInfoCache.put(userAccessTokenEntity);
                    UserInfoCache.putisLogon("true");
                    BaseUrlApi.isLogon=true;
                    // The recommender id is cleared after a successful login, so a later login in
                    // onResp takes the plain path.
                    UserInfoCache.clearRecommender_id();
                    // Subscribers receive the raw access token string as the event.
                    EventBus.getDefault().post(Access_tokenmembers);

                }catch (Exception e){
                    Log.d("微信登录失败","微信登录失败有推荐人>>>>>>>>>>>>>>>>>>>>>>>>>>>>>"+e.getMessage());
                    // Any exception in the steps above resets the in-memory login flag, but values
                    // written before the exception stay in place.
                    BaseUrlApi.isLogon=false;

                }

            }

            @Override
            public void Fail(Throwable e) {

                Log.d("微信登录失败","微信登录失败有推荐人>>111>>>>>>>>>>>>>>>>>>>>>>>>>>>"+e.getMessage());
                // A network or server failure also leaves the user logged out in memory and shows
                // a generic error toast.
                BaseUrlApi.isLogon=false;
                XToastUtils.error("异常失败");
            }

        };
        ApiRetrofit.getInstance().getCommonApi().getWxAuth(wxAuthEntity)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);

    }



    /***
     * 微信获取认证
     * @param code
     */
    public void getWxAuth(String code) {

        // Same flow as getWxAuth_Recommender_id but with no referrer. After success it likewise
        // clears any cached recommender id and posts the token.
        WxAuthEntity wxAuthEntity = new WxAuthEntity();
        wxAuthEntity.setCode(code);
        wxAuthEntity.setClient_id("YOUR_CLIENT_ID");
        wxAuthEntity.setClient_secret("YOUR_CLIENT_SECRET");
        BaseObserver baseObserver = new BaseObserver<AccessTokenEntity>() {
            @Override
            public void Success(AccessTokenEntity accessTokenEntity) {

                try {
                    BaseUrlApi.access_token=accessTokenEntity.getAccess_token();
                    BaseUrlApi.expires_in=accessTokenEntity.getExpires_in();
                    BaseUrlApi.refresh_token=accessTokenEntity.getRefresh_token();
                    BaseUrlApi.scope=accessTokenEntity.getScope();
                    BaseUrlApi.token_type=accessTokenEntity.getToken_type();
                    BaseUrlApi.mLastActionTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis());
                    //缓存数据
                    UserNewAccessTokenEntity  userAccessTokenEntity=new UserNewAccessTokenEntity();
                    userAccessTokenEntity.setAccess_token(accessTokenEntity.getAccess_token());
                    userAccessTokenEntity.setToken_type(accessTokenEntity.getAccess_token());
                    userAccessTokenEntity.setExpires_in(accessTokenEntity.getExpires_in()+"");
                    userAccessTokenEntity.setRefresh_token(accessTokenEntity.getRefresh_token());
                    userAccessTokenEntity.setScope(accessTokenEntity.getScope());
                    userAccessTokenEntity.setToken_type(accessTokenEntity.getToken_type());
                    userAccessTokenEntity.setmLastActionTime(BaseUrlApi.mLastActionTime);
                   Access_tokenmembers=accessTokenEntity.getAccess_token();
                    UserInfoCache.put(userAccessTokenEntity);
                    UserInfoCache.putisLogon("true");
                    BaseUrlApi.isLogon=true;
                    UserInfoCache.clearRecommender_id();
                    EventBus.getDefault().post(Access_tokenmembers);

                }catch (Exception e){
                    Log.d("微信登录失败","微信登录失败>>>>>>>>>>>>>>>>>>>>>>>>>>>>>"+e.getMessage());
                    BaseUrlApi.isLogon=false;

                }

            }

            @Override
            public void Fail(Throwable e) {

                Log.d("微信登录失败","微信登录失败>>111>>>>>>>>>>>>>>>>>>>>>>>>>>>"+e.getMessage());
                BaseUrlApi.isLogon=false;
                XToastUtils.error("异常失败");
            }

        };
        ApiRetrofit.getInstance().getCommonApi().getWxAuth(wxAuthEntity)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);

    }

}
