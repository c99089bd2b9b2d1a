/*
 * Each method posts to a path relative to the Retrofit base URL and returns an RxJava Observable;
 * the request is made when it is subscribed, and every method but the day attendance list replies
 * in the ResultNewEntity envelope, whose code nothing here checks, so the caller must compare it.
 * Methods without a @Body parameter post no payload. Lookups, cancels and deletes of one record
 * take an IdEntity, while list searches take a search body of their own per record type.
 */
package com.privolix.jct.date;

import com.privolix.jct.date.entity.AddBbankEntity;
import com.privolix.jct.date.entity.BindMobileEntity;
import com.privolix.jct.date.entity.CheckRecordSubmit;
import com.privolix.jct.date.entity.ClassifyIdEntity;
import com.privolix.jct.date.entity.Customer;
import com.privolix.jct.date.entity.CustomerAvatarEntity;
import com.privolix.jct.date.entity.CustomerNameEntity;
import com.privolix.jct.date.entity.DateSubmit;
import com.privolix.jct.date.entity.DateYMDSubmit;
import com.privolix.jct.date.entity.FeedbackSubmit;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.Induction;
import com.privolix.jct.date.entity.MembersEntity;
import com.privolix.jct.date.entity.OrderEntity;
import com.privolix.jct.date.entity.Order_idEntity;
import com.privolix.jct.date.entity.PositionOffer;
import com.privolix.jct.date.entity.PurchaseSubmit;
import com.privolix.jct.date.entity.Salary;
import com.privolix.jct.date.entity.SeekerCreateAdd;
import com.privolix.jct.date.entity.SeekerlistEntity;
import com.privolix.jct.date.entity.Upload;
import com.privolix.jct.date.entity.WorkingHoursAddEntity;
import com.privolix.jct.date.entity.WorkingHoursEntity;
import com.privolix.jct.date.jsonentity.AboutusANDAgreementEntity;
import com.privolix.jct.date.jsonentity.AttendanceConfigEntity;
import com.privolix.jct.date.jsonentity.AttendanceConfigNewEntity;
import com.privolix.jct.date.jsonentity.BankEntity;
import com.privolix.jct.date.jsonentity.ByCustomerIdConfigEntity;
import com.privolix.jct.date.jsonentity.CheckEntity;
import com.privolix.jct.date.jsonentity.CheckRecordCreateEntity;
import com.privolix.jct.date.jsonentity.CodeEntity;
import com.privolix.jct.date.jsonentity.CustomerEntity;
import com.privolix.jct.date.jsonentity.CustomerIdentityEntity;
import com.privolix.jct.date.jsonentity.DayAttendanceNewEntity;
import com.privolix.jct.date.jsonentity.DayAttendanceNewEntityEntity;
import com.privolix.jct.date.jsonentity.DayAttendanceNewEntityEntity1;
import com.privolix.jct.date.jsonentity.FeedbackEntity;
import com.privolix.jct.date.jsonentity.GZDEntity;
import com.privolix.jct.date.jsonentity.InductionEntity;
import com.privolix.jct.date.jsonentity.MembersInfo;
import com.privolix.jct.date.jsonentity.OrderDetailsEntity;
import com.privolix.jct.date.jsonentity.ParamsEntity;
import com.privolix.jct.date.jsonentity.PositionOfferEntity;
import com.privolix.jct.date.jsonentity.PurchasesubmitEntity;
import com.privolix.jct.date.jsonentity.SecurityEntity;
import com.privolix.jct.date.jsonentity.SeekerCreate;
import com.privolix.jct.date.jsonentity.WorkingHours;
import com.privolix.jct.date.mvp.BaseModelEntityAND;
import com.privolix.jct.fragment.mine.entity.CommonProblem;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service of the member's own data: profile, identity, bank card, orders, sign-ups,
 * employment, attendance, working hours, payslips and feedback.
 */
public interface MineApi {
    /**
     * Asks for the payment parameters of one order, named by Order_idEntity; the reply data is a
     * ParamsEntity.
     */
    @POST("buy/oms/payment/wxApp")
    Observable<ResultNewEntity<ParamsEntity>> getPayment_wxApp(@Body Order_idEntity order_idEntity);

    /**
     * Submits a purchase; the reply data is typed PurchasesubmitEntity.
     */
    @POST("buy/oms/purchase/submit")
    Observable<ResultNewEntity<PurchasesubmitEntity>> getPurchase_submit(@Body PurchaseSubmit purchaseSubmit);

    /**
     * Create and update post the same SeekerCreateAdd body and share one reply type.
     */
    @POST("biz/job/seeker/create")
    Observable<ResultNewEntity<SeekerCreate>> getSeeker_create(@Body SeekerCreateAdd bean);

    @POST("biz/job/seeker/update")
    Observable<ResultNewEntity<SeekerCreate>> getSeeker_update(@Body SeekerCreateAdd bean);

    /**
     * Get and delete name the seeker record by IdEntity alone.
     */
    @POST("biz/job/seeker/get")
    Observable<ResultNewEntity<SeekerCreate>> getSeeker_get(@Body IdEntity id);

    @POST("biz/job/seeker/delete")
    Observable<ResultNewEntity<SeekerCreate>> getSeeker_delete(@Body IdEntity id);

    /**
     * The search reply uses the SeekerCreate type too, not a separate list type.
     */
    @POST("biz/job/seeker/search")
    Observable<ResultNewEntity<SeekerCreate>> getseeker_search_list(@Body SeekerlistEntity bean);

    /**
     * Posts the mobile number and SMS code held in BindMobileEntity.
     */
    @POST("crm/members/authorize/bindMobile")
    Observable<ResultNewEntity<AboutusANDAgreementEntity>> bindMobile(@Body BindMobileEntity data);

    @POST("sys/private/frontFeedback/submit")
    Observable<ResultNewEntity<FeedbackEntity>> getFrontFeedbacksubmit(@Body FeedbackSubmit feedbackSubmit);

    /**
     * The body is a ready MultipartBody built by the caller and sent as is; the reply is typed
     * Upload.
     */
    @POST("web/media/upload/file")
    Observable<ResultNewEntity<Upload>> getUploadimage(@Body MultipartBody multipartBody);

    /**
     * Articles are picked by the category slug and paging fields in ClassifyIdEntity.
     */
    @POST("cms/content/frontArticle/search")
    Observable<ResultNewEntity<CommonProblem>> getFrontArticle_search(@Body ClassifyIdEntity classifyIdEntity);

    /**
     * Identity and bank lookups take no body, so the request names no member itself.
     */
    @POST("crm/members/identity/get")
    Observable<ResultNewEntity<CustomerIdentityEntity>> getCustomerIdentity_get();

    /**
     * Creates the identity record from MembersEntity; the reply is typed MembersInfo, like the
     * name and avatar updates.
     */
    @POST("crm/members/identity/create")
    Observable<ResultNewEntity<MembersInfo>> getCustomerIdentity_create(@Body MembersEntity entity);

    @POST("crm/members/bank/get")
    Observable<ResultNewEntity<BankEntity>> getCustomerBank_get();

    /**
     * Adds a bank card; no field of AddBbankEntity is checked before sending.
     */
    @POST("crm/members/bank/create")
    Observable<ResultNewEntity<BankEntity>> getCustomerBank_create(@Body AddBbankEntity entity);

    @POST("crm/members/customer/updateName")
    Observable<ResultNewEntity<MembersInfo>> getCustomer_updateName(@Body CustomerNameEntity entity);

    /**
     * avatar_id is the id of media uploaded first through getUploadimage.
     */
    @POST("crm/members/customer/updateAvatar")
    Observable<ResultNewEntity<MembersInfo>> getCustomer_updateAvatar(@Body CustomerAvatarEntity entity);

    @POST("crm/members/security/display")
    Observable<ResultNewEntity<SecurityEntity>> getSecurity_display();

    /**
     * Customer carries paging fields only.
     */
    @POST("crm/members/customer/search")
    Observable<ResultNewEntity<CustomerEntity>> getCustomer_search(@Body Customer customer);

    @POST("biz/dms/myDistributor/makeCode")
    Observable<ResultNewEntity<CodeEntity>> getmakeCode();

    /**
     * Orders: search pages through OrderEntity; display, cancel and delete each name one order by
     * IdEntity, and cancel and delete reply with a CheckEntity.
     */
    @POST("buy/oms/myOrder/search")
    Observable<ResultNewEntity<OrderDetailsEntity>> getMyOrder_search(@Body OrderEntity entity);

    @POST("buy/oms/myOrder/display")
    Observable<ResultNewEntity<OrderDetailsEntity>> getMyOrder_display(@Body IdEntity id);

    @POST("buy/oms/myOrder/cancel")
    Observable<ResultNewEntity<CheckEntity>> getMyOrder_cancel(@Body IdEntity id);

    @POST("buy/oms/myOrder/delete")
    Observable<ResultNewEntity<CheckEntity>> getMyOrder_delete(@Body IdEntity id);

    /**
     * Induction, offer and payslip searches each post their own filter body.
     */
    @POST("biz/job/induction/search")
    Observable<ResultNewEntity<InductionEntity>> getInduction_search(@Body Induction induction);

    @POST("biz/job/positionOffer/search")
    Observable<ResultNewEntity<PositionOfferEntity>> getPositionOffer_search(@Body PositionOffer positionOffer);

    @POST("biz/hrm/salary/search")
    Observable<ResultNewEntity<GZDEntity>> getSalary_search(@Body Salary salary);

    /**
     * Fetches one payslip by id.
     */
    @POST("biz/hrm/salary/get")
    Observable<ResultNewEntity<GZDEntity>> getSalary_get(@Body IdEntity id);

    /**
     * Records a working-hours entry; search, get and delete below follow the same per-record
     * pattern.
     */
    @POST("biz/hrm/workHour/record")
    Observable<ResultNewEntity<WorkingHours>> getWorkHour_record(@Body WorkingHoursAddEntity entity);

    @POST("biz/hrm/workHour/search")
    Observable<ResultNewEntity<WorkingHours>> getWorkHour_search(@Body WorkingHoursEntity entity);

    @POST("biz/hrm/workHour/get")
    Observable<ResultNewEntity<WorkingHours>> getWorkHour_get(@Body IdEntity id);

    @POST("biz/hrm/workHour/delete")
    Observable<ResultNewEntity<WorkingHours>> getWorkHour_delete(@Body IdEntity id);

    /** the state comes in data.info */
    @POST("biz/job/induction/isJob")
    Observable<ResultNewEntity<AttendanceConfigEntity>> getBiz_job_induction_isJob();

    /**
     * This and the next attendance lookup post no body.
     */
    @POST("biz/job/induction/getByCustomerId")
    Observable<ResultNewEntity<ByCustomerIdConfigEntity>> getBiz_job_induction_getByCustomerId();

    @POST("biz/hrm/attendance/getCustomerList")
    Observable<ResultNewEntity<AttendanceConfigNewEntity>> getBiz_hrm_attendance_getCustomerList();

    /**
     * Creates a check record from CheckRecordSubmit.
     */
    @POST("biz/hrm/checkRecord/create")
    Observable<ResultNewEntity<CheckRecordCreateEntity>> getBiz_hrm_checkRecord_create(@Body CheckRecordSubmit submit);

    /**
     * Lists attendance for the DateSubmit body.
     */
    @POST("biz/hrm/attendance/getList")
    Observable<ResultNewEntity<AttendanceConfigNewEntity>> getBiz_hrm_attendance_getList(@Body DateSubmit submit);

    /** the counts come in data.entity, the days in data.items */
    @POST("biz/hrm/dayAttendance/list")
    Observable<BaseModelEntityAND<DayAttendanceNewEntityEntity, DayAttendanceNewEntity, DayAttendanceNewEntityEntity1>> getBiz_hrm_dayAttendance_list(@Body DateYMDSubmit submit);
}
