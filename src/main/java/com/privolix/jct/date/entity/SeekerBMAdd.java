/*
 * Holds one sign-up submission for a position: start date and type, workplace, work period, a
 * memo, whether the submitter is included, and the list of seeker ids. It implements Serializable,
 * but its list field can be serialized only if the list instance itself is serializable.
 */
package com.privolix.jct.date.entity;

import java.io.Serializable;
import java.util.List;

public class SeekerBMAdd implements Serializable  {
    private int position_id;
    private String start_date;//入职日期
    private int start_type;//入职时间类型
    private int start_place;//上班地点
    /**
     * has_yourself stays false unless set. Its getter uses the JavaBeans is- prefix that applies
     * to booleans.
     */
    private boolean has_yourself;
    /**
     * The setter stores the caller's list itself, not a copy.
     */
    private List<Integer> seeker_ids;
    private String memo;//备注
    private int work_period;//工作时段

    public int getPosition_id() {
        return position_id;
    }

    public void setPosition_id(int position_id) {
        this.position_id = position_id;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public int getStart_type() {
        return start_type;
    }

    public void setStart_type(int start_type) {
        this.start_type = start_type;
    }

    public int getStart_place() {
        return start_place;
    }

    public void setStart_place(int start_place) {
        this.start_place = start_place;
    }

    public boolean isHas_yourself() {
        return has_yourself;
    }

    public void setHas_yourself(boolean has_yourself) {
        this.has_yourself = has_yourself;
    }

    public List<Integer> getSeeker_ids() {
        return seeker_ids;
    }

    public void setSeeker_ids(List<Integer> seeker_ids) {
        this.seeker_ids = seeker_ids;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getWork_period() {
        return work_period;
    }

    public void setWork_period(int work_period) {
        this.work_period = work_period;
    }
}
