// Stand-in for AMap's location client (com.amap.api.location), a positioning service and device
// that are not here. The device's position is a setting: the system properties amap.latitude and
// amap.longitude (decimal degrees, WGS-84) and amap.address (the address shown for it). Each
// startLocation() reports one fix on the main thread; with no valid position set, it reports
// error code 12 with a detail saying that no position is available.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final String LATITUDE = "amap.latitude";
    public static final String LONGITUDE = "amap.longitude";
    public static final String ADDRESS = "amap.address";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(readPosition());
                }
            }
        });
    }

    /** Stops reporting. */
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    private static AMapLocation readPosition() {
        try {
            double latitude = Double.parseDouble(System.getProperty(LATITUDE, ""));
            double longitude = Double.parseDouble(System.getProperty(LONGITUDE, ""));
            if (Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180) {
                return new AMapLocation(0, "success", latitude, longitude, System.getProperty(ADDRESS, ""));
            }
        } catch (NumberFormatException e) {
            // no position set
        }
        return new AMapLocation(12, "定位失败：设备没有可用的位置，请开启定位服务", 0, 0, "");
    }
}
