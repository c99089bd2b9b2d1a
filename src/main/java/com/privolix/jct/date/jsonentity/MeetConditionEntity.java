/*
 * Holds a set of yes/no flags, one per condition, together with a rank_id, and every accessor only
 * reads or writes its own field. Each flag defaults to false, so a flag absent from the filled-in
 * data reads the same as one explicitly set false, and rank_id reads 0 when unset.
 */
package com.privolix.jct.date.jsonentity;

public class MeetConditionEntity {

    /**
     * No method combines the flags. Whether all of them or only some must be true is decided by
     * the caller, for instance by checking each isHas_ method in turn.
     */
    private boolean has_bought;
    private boolean has_consumption_amount;
    private boolean has_consumption_num;
    private boolean has_bind_idcard;
    private boolean has_bind_mobile;
    private boolean has_information;
    private boolean has_joined;
    private boolean has_join_fee;
    private boolean has_promotion_amount;
    private boolean has_primary_num;
    private boolean has_second_num;
    /**
     * The only int field. Nothing links it to a RankEntity or to DistributorEntity.rank_id, so
     * matching them is up to the caller.
     */
    private int rank_id;

    public int getRank_id() {
        return rank_id;
    }

    public void setRank_id(int rank_id) {
        this.rank_id = rank_id;
    }

    /**
     * Each getter keeps the full field name after the is prefix, so renaming a field means
     * renaming its isHas_ and setHas_ pair together.
     */
    public boolean isHas_bought() {
        return has_bought;
    }

    public void setHas_bought(boolean has_bought) {
        this.has_bought = has_bought;
    }

    public boolean isHas_consumption_amount() {
        return has_consumption_amount;
    }

    public void setHas_consumption_amount(boolean has_consumption_amount) {
        this.has_consumption_amount = has_consumption_amount;
    }

    public boolean isHas_consumption_num() {
        return has_consumption_num;
    }

    public void setHas_consumption_num(boolean has_consumption_num) {
        this.has_consumption_num = has_consumption_num;
    }

    public boolean isHas_bind_idcard() {
        return has_bind_idcard;
    }

    public void setHas_bind_idcard(boolean has_bind_idcard) {
        this.has_bind_idcard = has_bind_idcard;
    }

    public boolean isHas_bind_mobile() {
        return has_bind_mobile;
    }

    public void setHas_bind_mobile(boolean has_bind_mobile) {
        this.has_bind_mobile = has_bind_mobile;
    }

    public boolean isHas_information() {
        return has_information;
    }

    public void setHas_information(boolean has_information) {
        this.has_information = has_information;
    }

    public boolean isHas_joined() {
        return has_joined;
    }

    public void setHas_joined(boolean has_joined) {
        this.has_joined = has_joined;
    }

    public boolean isHas_join_fee() {
        return has_join_fee;
    }

    public void setHas_join_fee(boolean has_join_fee) {
        this.has_join_fee = has_join_fee;
    }

    public boolean isHas_promotion_amount() {
        return has_promotion_amount;
    }

    public void setHas_promotion_amount(boolean has_promotion_amount) {
        this.has_promotion_amount = has_promotion_amount;
    }

    public boolean isHas_primary_num() {
        return has_primary_num;
    }

    public void setHas_primary_num(boolean has_primary_num) {
        this.has_primary_num = has_primary_num;
    }

    public boolean isHas_second_num() {
        return has_second_num;
    }

    public void setHas_second_num(boolean has_second_num) {
        this.has_second_num = has_second_num;
    }
}
