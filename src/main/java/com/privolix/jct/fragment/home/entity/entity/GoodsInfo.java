/*
 * Mutable row data. It holds the seeker's id, name, gender and mobile, a tick flag, and the chosen
 * start type as a value, a text, a list index and a date. The list adapter reads the name, gender,
 * mobile, tick and start fields, and writes only the tick flag.
 */
package com.privolix.jct.fragment.home.entity.entity;

/**
 * A seeker row of the old sign-up list, with the start type and date chosen for it.
 */
public class GoodsInfo {
    private int id;
    private String real_name;
    /**
     * The list shows 1 and 2 as the two genders and leaves any other value blank.
     */
    private int gender;
    private String mobile;
    /**
     * The row's tick state, flipped in place by the list's tick icon.
     */
    private boolean isChoosed;
    /**
     * 0 means no type has been picked. Type 1 is the one that carries start_date.
     */
    private int start_type;
    /**
     * Display text of the picked type, shown on the row's button and summary.
     */
    private String start_typevaleu;
    /**
     * Index of the picked type in the start type list.
     */
    private int start_type_position;
    /**
     * Shown only while start_type is 1, in the form year-MM-dd.
     */
    private String start_date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public int getStart_type() {
        return start_type;
    }

    public void setStart_type(int start_type) {
        this.start_type = start_type;
    }

    public String getStart_typevaleu() {
        return start_typevaleu;
    }

    public void setStart_typevaleu(String start_typevaleu) {
        this.start_typevaleu = start_typevaleu;
    }

    public int getStart_type_position() {
        return start_type_position;
    }

    public void setStart_type_position(int start_type_position) {
        this.start_type_position = start_type_position;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }
}
