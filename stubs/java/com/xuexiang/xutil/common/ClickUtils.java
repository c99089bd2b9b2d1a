// Stands in for XUtil's ClickUtils (com.xuexiang.xutil): "press back twice to exit".
package com.xuexiang.xutil.common;

import android.os.SystemClock;

import java.util.Map;
import java.util.WeakHashMap;

public final class ClickUtils {
    /** Time of the first press still waiting for a second one, per listener. */
    private static final Map<OnClick2ExitListener, Long> FIRST_PRESS = new WeakHashMap<>();

    private ClickUtils() {
    }

    /** First press calls onRetry(); a second press within intervalMillis calls onExit(). */
    public static void exitBy2Click(long intervalMillis, OnClick2ExitListener listener) {
        long now = SystemClock.elapsedRealtime();
        Long first = FIRST_PRESS.remove(listener);
        if (first != null && now - first < intervalMillis) {
            listener.onExit();
        } else {
            FIRST_PRESS.put(listener, now);
            listener.onRetry();
        }
    }

    public interface OnClick2ExitListener {
        void onRetry();

        void onExit();
    }
}
