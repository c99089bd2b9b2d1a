/*
 * Read-only monthly payslip: year and month, a work type code, department, memo, a set of float
 * money amounts and the InductionEntity of the job it belongs to. No amount is computed from the
 * others here; each getter returns the stored value as it is.
 */
package com.privolix.jct.date.jsonentity;

/**
 * A payslip.
 */
public class GZDEntity {
    private int id;
    private int year;
    private int month;
    /**
     * A numeric code, like work_type in InductionEntity; reads 0 when absent.
     */
    private int work_type;
    private String dept_name;
    private String memo;
    /**
     * Every amount is a float, so adding them can give 100.00001 instead of 100, and rounding is
     * left to whoever displays them.
     */
    private float total_money;
    private float total_fee;
    private float payable_money;
    private float hour_price;
    private float base_money;
    private float cut_loan_fee;
    private float cut_other_fee;
    /**
     * extra_money, extra_twice_money and extra_triple_money are three separate stored amounts, and
     * none is derived from hour_price here.
     */
    private float extra_money;
    private float extra_twice_money;
    private float extra_triple_money;
    /**
     * The employment record the payslip belongs to; null when absent.
     */
    private InductionEntity induction;

    public int getId() {
        return id;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getWork_type() {
        return work_type;
    }

    public String getDept_name() {
        return dept_name;
    }

    public String getMemo() {
        return memo;
    }

    public float getTotal_money() {
        return total_money;
    }

    public float getTotal_fee() {
        return total_fee;
    }

    public float getPayable_money() {
        return payable_money;
    }

    public float getHour_price() {
        return hour_price;
    }

    public float getBase_money() {
        return base_money;
    }

    public float getCut_loan_fee() {
        return cut_loan_fee;
    }

    public float getCut_other_fee() {
        return cut_other_fee;
    }

    public float getExtra_money() {
        return extra_money;
    }

    public float getExtra_twice_money() {
        return extra_twice_money;
    }

    public float getExtra_triple_money() {
        return extra_triple_money;
    }

    public InductionEntity getInduction() {
        return induction;
    }
}
