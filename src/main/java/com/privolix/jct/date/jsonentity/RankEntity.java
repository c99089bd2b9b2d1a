/*
 * Holds one rank definition as plain mutable state: name and ids, three tiered rates plus a team
 * rate, reward and monthly draw limits as ints, threshold amounts and counts, condition flags and
 * a float join fee. Each private field has a getter and setter that only return or assign it, with
 * no checks or derived values. Unset fields read 0, 0.0, false or null.
 */
package com.privolix.jct.date.jsonentity;

public class RankEntity {

    private int id;
    private String name;
    /**
     * Rates are ints with no scale set here. Nothing in this class divides or applies them, so
     * whatever unit they are in, the conversion lives with the caller.
     */
    private int primary_rate;
    private int second_rate;
    private int three_rate;
    /**
     * reward_money, month_draw_money, promotion_amount and consume_amount are ints, so they hold
     * only whole numbers. This differs from DistributorEntity.promotion_amount and from join_fee,
     * which are float, and comparing across them widens the int to float.
     */
    private int reward_money;
    private int month_draw_money;
    private int month_draw_num;
    private int level_id;
    /**
     * No method ties the flags to thresholds such as primary_num or consume_num; each flag is
     * stored and returned on its own.
     */
    private boolean is_condition;
    private int promotion_amount;
    private int primary_num;
    private int second_num;
    private boolean is_bought;
    private int consume_amount;
    private int consume_num;
    private boolean is_bind_idcard;
    private boolean is_bind_mobile;
    private float join_fee;
    /**
     * defaulted is an ordinary flag, and nothing in this class enforces that only one rank has it
     * set.
     */
    private boolean defaulted;
    /**
     * type is a bare int with no named values defined here.
     */
    private int type;
    private int team_rate;
    private boolean is_checked;
    /**
     * agreement_id and introduce_id are plain ints, 0 when unset, with no objects loaded behind
     * them.
     */
    private int agreement_id;
    private int introduce_id;
    /**
     * weight is stored as given, and this class does no sorting by it.
     */
    private int weight;
    private boolean is_bonus_same;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrimary_rate() {
        return primary_rate;
    }

    public void setPrimary_rate(int primary_rate) {
        this.primary_rate = primary_rate;
    }

    public int getSecond_rate() {
        return second_rate;
    }

    public void setSecond_rate(int second_rate) {
        this.second_rate = second_rate;
    }

    public int getThree_rate() {
        return three_rate;
    }

    public void setThree_rate(int three_rate) {
        this.three_rate = three_rate;
    }

    public int getReward_money() {
        return reward_money;
    }

    public void setReward_money(int reward_money) {
        this.reward_money = reward_money;
    }

    public int getMonth_draw_money() {
        return month_draw_money;
    }

    public void setMonth_draw_money(int month_draw_money) {
        this.month_draw_money = month_draw_money;
    }

    public int getMonth_draw_num() {
        return month_draw_num;
    }

    public void setMonth_draw_num(int month_draw_num) {
        this.month_draw_num = month_draw_num;
    }

    public int getLevel_id() {
        return level_id;
    }

    public void setLevel_id(int level_id) {
        this.level_id = level_id;
    }

    /**
     * Boolean getters keep the is_ field name after the is prefix, as in isIs_condition, so a
     * renamed field needs its getter and setter renamed too.
     */
    public boolean isIs_condition() {
        return is_condition;
    }

    public void setIs_condition(boolean is_condition) {
        this.is_condition = is_condition;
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

    public boolean isIs_bought() {
        return is_bought;
    }

    public void setIs_bought(boolean is_bought) {
        this.is_bought = is_bought;
    }

    public int getConsume_amount() {
        return consume_amount;
    }

    public void setConsume_amount(int consume_amount) {
        this.consume_amount = consume_amount;
    }

    public int getConsume_num() {
        return consume_num;
    }

    public void setConsume_num(int consume_num) {
        this.consume_num = consume_num;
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

    public float getJoin_fee() {
        return join_fee;
    }

    public void setJoin_fee(float join_fee) {
        this.join_fee = join_fee;
    }

    public boolean isDefaulted() {
        return defaulted;
    }

    public void setDefaulted(boolean defaulted) {
        this.defaulted = defaulted;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTeam_rate() {
        return team_rate;
    }

    public void setTeam_rate(int team_rate) {
        this.team_rate = team_rate;
    }

    public boolean isIs_checked() {
        return is_checked;
    }

    public void setIs_checked(boolean is_checked) {
        this.is_checked = is_checked;
    }

    public int getAgreement_id() {
        return agreement_id;
    }

    public void setAgreement_id(int agreement_id) {
        this.agreement_id = agreement_id;
    }

    public int getIntroduce_id() {
        return introduce_id;
    }

    public void setIntroduce_id(int introduce_id) {
        this.introduce_id = introduce_id;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public boolean isIs_bonus_same() {
        return is_bonus_same;
    }

    public void setIs_bonus_same(boolean is_bonus_same) {
        this.is_bonus_same = is_bonus_same;
    }
}
