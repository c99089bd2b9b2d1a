/*
 * Holds one job seeker's identity, mobile, nation code, area id and a poverty flag, each set field
 * by field.
 */
package com.privolix.jct.date.entity;

/**
 * A job seeker to create or update (id only for update).
 */
public class SeekerCreateAdd {
    /**
     * An int defaults to 0, so if setId is never called, as on a create, id stays 0.
     */
    private int id;
    private String real_name;
    private String id_card;
    private String mobile;
    /**
     * nation is an int code here, unlike the nation string in MembersEntity.
     */
    private int nation;
    private int area_id;
    /**
     * A boolean that is never set stays false.
     */
    private boolean is_poor;

    public void setId(int id) {
        this.id = id;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNation(int nation) {
        this.nation = nation;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public void setIs_poor(boolean is_poor) {
        this.is_poor = is_poor;
    }
}
