package com.privolix.jct.date.jsonentity;

/**
 * The invitation QR code as a base64 image.
 */
public class CodeEntity {
    private String qrcode;

    public String getQrcode() {
        return qrcode;
    }
}
