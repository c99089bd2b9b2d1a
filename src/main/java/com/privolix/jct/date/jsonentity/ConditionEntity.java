/*
 * Holds the requirements tied to a rank, as carried in the condition part of an ApplyRankEntity
 * reply. It covers a rank id, flags for purchase, id card, mobile and profile information,
 * spending amount and count, join and promotion amounts, two count thresholds, a joined flag and a
 * join-fee flag. Booleans default to false and ints to 0 when keys are missing, so a missing
 * requirement reads as not needed or zero.
 */
package com.privolix.jct.date.jsonentity;

public class ConditionEntity {
    /**
     * rank_id : 0
     * is_bought : false
     * consumption_amount : 0
     * consumption_num : 0
     * is_bind_idcard : false
     * is_bind_mobile : true
     * is_information : false
     * information_fields :
     * joined : false
     * join_amount : 200000
     * promotion_amount : 200000
     * primary_num : 2
     * second_num : 2
     * is_join_fee : true
     */

    private int rank_id;
    /**
     * The boolean accessors put is in front of names that already start with is, for example
     * isIs_bought.
     */
    private boolean is_bought;
    /**
     * Amounts and counts are whole ints; the sample's join_amount and promotion_amount of 200000
     * fit well inside int range.
     */
    private int consumption_amount;
    private int consumption_num;
    private boolean is_bind_idcard;
    private boolean is_bind_mobile;
    private boolean is_information;
    /**
     * A single string, empty in the sample, so code that needs separate field names must split it
     * itself.
     */
    private String information_fields;
    /**
     * In the sample joined is false while is_join_fee is true; the flags are independent and
     * nothing here links them.
     */
    private boolean joined;
    private int join_amount;
    private int promotion_amount;
    /**
     * primary_num and second_num are both 2 in the sample; nothing here checks that they are
     * non-negative.
     */
    private int primary_num;
    private int second_num;
    private boolean is_join_fee;

    public int getRank_id() {
        return rank_id;
    }

    public void setRank_id(int rank_id) {
        this.rank_id = rank_id;
    }

    public boolean isIs_bought() {
        return is_bought;
    }

    public void setIs_bought(boolean is_bought) {
        this.is_bought = is_bought;
    }

    public int getConsumption_amount() {
        return consumption_amount;
    }

    public void setConsumption_amount(int consumption_amount) {
        this.consumption_amount = consumption_amount;
    }

    public int getConsumption_num() {
        return consumption_num;
    }

    public void setConsumption_num(int consumption_num) {
        this.consumption_num = consumption_num;
    }

    public boolean isIs_bind_idcard() {
        return is_bind_idcard;
    }

    public void setIs_bind_idcard(boolean is_bind_idcard) {
        this.is_bind_idcard = is_bind_idcard;
    }

    public boolean isIs_bind_mobile() {
        return is_bind_mobile;
    }

    public void setIs_bind_mobile(boolean is_bind_mobile) {
        this.is_bind_mobile = is_bind_mobile;
    }

    public boolean isIs_information() {
        return is_information;
    }

    public void setIs_information(boolean is_information) {
        this.is_information = is_information;
    }

    public String getInformation_fields() {
        return information_fields;
    }

    public void setInformation_fields(String information_fields) {
        this.information_fields = information_fields;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public int getJoin_amount() {
        return join_amount;
    }

    public void setJoin_amount(int join_amount) {
        this.join_amount = join_amount;
    }

    public int getPromotion_amount() {
        return promotion_amount;
    }

    public void setPromotion_amount(int promotion_amount) {
        this.promotion_amount = promotion_amount;
    }

    public int getPrimary_num() {
        return primary_num;
    }

    public void setPrimary_num(int primary_num) {
        this.primary_num = primary_num;
    }

    public int getSecond_num() {
        return second_num;
    }

    public void setSecond_num(int second_num) {
        this.second_num = second_num;
    }

    public boolean isIs_join_fee() {
        return is_join_fee;
    }

    public void setIs_join_fee(boolean is_join_fee) {
        this.is_join_fee = is_join_fee;
    }
}
