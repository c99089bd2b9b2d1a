/*
 * Runs the settings screen. initViews attaches click handlers for the mini-program launch, logout,
 * agreement, privacy, the X5 browser page and cache clearing, and fills the version and cache-size
 * labels. Logout first reads the refresh token and passes it to the presenter. It then wipes
 * UserInfoCache and calls getAuthorize for a new client token. When that request succeeds, the
 * token goes into the static BaseUrlApi fields, the user is marked logged out, "outLogin" is
 * posted on EventBus and the activity finishes. The SettingsView callback from the presenter does
 * nothing.
 */
package com.privolix.jct.fragment.mine.Settings;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.BaseObserver;
import com.privolix.jct.date.BaseUrlApi;
import com.privolix.jct.date.cache.UserInfoCache;
import com.privolix.jct.date.entity.EnantsAuthorize;
import com.privolix.jct.date.entity.Refresh_tokenEntity;
import com.privolix.jct.date.jsonentity.AccessTokenEntity;
import com.privolix.jct.date.jsonentity.BorrowConfigEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.api.ApiRetrofit;
import com.privolix.jct.fragment.mine.AgreementAndPrivacyAndAboutus.AgreementFragment;
import com.privolix.jct.fragment.mine.AgreementAndPrivacyAndAboutus.PrivacyFragment;
import com.privolix.jct.fragment.mine.Settings.mvp.SettingsPresenter;
import com.privolix.jct.fragment.mine.Settings.mvp.SettingsView;
import com.privolix.jct.fragment.mine.TBSX5Fragment;
import com.privolix.jct.utils.DataCleanManager;
import com.privolix.jct.utils.FileCacheUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xpage.annotation.Page;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

@Page(name = "设置")
public class SettingsFragment extends BaseNewFragment<SettingsPresenter> implements SettingsView {

    @BindView(R.id.cache_layout)
    LinearLayout cache_layout;
    @BindView(R.id.cache_size)
    TextView cache_size;
    @BindView(R.id.bb_layout)
    LinearLayout bb_layout;
    @BindView(R.id.bbxx)
    TextView bbxx;
    @BindView(R.id.logout_layout)
    LinearLayout logout_layout;
    @BindView(R.id.buttom_tc)
    Button buttom_tc;
    @BindView(R.id.agreement)
    LinearLayout agreement;
    @BindView(R.id.privacy_layout)
    LinearLayout privacy_layout;
    @BindView(R.id.layout_X5)
    LinearLayout layout_X5;
    @BindView(R.id.layout_xcx)
    LinearLayout layout_xcx;

    /**
     * 创建P
     */
    @Override
    protected SettingsPresenter createPresenter() {
        return new SettingsPresenter(this);
    }


    /*公共的接口权限调用*/
    public void getAuthorize(EnantsAuthorize authorize) {
        BaseObserver<AccessTokenEntity> baseObserver = new BaseObserver<AccessTokenEntity>() {
            @Override
            public void Success(AccessTokenEntity accessTokenEntity) {
                try {
                    // All five token fields are static on BaseUrlApi, so the new values are shared
                    // app-wide; if a getter throws midway, the remaining fields keep their old
                    // values and finish() is skipped.
                    BaseUrlApi.access_token = accessTokenEntity.getAccess_token();          //访问令牌
                    BaseUrlApi.expires_in = accessTokenEntity.getExpires_in();               //令牌失效时间
                    BaseUrlApi.refresh_token = accessTokenEntity.getRefresh_token();         //刷新令牌
                    BaseUrlApi.scope = accessTokenEntity.getScope();                      //授权范围
                    BaseUrlApi.token_type = accessTokenEntity.getToken_type();                //令牌类型
                    // Stored as a local-time string with second precision, not as milliseconds.
                    BaseUrlApi.mLastActionTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis());

                    // isLogon turns false only after the new client token is stored, and the
                    // "outLogin" event reaches EventBus subscribers before this activity closes.
                    BaseUrlApi.isLogon = false;
                    EventBus.getDefault().post("outLogin");
                    //登出成功，销毁此页面。
                    getActivity().finish();

                } catch (Exception e) {
                    // Also catches failures of finish(), e.g. when getActivity() returns null
                    // because the fragment is no longer attached; the error is only logged.
                    Log.d("Exception", "登录失败>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + e.getMessage());
                }


            }

            @Override
            public void Fail(Throwable throwable) {
                // A failed request only logs: the logout handler has already cleared
                // UserInfoCache, but BaseUrlApi.isLogon stays true and the page stays open.
                Log.d("Exception", "登录失败>>>>>>>>>得得得>>>>>>>>>>>>>>>>>>>>>" + throwable.getMessage());

            }
        };


        // The request runs on the IO scheduler and both callbacks run on the main thread, which
        // finish() needs.
        ApiRetrofit.getInstance().getCommonApi().getAuthorize(authorize)
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }


    /**
     * 初始化控件
     */
    @Override
    protected void initViews() {

        mPresenter = createPresenter();
        // The logout button shows only when BaseUrlApi.isLogon is true; logout_layout is hidden in
        // both branches.
        if (!BaseUrlApi.isLogon) {
            logout_layout.setVisibility(View.GONE);
            buttom_tc.setVisibility(View.GONE);
        } else {
            logout_layout.setVisibility(View.GONE);
            buttom_tc.setVisibility(View.VISIBLE);
        }

        layout_xcx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new IWXAPI is built from the activity and the app id on every tap, then
                // sendReq passes the launch request to the SDK.
                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");
                //need to define your wx appid
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id

                req.path = "";                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = 2;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);

            }
        });


        //退出登录接口调用
        buttom_tc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The refresh token must be read before UserInfoCache.clear() below, which drops
                // it; teardown runs right after the presenter call and does not depend on its
                // result, since getWeb_oauth_token_logout ignores it.
                Refresh_tokenEntity refreshTokenEntity = new Refresh_tokenEntity();
                refreshTokenEntity.setRefresh_token(UserInfoCache.get().getRefresh_token());
                mPresenter.getWeb_oauth_token_logout(refreshTokenEntity);


                //清除缓存
                UserInfoCache.clear();
                // The logged-in flag is stored as the string "false", not as a boolean.
                UserInfoCache.putisLogon("false");//是否登录
                UserInfoCache.clearRecommender_id();
                //token接口初始化
                EnantsAuthorize authorize = new EnantsAuthorize();
                authorize.setClient_id("YOUR_CLIENT_ID");
                authorize.setClient_secret("YOUR_CLIENT_SECRET");
                // Fetches a client-level token so one exists after the user session is gone;
                // closing the page is left to the success callback.
                getAuthorize(authorize);

            }
        });

        //协议说明
        agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openNewPage(AgreementFragment.class);

            }
        });

        //隐私政策
        privacy_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNewPage(PrivacyFragment.class);
            }
        });


        //X5浏览内核
        layout_X5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TBSX5Fragment.openUrl(SettingsFragment.this, "http://debugtbs.qq.com/");      //输入链接，跳转到展示页面
            }
        });

        // Example: versionName 1.2.3 shows V1.2.3; if the package lookup fails the label shows
        // just V.
        bbxx.setText("V" + getLocalVersionName(getActivity()));

        initCacheSize();

        File file = new File(getActivity().getCacheDir().getPath());
        Log.d("TAG", "getCacheDir：>>>>>>>>>>>>>>" + getActivity().getCacheDir().getPath());
        try {
            // Shows the internal cache directory size as returned by DataCleanManager; on failure
            // the label keeps its layout text.
            cache_size.setText(DataCleanManager.getCacheSize(file));
        } catch (Exception e) {
            e.printStackTrace();
        }
        cache_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    DataCleanManager.deleteFolderFile(getActivity().getCacheDir().getPath(), true);

                    // The label reads 0M right after the internal delete and before the other
                    // cleanups; an exception in a later step leaves 0M shown and skips every step
                    // after it, with nothing logged.
                    cache_size.setText("0M");

                    FileCacheUtils.cleanExternalCache(getActivity());//这个用于清除外部缓存
                    FileCacheUtils.cleanInternalCache(getActivity());//这个用于清除内部缓存

                    // getExternalCacheDir() returns null when shared storage is unavailable, and
                    // the resulting exception ends the handler here before initCacheSize.
                    FileCacheUtils.deleteFolderFile(getActivity().getExternalCacheDir().getPath(), true);

                    // This only logs the sizes again; it does not update cache_size.
                    initCacheSize();//重新计算

                } catch (Exception e) {
                }
            }
        });




        logout_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Logs the external storage root, the external cache dir and the external alarms files dir,
     * with sizes from FileCacheUtils; no view changes. A failure while sizing is printed and
     * ignored.
     */
    private void initCacheSize() {
        Log.d("TAG", "sdPath：>>>>>>>>>>>>>>" + Environment.getExternalStorageDirectory().getAbsolutePath());
        File _file = getActivity().getExternalCacheDir();
        Log.d("TAG", "outCachePath：>>>>>>>>>>>>>>" + _file);
        File _file2 = getActivity().getExternalFilesDir(Environment.DIRECTORY_ALARMS);
        Log.d("TAG", "outFilePath：>>>>>>>>>>>>>>" + _file2);


        try {

            Log.d("TAG", "outCacheSize：>>>>>>>>>>>>>>" + FileCacheUtils.getCacheSize(_file));
            Log.d("TAG", "outFileSize：>>>>>>>>>>>>>>" + FileCacheUtils.getCacheSize(_file2));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    //获取当前本地apk的版本
    public int getLocalVersion(Context ctx) {
        // Returns versionCode, or 0 if this app's own package cannot be found.
        int localVersion = 0;
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionCode;
            Log.d("TAG", "当前版本号：>>>>>>>>>>>>>>" + localVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    //获取当前本地apk的版本
    public String getLocalVersionName(Context ctx) {
        // Starts empty, so a lookup failure returns an empty name instead of null.
        String localVersion = "";
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionName;
            Log.d("TAG", "当前版本名称：" + localVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }


    private void sendIconNumNotification() {
        NotificationManager nm = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }

        // Below Android O there are no channels, so the builder gets a null channel id; from O on
        // the channel is registered first, because a notification on an unregistered channel is
        // not shown.
        String id = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = createNotificationChannel();
            nm.createNotificationChannel(channel);
            id = channel.getId();
        }

        try {
            // Posting again with the same fixed id replaces the earlier notification instead of
            // adding one; autoCancel removes it when tapped.
            nm.notify(32154, new NotificationCompat.Builder(getActivity(), id)
                    .setSmallIcon(getActivity().getApplicationInfo().icon)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle("title")
                    .setContentText("content num: " + mCount)
                    .setTicker("ticker")
                    .setAutoCancel(true)
                    .setNumber(mCount)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static NotificationChannel createNotificationChannel() {
        // The channel id is always "test", so registering it again keeps a single channel;
        // setShowBadge lets the launcher show the number set on the notification.
        NotificationChannel notificationChannel = new NotificationChannel("test", "Channel1", NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);

        notificationChannel.setShowBadge(true);

        return notificationChannel;
    }

    /**
     * Count shown in the notification text and passed to setNumber for the badge.
     */
    private int mCount = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    /**
     * Presenter callback for the logout request; the model it receives is ignored.
     */
    @Override
    public void getWeb_oauth_token_logout(BaseModel<BorrowConfigEntity> model) {


    }


}
