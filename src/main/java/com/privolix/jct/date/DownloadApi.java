/*
 * Fetches a raw file body from an address supplied per call through @Url.
 */
package com.privolix.jct.date;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * 文件下载接口
 *
 */
public interface DownloadApi {
    @GET("")
    Call<ResponseBody> retrofitDownload(@Url String fileUrl);
}
