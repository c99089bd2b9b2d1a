/*
 * Declares the Retrofit service behind the home screens: grades and subjects, item and course
 * search and display, teachers and videos, articles, job positions and seekers, favorites,
 * distributor applications and withdrawals, purchases and WeChat app payment. Every method is a
 * POST. Most send their argument as a JSON body under explicit JSON headers, and a few send form
 * fields. The teacher, course, position and seeker searches parse ResultNewPageEntity; the rest
 * parse ResultNewEntity. Several paths are declared more than once with different result types or
 * argument encodings, so callers choose the parsing by choosing the method.
 */
package com.privolix.jct.date;

import com.privolix.jct.date.entity.CEntity;
import com.privolix.jct.date.entity.ClassifyIdEntity;
import com.privolix.jct.date.entity.FavoriteEntity;
import com.privolix.jct.date.entity.HomeTreeEntity;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.MyWithdrawEntity;
import com.privolix.jct.date.entity.Order_idEntity;
import com.privolix.jct.date.entity.Purchase1Submit;
import com.privolix.jct.date.entity.PurchaseSubmit;
import com.privolix.jct.date.entity.RMentity;
import com.privolix.jct.date.entity.RankIdEntity;
import com.privolix.jct.date.entity.Recruit1Entity;
import com.privolix.jct.date.entity.SeekerBMAdd;
import com.privolix.jct.date.entity.SeekerCreateAdd;
import com.privolix.jct.date.entity.SeekerlistEntity;
import com.privolix.jct.date.entity.Subjectentity;
import com.privolix.jct.date.entity.TypeEntity;
import com.privolix.jct.date.entity.VideoId;
import com.privolix.jct.date.jsonentity.AboutusANDAgreementEntity;
import com.privolix.jct.date.jsonentity.ApplyRankEntity;
import com.privolix.jct.date.jsonentity.ApplyRankFailEntity;
import com.privolix.jct.date.jsonentity.ArticleEntity;
import com.privolix.jct.date.jsonentity.BuyCarEntity;
import com.privolix.jct.date.jsonentity.CheckEntity;
import com.privolix.jct.date.jsonentity.CourseEntity;
import com.privolix.jct.date.jsonentity.DistributorEntity;
import com.privolix.jct.date.jsonentity.DriverSchoolEntity;
import com.privolix.jct.date.jsonentity.HomeTreeJosnEntity;
import com.privolix.jct.date.jsonentity.ParamsEntity;
import com.privolix.jct.date.jsonentity.PurchasesubmitEntity;
import com.privolix.jct.date.jsonentity.RMCourse;
import com.privolix.jct.date.jsonentity.RMCourseList;
import com.privolix.jct.date.jsonentity.RecruitEntity;
import com.privolix.jct.date.jsonentity.RecruitEntityList;
import com.privolix.jct.date.jsonentity.SeekerCreate;
import com.privolix.jct.date.jsonentity.SeekerCreate1;
import com.privolix.jct.date.jsonentity.SeekerCreateList;
import com.privolix.jct.date.jsonentity.StageEntity;
import com.privolix.jct.date.jsonentity.SubjectEntity;
import com.privolix.jct.date.jsonentity.TeacherEntity;
import com.privolix.jct.date.jsonentity.TeacherList;
import com.privolix.jct.date.jsonentity.VideoEntity;
import com.privolix.jct.date.jsonentity.WithdrawApplyEntity;
import com.privolix.jct.fragment.home.entity.NewSEntity;
import com.privolix.jct.fragment.home.entity.ServiceNetworkEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface HomeApi {
    //获取年级列表
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    @POST("lnk/xkw/stage/list")
    Observable<ResultNewEntity<List<StageEntity>>> getStagelis(@Field("show_grade") Boolean showgrade);
    //获取科目列表
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("lnk/xkw/subject/list")
    Observable<ResultNewEntity<List<SubjectEntity>>> getSubject_list(@Body Subjectentity id);

    /**
     * Same path as getBuyCar. The items are parsed into DriverSchoolEntity here and BuyCarEntity
     * there, so the caller must pick the method that matches the items requested.
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("biz/pdm/item/frontSearch")
    Observable<ResultNewEntity<DriverSchoolEntity>> getFrontSearch_search(@Body TypeEntity one);

    /**
     * For an equal TypeEntity this request is identical to getFrontSearch_search. Switching
     * between the two changes only how the reply is parsed.
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("biz/pdm/item/frontSearch")
    Observable<ResultNewEntity<BuyCarEntity>> getBuyCar(@Body TypeEntity one);

    /**
     * Display counterpart of the search pair: the same IdEntity request is parsed as
     * DriverSchoolEntity here and as BuyCarEntity by getGeneral_displaybuycar.
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("biz/pdm/item/display")
    Observable<ResultNewEntity<DriverSchoolEntity>> getGeneral_display(@Body IdEntity id);

    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("biz/pdm/item/display")
    Observable<ResultNewEntity<BuyCarEntity>> getGeneral_displaybuycar(@Body IdEntity id);

    /**
     * The reply data is a bare List of CourseEntity rather than an items/pager wrapper.
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("lnk/xkw/textbook/videos")
    Observable<ResultNewEntity<List<CourseEntity>>> getTextbook_videos(@Body IdEntity id);

    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("lnk/xkw/play/preview")
    Observable<ResultNewEntity<VideoEntity>> getVideo_play_info(@Body VideoId id);

    /**
     * Form-encoded. stage_id is a primitive int, so it can never be left out; 0 is sent as a value
     * rather than omitted.
     */
    @Headers({"Accept: application/json"})
    @FormUrlEncoded
    @POST("lnk/xkw/teacher/frontSearch")
    Observable<ResultNewPageEntity<TeacherList>> getTeacher_frontSearch(@Field("stage_id") int stage_id);

    /**
     * This and getFrontArticle_getServiceNetwork post the same IdEntity to frontArticle/get. One
     * parses NewSEntity and the other ServiceNetworkEntity, and neither sets JSON headers.
     */
    @POST("cms/content/frontArticle/get")
    Observable<ResultNewEntity<NewSEntity>> getFrontArticle_get(@Body IdEntity id);

    @POST("cms/content/frontArticle/get")
    Observable<ResultNewEntity<ServiceNetworkEntity>> getFrontArticle_getServiceNetwork(@Body IdEntity id);

    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("lnk/xkw/teacher/get")
    Observable<ResultNewEntity<TeacherEntity>> getTeacher_get(@Body IdEntity id);

    /**
     * JSON-body overload of the course search. Java picks it over the four-int form version by
     * argument list, and both parse the same paged RMCourseList.
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("biz/pdm/course/frontSearch")
    Observable<ResultNewPageEntity<RMCourseList>> getCourse_frontSearch(@Body RMentity id);

    /**
     * All four ints always go out as form fields, so a 0 is sent as a filter value, not treated as
     * an absent filter. For example, media_type 1, stage 2, subject 0, grade 0 sends all four.
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    @POST("biz/pdm/course/frontSearch")
    Observable<ResultNewPageEntity<RMCourseList>> getCourse_frontSearch(@Field("media_type") int  media_type,@Field("stage_id") int stage_id,@Field("subject_id") int subject_id,@Field("grade_id") int grade_id);

    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("biz/pdm/course/display")
    Observable<ResultNewEntity<RMCourse>> getCourse_get(@Body IdEntity id);

    /**
     * The reply data is a bare List of ArticleEntity, with no pager.
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("cms/content/frontArticle/list")
    Observable<ResultNewEntity<List<ArticleEntity>>> getfrontArticle_list(@Body CEntity id);

    /**
     * Returns one position in ResultNewEntity, while the search below returns pages of
     * RecruitEntityList.
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("biz/job/position/get")
    Observable<ResultNewEntity<RecruitEntity>> getRecruit_get(@Body IdEntity id);

    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("biz/job/position/frontSearch")
    Observable<ResultNewPageEntity<RecruitEntityList>> getrecruit_list_search(@Body Recruit1Entity id);

    /**
     * The no-argument POSTs here go out with an empty body marked with the declared JSON content
     * type.
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("biz/dms/MyDistributor/get")
    Observable<ResultNewEntity<DistributorEntity>> getMyDistributor_get();

    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("biz/dms/myApplier/get")
    Observable<ResultNewEntity<ApplyRankFailEntity>> getMyApplier_get();

    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("biz/dms/myApplier/apply")
    Observable<ResultNewEntity<ApplyRankEntity>> getMyApplier_apply();

    /**
     * Unlike its neighbours, this declares no headers, so the body keeps the converter's own
     * content type.
     */
    @POST("biz/dms/myApplier/submit")
    Observable<ResultNewEntity<AboutusANDAgreementEntity>> getmyApplier_submit(@Body RankIdEntity id);

    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("biz/dms/myWithdraw/apply")
    Observable<ResultNewEntity<WithdrawApplyEntity>> getMyWithdraw_apply();

    /**
     * The submit reply is parsed as DistributorEntity, the same type getMyDistributor_get returns.
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("biz/dms/myWithdraw/submit")
    Observable<ResultNewEntity<DistributorEntity>> getMyWithdraw_submit(@Body MyWithdrawEntity typeEntity);

    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("sys/private/nav/tree")
    Observable<ResultNewEntity<HomeTreeJosnEntity>> getHome_tree(@Body HomeTreeEntity id);

    /**
     * Check, create and delete all take a FavoriteEntity and answer CheckEntity, so one instance
     * can be passed to each of the three calls.
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("biz/pdm/myFavorite/check")
    Observable<ResultNewEntity<CheckEntity>> getMyFavorite_check(@Body FavoriteEntity id);

    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("biz/pdm/myFavorite/create")
    Observable<ResultNewEntity<CheckEntity>> getMyFavorite_create(@Body FavoriteEntity id);

    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("biz/pdm/myFavorite/delete")
    Observable<ResultNewEntity<CheckEntity>> getmyFavorite_delete(@Body FavoriteEntity id);


    /**
     * Same path as CommonApi.getPurchaseSubmit, but with a PurchaseSubmit body and a
     * PurchasesubmitEntity reply instead of SubmitOrderInfo and OrderEntity.
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("buy/oms/purchase/submit")
    Observable<ResultNewEntity<PurchasesubmitEntity>> getPurchase_submit(@Body PurchaseSubmit purchaseSubmit);

    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("buy/oms/purchase/recharge")
    Observable<ResultNewEntity<PurchasesubmitEntity>> getPurchase_recharge(@Body Purchase1Submit purchase1Submit);

    /**
     * CommonApi sends an OrderId to this path; this version sends Order_idEntity. Both parse
     * ParamsEntity.
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("buy/oms/payment/wxApp")
    Observable<ResultNewEntity<ParamsEntity>> getPayment_wxApp(@Body Order_idEntity order_idEntity);

    /**
     * The reply is parsed as SeekerCreate, the type every seeker call below also uses.
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("biz/job/positionOffer/create")
    Observable<ResultNewEntity<SeekerCreate>> getPositionOffer_create(@Body SeekerBMAdd seekerBMAdd);

    /**
     * Create and update take the same SeekerCreateAdd body and differ only in path.
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("biz/job/seeker/create")
    Observable<ResultNewEntity<SeekerCreate>> getSeeker_create(@Body SeekerCreateAdd bean);

    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("biz/job/seeker/update")
    Observable<ResultNewEntity<SeekerCreate>> getSeeker_update(@Body SeekerCreateAdd bean);

    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("biz/job/seeker/get")
    Observable<ResultNewEntity<SeekerCreate>> getSeeker_get(@Body IdEntity id);

    /**
     * Like get, delete takes only an IdEntity, and its reply is still parsed into SeekerCreate.
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("biz/job/seeker/delete")
    Observable<ResultNewEntity<SeekerCreate>> getSeeker_delete(@Body IdEntity id);

    /**
     * A paged search whose reply is read through ResultNewPageEntity as SeekerCreateList.
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("biz/job/seeker/search")
    Observable<ResultNewPageEntity<SeekerCreateList>> getseeker_search_list(@Body SeekerlistEntity bean);

    /**
     * Only the IdEntity form exists here; CommonApi also has a NameEntity overload on this path.
     */
    @POST("cms/content/frontPage/get")
    Observable<ResultNewEntity<AboutusANDAgreementEntity>> frontPageget(@Body IdEntity nameentity);

    // Article lists by cat_slug (news, projects, network), read from data.items/pager.
    @POST("cms/content/frontArticle/search")
    Observable<ResultNewEntity<NewSEntity>> getNewsList(@Body ClassifyIdEntity classifyIdEntity);

    /**
     * Same request shape and reply type as getNewsList; only the ClassifyIdEntity contents tell
     * the two apart.
     */
    @POST("cms/content/frontArticle/search")
    Observable<ResultNewEntity<NewSEntity>> getEntrepreneurialProjects(@Body ClassifyIdEntity classifyIdEntity);

    /**
     * Same path and body type again, parsed as ServiceNetworkEntity to match
     * getFrontArticle_getServiceNetwork.
     */
    @POST("cms/content/frontArticle/search")
    Observable<ResultNewEntity<ServiceNetworkEntity>> getServiceNetwork(@Body ClassifyIdEntity classifyIdEntity);

    /**
     * Same call as getPositionOffer_create; this flow reads the counts from data.params.
     */
    @POST("biz/job/positionOffer/create")
    Observable<ResultNewEntity<SeekerCreate1>> getPositionOffer_create1(@Body SeekerBMAdd seekerBMAdd);
}
