/*
 * Builds the OkHttp client, the Retrofit and the four server interfaces once per base URL, and
 * hands them out through a synchronized getInstance. Each getInstance call compares the cached
 * instance's URL with BaseUrlApi.baseUrl and rebuilds everything on a mismatch. Holders of the old
 * interfaces keep using the old URL. The token is read by the interceptor on each request, so a
 * new token does not need a rebuild.
 */
package com.privolix.jct.date.mvp.api;

import android.text.TextUtils;

import com.privolix.jct.date.BaseUrlApi;
import com.privolix.jct.date.CommonApi;
import com.privolix.jct.date.HomeApi;
import com.privolix.jct.date.MineApi;
import com.privolix.jct.date.RecruitApi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit on BaseUrlApi.baseUrl (Gson, RxJava2) whose requests carry the current token as
 * "Authorization: Bearer ...". Rebuilt when the base URL changes.
 */
public class ApiRetrofit {
    /**
     * Replaced, not changed in place, when the URL changes. getInstance reads and writes it under
     * the class lock.
     */
    private static ApiRetrofit instance;

    /**
     * Kept so getInstance can tell whether this build still matches the current
     * BaseUrlApi.baseUrl.
     */
    private final String baseUrl;
    private final CommonApi commonApi;
    private final HomeApi homeApi;
    private final MineApi mineApi;
    private final RecruitApi recruitApi;

    private ApiRetrofit(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Read on every request, not when the client is built, so a changed token
                    // applies from the next call on.
                    String token = BaseUrlApi.access_token;
                    // A null or empty token sends the request without an Authorization header.
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        // Retrofit requires the base URL to end with a slash; otherwise build throws.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        commonApi = retrofit.create(CommonApi.class);
        homeApi = retrofit.create(HomeApi.class);
        mineApi = retrofit.create(MineApi.class);
        recruitApi = retrofit.create(RecruitApi.class);
    }

    public static synchronized ApiRetrofit getInstance() {
        // Example: after baseUrl switches to another host, the next call builds a fresh client,
        // Retrofit and interfaces. Later calls with the same URL get that cached build back.
        if (instance == null || !instance.baseUrl.equals(BaseUrlApi.baseUrl)) {
            instance = new ApiRetrofit(BaseUrlApi.baseUrl);
        }
        return instance;
    }

    public CommonApi getCommonApi() {
        return commonApi;
    }

    public HomeApi getHomeApi() {
        return homeApi;
    }

    public MineApi getMineApi() {
        return mineApi;
    }

    public RecruitApi getRecruitApi() {
        return recruitApi;
    }
}
