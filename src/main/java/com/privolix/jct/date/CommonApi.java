/*
 * Declares the Retrofit service for logins and tokens, dictionaries, areas, uploads, poster-editor
 * assets, borrowing, distributor applications and purchases. Every method is a POST, and its
 * annotations fix the relative path. Retrofit builds the implementation, which sends the argument
 * as a JSON body, as form fields or as a multipart body. It parses the reply into the declared
 * type: usually a ResultNewEntity wrapper, though the SMS, store-auth, refresh and WeChat-app
 * login calls return AccessTokenEntity unwrapped. Nothing here keeps state, so any order between
 * calls is up to the callers.
 */
package com.privolix.jct.date;

import com.privolix.jct.date.entity.BindMobileEntity;
import com.privolix.jct.date.entity.BorrowEntity;
import com.privolix.jct.date.entity.BorrowListEntity;
import com.privolix.jct.date.entity.CatEEntity;
import com.privolix.jct.date.entity.Catid;
import com.privolix.jct.date.entity.ClassifyIdEntity;
import com.privolix.jct.date.entity.Customer;
import com.privolix.jct.date.entity.DictTypeEntity;
import com.privolix.jct.date.entity.DictTypejsonEntity;
import com.privolix.jct.date.entity.EnantsAuthorize;
import com.privolix.jct.date.entity.FeedbackSubmit;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.MobilEntity;
import com.privolix.jct.date.entity.NameEntity;
import com.privolix.jct.date.entity.OrderId;
import com.privolix.jct.date.entity.Purchase1Submit;
import com.privolix.jct.date.entity.RankIdEntity;
import com.privolix.jct.date.entity.Recruit1Entity;
import com.privolix.jct.date.entity.Refresh_tokenEntity;
import com.privolix.jct.date.entity.SubmitOrderInfo;
import com.privolix.jct.date.entity.Templatetitleid;
import com.privolix.jct.date.entity.TextbookEntity;
import com.privolix.jct.date.entity.TypeEntity;
import com.privolix.jct.date.entity.Update;
import com.privolix.jct.date.entity.Upload;
import com.privolix.jct.date.entity.User1Entity;
import com.privolix.jct.date.entity.UserEntity;
import com.privolix.jct.date.entity.VipGoodsEntity;
import com.privolix.jct.date.entity.WxAuthEntity;
import com.privolix.jct.date.jsonentity.AboutusANDAgreementEntity;
import com.privolix.jct.date.jsonentity.AccessTokenEntity;
import com.privolix.jct.date.jsonentity.AddresAreaEntity;
import com.privolix.jct.date.jsonentity.AddressTree;
import com.privolix.jct.date.jsonentity.ApplyRankEntity;
import com.privolix.jct.date.jsonentity.ApplyRankFailEntity;
import com.privolix.jct.date.jsonentity.BorrowConfigEntity;
import com.privolix.jct.date.jsonentity.BorrowSubmitEntity;
import com.privolix.jct.date.jsonentity.CatItemEntity;
import com.privolix.jct.date.jsonentity.CatNewEntity;
import com.privolix.jct.date.jsonentity.CatsearchEntity;
import com.privolix.jct.date.jsonentity.CheckEntity;
import com.privolix.jct.date.jsonentity.CustomerTramEntity;
import com.privolix.jct.date.jsonentity.DictsLiatEntity;
import com.privolix.jct.date.jsonentity.DistributorEntity;
import com.privolix.jct.date.jsonentity.FeedbackEntity;
import com.privolix.jct.date.jsonentity.FrontPosterGalleryEntity;
import com.privolix.jct.date.jsonentity.ItemsEntity;
import com.privolix.jct.date.jsonentity.MembersInfo;
import com.privolix.jct.date.jsonentity.OrderEntity;
import com.privolix.jct.date.jsonentity.ParamsEntity;
import com.privolix.jct.date.jsonentity.PosterEntity;
import com.privolix.jct.date.jsonentity.PurchasesubmitEntity;
import com.privolix.jct.date.jsonentity.RecruitEntity;
import com.privolix.jct.date.jsonentity.SmsSendEntity;
import com.privolix.jct.date.jsonentity.TemplateNewEntity;
import com.privolix.jct.date.jsonentity.UpdateEntity;
import com.privolix.jct.date.jsonentity.VipItemsNewEntity;
import com.privolix.jct.fragment.mine.entity.CommonProblem;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CommonApi {
    /**
     * The declared Content-Type replaces the one the body converter would set. area/get takes the
     * same IdEntity body as getLesson_area_get but yields one AddresAreaEntity, while area/tree
     * yields an AddressTree.
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("sys/common/area/get")
    Observable<ResultNewEntity<AddresAreaEntity>> getArea_get(@Body IdEntity idEntity);

    //客户授权获取token
    @POST("web/oauth/customer/smsLogin")
    Observable<AccessTokenEntity> getSmsAuth(@Body User1Entity userEntity);

    //授权获取token
    @POST("web/oauth/store/auth")
    Observable<AccessTokenEntity> getAuthorize(@Body EnantsAuthorize enantsAuthorize);

    @POST("sys/private/frontFeedback/submit")
    Observable<ResultNewEntity<FeedbackEntity>> frontFeedbacksubmit(@Body FeedbackSubmit feedbackSubmit);

    /**
     * Takes the same EnantsAuthorize body type as getAuthorize, and its token also comes back
     * unwrapped, not inside ResultNewEntity.
     */
    @POST("web/oauth/token/refresh")
    Observable<AccessTokenEntity> getOauth_token_refresh(@Body EnantsAuthorize enantsAuthorize);

    @POST("web/oauth/customer/wxAppLogin")
    Observable<AccessTokenEntity> getWxAuth(@Body WxAuthEntity wxAuthEntity);

    /**
     * Shares the WxAuthEntity body with getWxAuth. That call returns a bare token, while this bind
     * call wraps the token in ResultNewEntity.
     */
    @POST("crm/members/authorize/bindWxByApp")
    Observable<ResultNewEntity<AccessTokenEntity>> getBindWx(@Body WxAuthEntity wxAuthEntity);

    /**
     * Form-encoded twin of getDictType_dictionary on the same path. The whole DictTypeEntity goes
     * out as one "types" form field, turned into text by Retrofit's string converter (toString
     * unless a registered factory supplies one) instead of being serialized as JSON.
     */
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    @POST("sys/private/dictType/dictionary")
    Observable<ResultNewEntity<DictsLiatEntity>> getDictType_dictionary2(@Field("types") DictTypeEntity dictTypeEntity);

    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("sys/private/dictType/dictionary")
    Observable<ResultNewEntity<DictsLiatEntity>> getDictType_dictionary(@Body DictTypejsonEntity dictTypeEntity);

    /**
     * The list path takes DictTypeEntity as JSON, whereas the JSON dictionary call uses
     * DictTypejsonEntity. Passing the wrong one is a compile error, not a runtime mismatch.
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("sys/private/dictType/list")
    Observable<ResultNewEntity<DictsLiatEntity>> getDictType_list(@Body DictTypeEntity dictEntity);

    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("sys/common/area/tree")
    Observable<ResultNewEntity<AddressTree>> getLesson_area_get(@Body IdEntity idEntity);

    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("lnk/xkw/myBuyTextbook/exists")
    Observable<ResultNewEntity<CheckEntity>> getmyBuyTextbook_exists(@Body TextbookEntity textbookEntity);

    /**
     * With no argument the POST carries an empty body, so nothing in the request names the member.
     */
    @POST("crm/members/authorize/info")
    Observable<ResultNewEntity<MembersInfo>> getMembersInfo();

    @POST("crm/members/authorize/mobileLogin")
    Observable<ResultNewEntity<AccessTokenEntity>> getAuthorizemobile(@Body Tokenentity udid);
    @POST("crm/members/authorize/bindMobile")
    Observable<ResultNewEntity<AboutusANDAgreementEntity>> bindMobile(@Body BindMobileEntity data);

    @POST("crm/members/authorize/login")
    Observable<ResultNewEntity<AccessTokenEntity>> getLogin(@Body UserEntity user);

    /**
     * Like bindMobile, frontPageget and getmyApplier_submit, this reuses AboutusANDAgreementEntity
     * as its answer type. A change to that class touches all of them.
     */
    @POST("crm/members/security/hasPwd")
    Observable<ResultNewEntity<AboutusANDAgreementEntity>> hasPwd();

    @POST("msg/sms/verification/send")
    Observable<ResultNewEntity<SmsSendEntity>> getSmsSend(@Body MobilEntity mobilEntity);

    //获取version升级
    @POST("sys/private/version/master")
    Observable<ResultNewEntity<UpdateEntity>> getVersionupdate(@Body Update update);

    /**
     * Overloads frontPageget: this one selects the page with a NameEntity, the other with an
     * IdEntity. Java picks by the argument's static type, and both hit the same path with the same
     * result type.
     */
    @POST("cms/content/frontPage/get")
    Observable<ResultNewEntity<AboutusANDAgreementEntity>> frontPageget(@Body NameEntity nameentity);
    //文件上传
    @POST("web/media/upload/file")
    Observable<ResultNewEntity<Upload>> getUploadimage1(@Body MultipartBody multipartBody);

    /**
     * Form-encoded overload of the Customer-body teamSearch. Each map entry becomes one form
     * field, and a null map, key or value makes Retrofit throw IllegalArgumentException. It is
     * also the only method here that returns a Flowable rather than an Observable.
     */
    @FormUrlEncoded
    @POST("biz/dms/myDistributor/teamSearch")
    Flowable<ResultNewEntity<CustomerTramEntity>> getMyDistributor_teamSearch(@FieldMap Map<String, String> params);

    @POST("biz/pdm/vip/search")
    Observable<ResultNewEntity<VipItemsNewEntity>> getVipsearchlist(@Body VipGoodsEntity idEntity);

    /**
     * HomeApi.getPurchase_submit posts to the same path but with PurchaseSubmit, parsed as
     * PurchasesubmitEntity. This version sends SubmitOrderInfo and parses OrderEntity.
     */
    @POST("buy/oms/purchase/submit")
    Observable<ResultNewEntity<OrderEntity>> getPurchaseSubmit(@Body SubmitOrderInfo submitOrderInfo);

    /**
     * Same path as HomeApi.getPayment_wxApp, which sends Order_idEntity instead of OrderId. Both
     * parse the payment parameters into ParamsEntity.
     */
    @POST("buy/oms/payment/wxApp")
    Observable<ResultNewEntity<ParamsEntity>> getPaymentWxApp(@Body OrderId orderId);

    //获取素材类型
    @POST("cms/media/cat/get")
    Observable<ResultNewEntity<CatsearchEntity>> getCatGet(@Body Catid catid);
    //获取模版类型
    @POST("biz/editor/cat/search")
    Observable<ResultNewEntity<ItemsEntity<CatItemEntity>>> getcatsearch(@Body TypeEntity id);
    //获取海报
    @POST("biz/editor/template/search")
    Observable<ResultNewEntity<TemplateNewEntity>> getTemplatelist(@Body Templatetitleid typeEntity);
    //获取图片
    @POST("cms/media/file/search")
    Observable<ResultNewEntity<CatNewEntity>> getMediaSearch(@Body CatEEntity id);

    /**
     * Same path, body type and result type as getTemplatelist. For an equal Templatetitleid the
     * two calls send identical requests.
     */
    @POST("biz/editor/template/search")
    Observable<ResultNewEntity<TemplateNewEntity>> getTXTemplatelist(@Body Templatetitleid typeEntity);

    // Calls the presenters make on this service; each answer is read from data.entity or
    // data.items/pager.
    @POST("cms/content/frontPage/get")
    Observable<ResultNewEntity<AboutusANDAgreementEntity>> frontPageget(@Body IdEntity idEntity);

    /**
     * JSON-body overload of teamSearch, returning an Observable, whereas the form-field overload
     * returns a Flowable.
     */
    @POST("biz/dms/myDistributor/teamSearch")
    Observable<ResultNewEntity<CustomerTramEntity>> getMyDistributor_teamSearch(@Body Customer customer);

    @POST("biz/hrm/borrowConfig/get")
    Observable<ResultNewEntity<BorrowConfigEntity>> getBorrowConfig_get();

    /**
     * Submit, search and get all parse into BorrowSubmitEntity, so changing that class affects all
     * three borrow calls at once.
     */
    @POST("biz/hrm/borrow/submit")
    Observable<ResultNewEntity<BorrowSubmitEntity>> getBorrow_submit(@Body BorrowEntity borrowEntity);

    @POST("biz/hrm/borrow/search")
    Observable<ResultNewEntity<BorrowSubmitEntity>> getBorrow_search(@Body BorrowListEntity borrowListEntity);

    @POST("biz/hrm/borrow/get")
    Observable<ResultNewEntity<BorrowSubmitEntity>> getBorrow_get(@Body IdEntity idEntity);

    /**
     * HomeApi posts to this same article-search path through getNewsList,
     * getEntrepreneurialProjects and getServiceNetwork with other result types. Here the reply is
     * parsed as CommonProblem.
     */
    @POST("cms/content/frontArticle/search")
    Observable<ResultNewEntity<CommonProblem>> getFrontArticle_search(@Body ClassifyIdEntity classifyIdEntity);

    @POST("cms/content/frontPosterGallery/list")
    Observable<ResultNewEntity<FrontPosterGalleryEntity>> getFrontPosterGallery_list();

    /** the poster comes in data.params */
    @POST("cms/content/frontPoster/display")
    Observable<ResultNewEntity<PosterEntity>> getPoster_display(@Body IdEntity idEntity);

    /**
     * Sends the refresh token in Refresh_tokenEntity and reuses BorrowConfigEntity as the answer
     * type.
     */
    @POST("web/oauth/token/logout")
    Observable<ResultNewEntity<BorrowConfigEntity>> getWeb_oauth_token_logout(@Body Refresh_tokenEntity refresh_tokenEntity);

    /**
     * HomeApi has a method of the same name and body type that parses a paged
     * ResultNewPageEntity<RecruitEntityList>. This one parses a single-wrapper RecruitEntity.
     */
    @POST("biz/job/position/frontSearch")
    Observable<ResultNewEntity<RecruitEntity>> getrecruit_list_search(@Body Recruit1Entity recruit1Entity);

    /**
     * This and the next three distributor/applier calls duplicate HomeApi methods with the same
     * paths and types. The HomeApi copies of apply, get and MyDistributor/get add explicit JSON
     * headers; these send none.
     */
    @POST("biz/dms/myApplier/apply")
    Observable<ResultNewEntity<ApplyRankEntity>> getMyApplier_apply();

    @POST("biz/dms/myApplier/get")
    Observable<ResultNewEntity<ApplyRankFailEntity>> getMyApplier_get();

    @POST("biz/dms/MyDistributor/get")
    Observable<ResultNewEntity<DistributorEntity>> getMyDistributor_get();

    @POST("biz/dms/myApplier/submit")
    Observable<ResultNewEntity<AboutusANDAgreementEntity>> getmyApplier_submit(@Body RankIdEntity rankIdEntity);

    /**
     * HomeApi.getPurchase_recharge is the same call with the same body and result types, plus
     * explicit JSON headers.
     */
    @POST("buy/oms/purchase/recharge")
    Observable<ResultNewEntity<PurchasesubmitEntity>> getPurchase_recharge(@Body Purchase1Submit purchase1Submit);

}
