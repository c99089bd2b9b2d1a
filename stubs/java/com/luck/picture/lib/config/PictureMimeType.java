// Stands in for PictureSelector v2 (com.luck.picture.lib), which no registry here serves: the kind
// of media to pick.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
