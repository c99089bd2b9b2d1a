/*
 * Read-only verified name, id card and gender code.
 */
package com.privolix.jct.date.jsonentity;

/**
 * The member's verified identity; gender 1 male, 2 female.
 */
public class CustomerIdentityEntity {
    private String real_name;
    private String id_card;
    private int gender;

    public String getReal_name() {
        return real_name;
    }

    public String getId_card() {
        return id_card;
    }

    /**
     * An unfilled int reads 0, which matches neither 1 nor 2.
     */
    public int getGender() {
        return gender;
    }
}
