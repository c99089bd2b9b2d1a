package com.privolix.jct.fragment.mine.entity;

/**
 * 我的招聘列表的一条：姓名、公司名、时间
 */
public class RecruitEntity {
    private String nane;
    private String companyname;
    private String time;

    public String getNane() {
        return nane;
    }

    public void setNane(String nane) {
        this.nane = nane;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
