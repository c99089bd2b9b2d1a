/*
 * Holds one job seeker's details in private fields with getters. Only id, gender, name, id card,
 * is_self and the list-selection flag have setters. The other fields have no setter, so from
 * outside the class only reflection-based parsing can fill them.
 */
package com.privolix.jct.date.jsonentity;

import java.io.Serializable;

/**
 * A job seeker; is_self marks the member's own record.
 */
public class SeekerCreate implements Serializable {
    private int id;
    private int gender;
    private int nation;
    private int area_id;
    private String real_name;
    private String id_card;
    private String mobile;
    private String start_date;
    /**
     * The name is kept as it stands. A default Gson maps a field by its name, so renaming it
     * changes the key it is read from.
     */
    private String start_typevaleu;
    private boolean is_poor;
    private boolean is_self;
    private boolean editor;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getNation() {
        return nation;
    }

    public int getArea_id() {
        return area_id;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getStart_typevaleu() {
        return start_typevaleu;
    }

    public boolean isIs_poor() {
        return is_poor;
    }

    public boolean isIs_self() {
        return is_self;
    }

    public void setIs_self(boolean is_self) {
        this.is_self = is_self;
    }

    public boolean isEditor() {
        return editor;
    }

    /** selected in a list (client side) */
    public boolean isXuanzhong;

    /**
     * Writes the public isXuanzhong field directly. That field is not transient, so a default Gson
     * would also write it out under the name isXuanzhong.
     */
    public void setXuanzhong(boolean xuanzhong) {
        isXuanzhong = xuanzhong;
    }
}
