/*
 * Declares the recruit tab's one Retrofit call, which returns its response as an Rx Observable for
 * the caller to subscribe to.
 */
package com.privolix.jct.date;

import com.privolix.jct.date.entity.ClassifyIdEntity;
import com.privolix.jct.date.jsonentity.ClassifyEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service of the recruit tab.
 */
public interface RecruitApi {
    /**
     * The body carries paging plus the category slug set on ClassifyIdEntity.
     */
    @POST("cms/content/classify/list")
    Observable<ResultNewEntity<ClassifyEntity>> getClassify_list(@Body ClassifyIdEntity classifyIdEntity);
}
