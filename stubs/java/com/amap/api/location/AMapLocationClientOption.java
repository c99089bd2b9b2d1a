// Stand-in for AMap's location service (com.amap.api.location), which is not here: the options of
// a location request. Every purpose gets one fix per startLocation().
package com.amap.api.location;

public class AMapLocationClientOption {
    private AMapLocationPurpose locationPurpose;

    public enum AMapLocationPurpose {
        SignIn, Transport, Sport
    }

    public void setLocationPurpose(AMapLocationPurpose purpose) {
        locationPurpose = purpose;
    }
}
