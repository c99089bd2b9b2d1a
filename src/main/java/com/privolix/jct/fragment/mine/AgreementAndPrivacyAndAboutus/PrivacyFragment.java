/*
 * Shows the privacy policy as HTML fetched from the server, in the same sequence as the agreement
 * page. initViews creates the presenter and requests a client-credential token. Success stores the
 * token when no member is logged on, then asks the presenter for the page named "privacy". The
 * presenter's answer arrives in getFrontPageget, and initfte renders the HTML in the WebView. The
 * subscription is held in mAuthorizeDisposable and cancelled in onDestroyView.
 */
package com.privolix.jct.fragment.mine.AgreementAndPrivacyAndAboutus;

import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.BaseObserver;
import com.privolix.jct.date.BaseUrlApi;
import com.privolix.jct.date.entity.EnantsAuthorize;
import com.privolix.jct.date.entity.NameEntity;
import com.privolix.jct.date.jsonentity.AboutusANDAgreementEntity;
import com.privolix.jct.date.jsonentity.AccessTokenEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.api.ApiRetrofit;
import com.privolix.jct.fragment.mine.AgreementAndPrivacyAndAboutus.mvp.APAPresenter;
import com.privolix.jct.fragment.mine.AgreementAndPrivacyAndAboutus.mvp.APAView;
import com.privolix.jct.utils.BrowserSettings;
import com.privolix.jct.widget.LollipopFixedWebView;
import com.xuexiang.xpage.annotation.Page;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;

/**
 * 隐私政策
 */
@Page(name = "隐私政策")
public class PrivacyFragment extends BaseNewFragment<APAPresenter> implements APAView {


    /**
     * Bound by PrivacyFragment_ViewBinding from R.id.mLollipopFixedWebView, and reset to null by
     * its unbind.
     */
    @BindView(R.id.mLollipopFixedWebView)
    LollipopFixedWebView mLollipopFixedWebView;

    /**
     * Filled by doOnSubscribe as soon as the token request is subscribed. It is still null if
     * onDestroyView runs before that.
     */
    private Disposable mAuthorizeDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_privacyt;
    }

    @Override
    protected APAPresenter createPresenter() {
        return new APAPresenter(this);
    }

    @Override
    protected void initViews() {
        // Must be set before getAuthorize, because the Success callback calls
        // mPresenter.getFrontPageget.
        mPresenter = createPresenter();
        EnantsAuthorize authorize = new EnantsAuthorize();
        String client_id = "YOUR_CLIENT_ID";
        authorize.setClient_id(client_id);
        authorize.setClient_secret("YOUR_CLIENT_SECRET");
        getAuthorize(authorize);
    }

    /**
     * 授权验证
     */
    public void getAuthorize(EnantsAuthorize authorize){
        BaseObserver<AccessTokenEntity> observer = new BaseObserver<AccessTokenEntity>() {
            @Override
            public void Success(AccessTokenEntity entity) {
                // Exceptions from storing the token or issuing the content request are logged and
                // swallowed, which leaves the WebView unloaded.
                try {
                    // A logged-in member keeps the member token; only otherwise is this client
                    // token kept in the static fields of BaseUrlApi.
                    if (!BaseUrlApi.isLogon) {
                        BaseUrlApi.access_token = entity.getAccess_token();
                        BaseUrlApi.expires_in = entity.getExpires_in();
                        BaseUrlApi.refresh_token = entity.getRefresh_token();
                        BaseUrlApi.scope = entity.getScope();
                        BaseUrlApi.token_type = entity.getToken_type();
                        // Stores the moment the token was saved as "yyyy-MM-dd HH:mm:ss" local
                        // time. The long from currentTimeMillis is accepted by format as a Number.
                        BaseUrlApi.mLastActionTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis());
                    }
                    NameEntity entity1 = new NameEntity();
                    // "privacy" is the page key sent to the presenter; the agreement page sends
                    // "agreement" instead.
                    entity1.setName("privacy");
                    mPresenter.getFrontPageget(entity1);
                } catch (Exception e){
                    Log.d("Exception", "登录失败>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + e.getMessage());
                }
            }

            @Override
            public void Fail(Throwable e) {
               // A failure is logged only. The content request is never made, so the page stays
               // blank.
               Log.d("Exception", "登录失败>>>>>>>>>得得得>>>>>>>>>>>>>>>>>>>>>" + e.getMessage());
            }
        };
        // The work runs on the io scheduler, and callbacks run on the main thread, where touching
        // the presenter and WebView is allowed.
        ApiRetrofit.getInstance().getCommonApi().getAuthorize(authorize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // Keeps the handle from the moment of subscription so a still-running
                        // request can be disposed.
                        mAuthorizeDisposable = disposable;
                    }
                })
                .subscribe(observer);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Stops a pending token request, so Success does not fire after the WebView field has been
        // cleared.
        if (mAuthorizeDisposable != null && !mAuthorizeDisposable.isDisposed()) {
            mAuthorizeDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void getFrontPageget(BaseModel<AboutusANDAgreementEntity> entityBaseModel) {
        // Needs non-null data and entity. A missing one throws NullPointerException here before
        // initfte is reached.
        AboutusANDAgreementEntity body = entityBaseModel.getData().getEntity();
        initfte(body.getContent());

    }



    //初始化WebView
    public void initfte(String body){
        // Adds this WebView's settings to the shared BrowserSettings observers. textSize is set to
        // NORMAL before update pushes the change.
        BrowserSettings.getInstance().addObserver(mLollipopFixedWebView.getSettings());   //绑定Observer
        BrowserSettings.textSize = WebSettings.TextSize.NORMAL;   // 设置参数
        BrowserSettings.getInstance().update();  // 通知更新字体大小

        // Keeps navigation from links in the policy HTML inside this WebView. Returning true
        // reports the URL as already handled.
        mLollipopFixedWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //在当前WebView中打开链接
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }
        });
        // The HTML is loaded as UTF-8 text/html with a null base URL, so relative links in it
        // resolve against no site.
        mLollipopFixedWebView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
    }
}
