// Stands in for PictureSelector v2 (com.luck.picture.lib), which no registry here serves: a picked
// picture, by the path of a readable file.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
