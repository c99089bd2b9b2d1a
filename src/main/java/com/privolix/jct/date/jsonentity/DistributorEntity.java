/*
 * Carries one distributor account record as plain mutable state: identifiers, a display name and
 * mobile number, money totals held as float, counters held as int, a numeric status, timestamps as
 * text and a nested RankEntity. Every field is private, and each getter or setter only returns or
 * assigns its own field, with no checks, conversion or cross-field updates. Fields that are never
 * assigned keep Java defaults, so numbers read 0, and strings and rank read null.
 */
package com.privolix.jct.date.jsonentity;

public class DistributorEntity {

    /**
     * The int ids here, in customer_id, inviter_id and rank_id, default to 0 when unset, so a 0
     * cannot be told apart from an absent value.
     */
    private int id;
    private String code;
    private int customer_id;
    private int inviter_id;
    private String display_name;
    private int rank_id;
    /**
     * The money fields from deposit to promotion_amount are independent floats, and no setter
     * updates another. For example, setting commission_withdrew leaves commission and
     * commission_total as they were, so any balance rule must be kept by the caller.
     */
    private float deposit;
    private float commission;
    private float apply_commission;
    private float wait_settle_commission;
    private float wait_grant_commission;
    private float commission_total;
    private float commission_frozen;
    private float commission_withdrew;
    private float recommend_amount;
    private int recommend_num;
    private int customer_num;
    private float promotion_amount;
    private int promotion_num;
    private int withdrew_num;
    /**
     * Any int is accepted: this class defines no status values and does no range check.
     */
    private int status;
    /**
     * Timestamps stay as raw text, and nothing here parses or checks their format, so sorting or
     * date arithmetic must parse them first.
     */
    private String created_at;
    private String updated_at;
    private String mobile;
    /**
     * Kept apart from rank_id: setRank does not change rank_id, and setRank_id neither loads nor
     * clears rank. The two can therefore disagree, and rank may be null while rank_id is non-zero.
     */
    private RankEntity rank;
    /** Address of the partner's contract file; null while the account carries none. */
    private String contract_url;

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

    public int getRank_id() {
        return rank_id;
    }

    public void setRank_id(int rank_id) {
        this.rank_id = rank_id;
    }

    public float getDeposit() {
        return deposit;
    }

    public void setDeposit(float deposit) {
        this.deposit = deposit;
    }

    public float getCommission() {
        return commission;
    }

    public void setCommission(float commission) {
        this.commission = commission;
    }

    public float getApply_commission() {
        return apply_commission;
    }

    public void setApply_commission(float apply_commission) {
        this.apply_commission = apply_commission;
    }

    public float getWait_settle_commission() {
        return wait_settle_commission;
    }

    public void setWait_settle_commission(float wait_settle_commission) {
        this.wait_settle_commission = wait_settle_commission;
    }

    public float getWait_grant_commission() {
        return wait_grant_commission;
    }

    public void setWait_grant_commission(float wait_grant_commission) {
        this.wait_grant_commission = wait_grant_commission;
    }

    public float getCommission_total() {
        return commission_total;
    }

    public void setCommission_total(float commission_total) {
        this.commission_total = commission_total;
    }

    public float getCommission_frozen() {
        return commission_frozen;
    }

    public void setCommission_frozen(float commission_frozen) {
        this.commission_frozen = commission_frozen;
    }

    public float getCommission_withdrew() {
        return commission_withdrew;
    }

    public void setCommission_withdrew(float commission_withdrew) {
        this.commission_withdrew = commission_withdrew;
    }

    public float getRecommend_amount() {
        return recommend_amount;
    }

    public void setRecommend_amount(float recommend_amount) {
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

    public float getPromotion_amount() {
        return promotion_amount;
    }

    public void setPromotion_amount(float promotion_amount) {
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public RankEntity getRank() {
        return rank;
    }

    /**
     * Stores the reference as given, so later changes made through the passed RankEntity show up
     * through getRank.
     */
    public void setRank(RankEntity rank) {
        this.rank = rank;
    }

    public String getContract_url() {
        return contract_url;
    }

}
