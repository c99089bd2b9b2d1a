// Stand-in for Baidu's OCR service (com.baidu.ocr.sdk), which is not here: told the result of a
// recognition, on the main thread.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
