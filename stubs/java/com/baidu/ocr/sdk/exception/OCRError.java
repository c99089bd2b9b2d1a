// Stand-in for Baidu's OCR service (com.baidu.ocr.sdk), which is not here: why a recognition
// failed.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    public OCRError(String message) {
        super(message);
    }
}
