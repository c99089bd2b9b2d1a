/*
 * Holds a chosen start date together with a start type given in three separate fields: an int
 * code, its text and a position index. Each is set on its own, and nothing here keeps the three in
 * agreement.
 */
package com.privolix.jct.date.entity;

public class SetDateSubmit {
    private String start_date;

    private int start_type;

    private String start_typevaleu;

    private int start_type_position;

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
}
