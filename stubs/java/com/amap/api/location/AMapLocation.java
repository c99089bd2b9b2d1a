// Stand-in for AMap's location service (com.amap.api.location), which is not here: a fix (error
// code 0 with a position and address) or a failure (another code with its detail).
package com.amap.api.location;

public class AMapLocation {
    private final int errorCode;
    private final String locationDetail;
    private final double latitude;
    private final double longitude;
    private final String address;

    AMapLocation(int errorCode, String locationDetail, double latitude, double longitude, String address) {
        this.errorCode = errorCode;
        this.locationDetail = locationDetail;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }
}
