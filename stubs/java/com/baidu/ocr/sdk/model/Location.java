// Stand-in for Baidu's OCR service (com.baidu.ocr.sdk), which is not here: where a field lies on
// the card image, in pixels.
package com.baidu.ocr.sdk.model;

public class Location {
    private final int left;
    private final int top;
    private final int width;

    public Location(int left, int top, int width) {
        this.left = left;
        this.top = top;
        this.width = width;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }
}
