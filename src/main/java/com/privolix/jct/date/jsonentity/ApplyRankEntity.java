/*
 * Holds the decoded reply for applying to a rank: an int state, a condition flag, and three nested
 * objects for the rank, the conditions it asks for and which of them are met. Field names copy the
 * snake_case keys of the sample above exactly, so anything that binds keys to fields by name
 * depends on them staying as written. Each method only reads or writes one field, with no checks.
 */
package com.privolix.jct.date.jsonentity;

public class ApplyRankEntity {

    /**
     * state : 0
     * is_condition : true
     * rank : {"id":27,"name":"普通会员","code":"P","fee":888,"primary_ratio":0,"second_ratio":0,"status":2,"grant_mode":3,"grant_offset":0,"grant_day":1,"limit_mode":3,"limit_value":3,"cutoff_value":6,"settlement_mode":1,"created_at":"Sep 2, 2021, 12:00:00 AM","updated_at":"Sep 2, 2021, 12:00:00 AM","metas":{"vip_hide":true,"cat_ids":["22"],"tab_include":["guess"],"information_fields":["integral","field_onlineUse","field_onlineUse"],"promotion_area":"014","exhibition_area":"234","customer_num":"20","job_num":"30","recommender_num":"899","primary_num":"899","second_num":"32","consumption_num":"0","consumption_amount":"0","show_level":"1","is_special":"1","level_name":"","vip_grade":"","content":"内容2"}}
     * condition : {"rank_id":0,"is_bought":false,"consumption_amount":0,"consumption_num":0,"is_bind_idcard":false,"is_bind_mobile":true,"is_information":false,"information_fields":"","joined":false,"join_amount":200000,"promotion_amount":200000,"primary_num":2,"second_num":2,"is_join_fee":true}
     * meet_condition : {"is_all":false,"is_bought":true,"is_bind_idcard":true,"is_bind_mobile":true,"is_information":true}
     */

    private int state;
    /**
     * Defaults to false when the key is missing, so a missing key reads the same as an explicit
     * false.
     */
    private boolean is_condition;
    private RankEntity rank;
    /**
     * Thresholds the applicant must reach: amounts, counts and binding flags, as in the condition
     * sample.
     */
    private ConditionEntity condition;
    /**
     * Result of each requirement; in the sample is_all is false while every single check is true,
     * so read the individual flags rather than only is_all.
     */
    private MeetConditionEntity meet_condition;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * The boolean accessor puts is in front of a name that already starts with is, so callers use
     * isIs_condition, not getIs_condition.
     */
    public boolean isIs_condition() {
        return is_condition;
    }

    public void setIs_condition(boolean is_condition) {
        this.is_condition = is_condition;
    }

    public RankEntity getRank() {
        return rank;
    }

    public void setRank(RankEntity rank) {
        this.rank = rank;
    }

    public ConditionEntity getCondition() {
        return condition;
    }

    public void setCondition(ConditionEntity condition) {
        this.condition = condition;
    }

    public MeetConditionEntity getMeet_condition() {
        return meet_condition;
    }

    public void setMeet_condition(MeetConditionEntity meet_condition) {
        this.meet_condition = meet_condition;
    }
}
