/*
 * Adds an id card and a real name to the paging fields inherited from PageEntity.
 */
package com.privolix.jct.date.entity;

/**
 * Paging plus the payslip owner.
 */
public class Salary extends PageEntity {
    private String id_card;
    private String real_name;

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }
}
