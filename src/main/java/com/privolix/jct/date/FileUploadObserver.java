/*
 * Adapts an RxJava observer to upload callbacks. Each onNext goes to onUpLoadSuccess and onError
 * to onUpLoadFail, completion is ignored, and onProgressChange converts byte counts into a percent
 * for onProgress.
 */
package com.privolix.jct.date;

import io.reactivex.observers.DefaultObserver;

/**
 *
 * 描述：上传文件成功或者失败的回调接口，同时包含文件上传的监听进度
 */
public abstract class FileUploadObserver<T> extends DefaultObserver<T> {

    @Override
    public void onNext(T response) {
        onUpLoadSuccess(response);
    }

    @Override
    public void onError(Throwable e) {
        onUpLoadFail(e);
    }

    @Override
    public void onComplete() {
    }

    /**
     * 上传成功的回调
     */
    public abstract void onUpLoadSuccess(T response);

    /**
     * 上传失败回调
     */
    public abstract void onUpLoadFail(Throwable throwable);

    /**
     * 上传进度回调
     *
     * @param percent
     */
    public abstract void onProgress(int percent, long current,long total);


    /**
     * API回调方法，用于传入上传中的进度
     *
     * @param current 已上传的字节数
     * @param total   总字节数
     */
    public void onProgressChange(long current, long total) {
        // Long arithmetic: 512 of 2048 bytes gives 51200 / 2048 = 25. A total of zero throws
        // ArithmeticException.
        int percent = (int) (100 * current / total);
        onProgress( percent,current, total);
    }

}
