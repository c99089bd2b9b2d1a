/*
 * Broadcast receiver that, for each broadcast it receives, creates a WeChat API object for the
 * receiving context and registers the app identifier with it.
 */
package com.privolix.jct.wechatpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
    public static IWXAPI msgApi;

    public void onReceive(Context context, Intent intent) {
        // The API object is created with a null app id and is not kept.
        WXAPIFactory.createWXAPI(context, null).registerApp("YOUR_WECHAT_APP_ID");
    }
}
