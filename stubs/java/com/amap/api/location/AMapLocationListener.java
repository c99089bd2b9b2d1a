// Stand-in for AMap's location service (com.amap.api.location), which is not here: told each fix.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
