/*
 * Serializable holder for one recruitment posting. It has plain fields, a getter and setter for
 * each, no validation and no derived values, plus two nested objects: a list of
 * RecruitWorkerTypeEntity tags and a RecruitCompanyEntity enterprise. Numeric fields read 0 and
 * object fields read null until set, so callers cannot tell an absent value from a real zero. The
 * accessor names keep the snake_case field spelling, such as getHour_price and getSalary_min,
 * rather than camelCase.
 */
package com.privolix.jct.date.jsonentity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks the whole object graph, so writing an instance fails with
 * NotSerializableException unless the tags list implementation, each RecruitWorkerTypeEntity and
 * the RecruitCompanyEntity are themselves serializable.
 */
public class RecruitEntity implements Serializable {
    private int id;
    private String title;/*标签*/
    /**
     * enterprise_id is kept apart from the nested enterprise object, and setting one never updates
     * the other.
     */
    private int enterprise_id;/*对应企业*/
    private int work_type;/*用工类型*/
    /**
     * Pay amounts are floats, so a value such as 0.1 is stored approximately; compare with a
     * tolerance or round before display.
     */
    private float hour_price;/*时薪*/
    private float salary_min;/*最少工资*/
    /**
     * No check ties salary_min to salary_max, so a setter accepts a maximum below the minimum.
     */
    private float salary_max;/*最大工资*/
    private int number;/*需求人数*/
    private int seeker_num;/*发布数量*/
    private String intro;/*求职要求*/
    private int leave_type;/*离职类型*/
    private int work_limit;/*最小工期*/
    private int state;
    /**
     * Timestamps stay as raw strings, and nothing here parses or validates their format.
     */
    private String created_at;
    private String updated_at;
    private List<RecruitWorkerTypeEntity> tags;/*工种*/
    private RecruitCompanyEntity enterprise;/*企业参数*/
    private String salary_desc;/*薪资描述*/
    private String entry_desc;/*入职时间描述*/
    private String job_intro;/*职位描述*/

    /**
     * accommodation is free text like the other description fields.
     */
    private String accommodation;/*食宿*/


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getEnterprise_id() {
        return enterprise_id;
    }

    public void setEnterprise_id(int enterprise_id) {
        this.enterprise_id = enterprise_id;
    }

    public int getWork_type() {
        return work_type;
    }

    public void setWork_type(int work_type) {
        this.work_type = work_type;
    }

    public float getHour_price() {
        return hour_price;
    }

    public void setHour_price(float hour_price) {
        this.hour_price = hour_price;
    }

    public float getSalary_min() {
        return salary_min;
    }

    public void setSalary_min(float salary_min) {
        this.salary_min = salary_min;
    }

    public float getSalary_max() {
        return salary_max;
    }

    public void setSalary_max(float salary_max) {
        this.salary_max = salary_max;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getSeeker_num() {
        return seeker_num;
    }

    public void setSeeker_num(int seeker_num) {
        this.seeker_num = seeker_num;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getLeave_type() {
        return leave_type;
    }

    public void setLeave_type(int leave_type) {
        this.leave_type = leave_type;
    }

    public int getWork_limit() {
        return work_limit;
    }

    public void setWork_limit(int work_limit) {
        this.work_limit = work_limit;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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

    /**
     * Returns the stored list reference itself, so changes made through it alter this object; it
     * is null until setTags is called.
     */
    public List<RecruitWorkerTypeEntity> getTags() {
        return tags;
    }

    /**
     * Keeps the caller's list as given, with no copy.
     */
    public void setTags(List<RecruitWorkerTypeEntity> tags) {
        this.tags = tags;
    }

    public RecruitCompanyEntity getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(RecruitCompanyEntity enterprise) {
        this.enterprise = enterprise;
    }

    public String getSalary_desc() {
        return salary_desc;
    }

    public void setSalary_desc(String salary_desc) {
        this.salary_desc = salary_desc;
    }

    public String getEntry_desc() {
        return entry_desc;
    }

    public void setEntry_desc(String entry_desc) {
        this.entry_desc = entry_desc;
    }

    public String getJob_intro() {
        return job_intro;
    }

    public void setJob_intro(String job_intro) {
        this.job_intro = job_intro;
    }

    public String getAccommodation() {
        return accommodation;
    }

    public void setAccommodation(String accommodation) {
        this.accommodation = accommodation;
    }
}
