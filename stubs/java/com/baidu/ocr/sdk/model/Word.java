// Stand-in for Baidu's OCR service (com.baidu.ocr.sdk), which is not here: a field read from a card
// (empty when the card does not carry it) and where it lies on the image.
package com.baidu.ocr.sdk.model;

public class Word {
    private final String words;
    private final Location location;

    public Word(String words, Location location) {
        this.words = words;
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    @Override
    public String toString() {
        return words;
    }
}
