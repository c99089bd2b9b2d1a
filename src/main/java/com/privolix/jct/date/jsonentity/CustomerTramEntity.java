/*
 * Holds one customer's account record: identity fields (id, code, customer and inviter ids, names,
 * mobile, avatar), a rank id and nested rank, and money amounts split into deposit, commission,
 * applied, pending, total, frozen and withdrawn. It also keeps counts of recommendations,
 * customers, promotions, withdrawals and statements. Each scalar field is public and also has a
 * getter and setter, so callers may use either; both reach the same field. The amounts are stored
 * separately and never derived from one another here.
 */
package com.privolix.jct.date.jsonentity;

public class CustomerTramEntity {
    /**
     * id : 1
     * code : gNRv6
     * customer_id : 1
     * inviter_id : 2
     * display_name :
     * mobile :
     * rank_id : 27
     * deposit : 8885
     * commission : 7500
     * apply_commission : 0
     * wait_settle_commission : 0
     * wait_grant_commission : 0
     * commission_total : 1000
     * commission_frozen : 88
     * commission_withdrew : 888
     * recommend_amount : 100
     * recommend_num : 10
     * customer_num : 200
     * promotion_amount : 20
     * promotion_num : 2
     * withdrew_num : 1
     * status : 0
     * created_at : Sep 2, 2021, 12:00:00 AM
     * updated_at : Sep 2, 2021, 12:00:00 AM
     * statement_num : 1
     * real_name : 编码
     * avatar_url :
     * metas : {"job_num":"12","primary_num":"","recommender_num":"","second_num":""}
     * rank : {"id":28,"code":"P1","name":"金牌会员"}
     */

    public int id;
    /**
     * Short mixed-case code; the sample is gNRv6, so compare it with case.
     */
    public String code;
    public int customer_id;
    public int inviter_id;
    public String display_name;
    public String mobile;
    /**
     * Stored apart from the nested rank; in the sample rank_id is 27 while the nested rank's id is
     * 28, so the two are not kept in step here.
     */
    public int rank_id;
    /**
     * Money values are ints with no unit conversion; the sample's deposit of 8885 and commission
     * of 7500 are held as given.
     */
    public int deposit;
    public int commission;
    public int apply_commission;
    public int wait_settle_commission;
    public int wait_grant_commission;
    /**
     * The sample's 1000, 88 and 888 for total, frozen and withdrawn commission show they are
     * separate counters, not one computed from the others.
     */
    public int commission_total;
    public int commission_frozen;
    public int commission_withdrew;
    public int recommend_amount;
    public int recommend_num;
    public int customer_num;
    public int promotion_amount;
    public int promotion_num;
    public int withdrew_num;
    /**
     * Bare int code, 0 in the sample and also the default for a missing key.
     */
    public int status;
    public String created_at;
    public String updated_at;
    public int statement_num;
    public String real_name;
    public String avatar_url;
    /**
     * Unlike the public fields above, metas and rank are private and reached only through their
     * accessors.
     */
    private CustomerTramMetasEntity metas;
    private RankEntity rank;

    public RankEntity getRank() {
        return rank;
    }

    public void setRank(RankEntity rank) {
        this.rank = rank;
    }

    public CustomerTramMetasEntity getMetas() {
        return metas;
    }

    public void setMetas(CustomerTramMetasEntity metas) {
        this.metas = metas;
    }

    /**
     * These accessors wrap public fields, so a direct field write has the same effect as the
     * setter; no setter checks its value.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getInviter_id() {
        return inviter_id;
    }

    public void setInviter_id(int inviter_id) {
        this.inviter_id = inviter_id;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getRank_id() {
        return rank_id;
    }

    public void setRank_id(int rank_id) {
        this.rank_id = rank_id;
    }

    public int getDeposit() {
        return deposit;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public int getApply_commission() {
        return apply_commission;
    }

    public void setApply_commission(int apply_commission) {
        this.apply_commission = apply_commission;
    }

    public int getWait_settle_commission() {
        return wait_settle_commission;
    }

    public void setWait_settle_commission(int wait_settle_commission) {
        this.wait_settle_commission = wait_settle_commission;
    }

    public int getWait_grant_commission() {
        return wait_grant_commission;
    }

    public void setWait_grant_commission(int wait_grant_commission) {
        this.wait_grant_commission = wait_grant_commission;
    }

    public int getCommission_total() {
        return commission_total;
    }

    public void setCommission_total(int commission_total) {
        this.commission_total = commission_total;
    }

    public int getCommission_frozen() {
        return commission_frozen;
    }

    public void setCommission_frozen(int commission_frozen) {
        this.commission_frozen = commission_frozen;
    }

    public int getCommission_withdrew() {
        return commission_withdrew;
    }

    public void setCommission_withdrew(int commission_withdrew) {
        this.commission_withdrew = commission_withdrew;
    }

    public int getRecommend_amount() {
        return recommend_amount;
    }

    public void setRecommend_amount(int recommend_amount) {
        this.recommend_amount = recommend_amount;
    }

    public int getRecommend_num() {
        return recommend_num;
    }

    public void setRecommend_num(int recommend_num) {
        this.recommend_num = recommend_num;
    }

    public int getCustomer_num() {
        return customer_num;
    }

    public void setCustomer_num(int customer_num) {
        this.customer_num = customer_num;
    }

    public int getPromotion_amount() {
        return promotion_amount;
    }

    public void setPromotion_amount(int promotion_amount) {
        this.promotion_amount = promotion_amount;
    }

    public int getPromotion_num() {
        return promotion_num;
    }

    public void setPromotion_num(int promotion_num) {
        this.promotion_num = promotion_num;
    }

    public int getWithdrew_num() {
        return withdrew_num;
    }

    public void setWithdrew_num(int withdrew_num) {
        this.withdrew_num = withdrew_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getStatement_num() {
        return statement_num;
    }

    public void setStatement_num(int statement_num) {
        this.statement_num = statement_num;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }



}
