// Stand-in for Umeng analytics (com.umeng.analytics), a service that is not here: page visits are
// not reported anywhere, so the calls do nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
