/*
 * Combines the PageEntity paging fields with filter values for a recruitment list: enterprise,
 * state, work type, category id and slug, tag slug and title.
 */
package com.privolix.jct.date.entity;

public class Recruit1Entity extends PageEntity {
    /**
     * Nothing here initializes the filters, so the int ones stay 0 and the String ones stay null
     * unless a setter is called.
     */
    private int enterprise_id;
    private int state;
    private int work_type;
    private int cat_id;
    private String tag_slug;
    private String cat_slug;
    private String title;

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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getWork_type() {
        return work_type;
    }

    public void setWork_type(int work_type) {
        this.work_type = work_type;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public String getTag_slug() {
        return tag_slug;
    }

    public void setTag_slug(String tag_slug) {
        this.tag_slug = tag_slug;
    }

    public String getCat_slug() {
        return cat_slug;
    }

    public void setCat_slug(String cat_slug) {
        this.cat_slug = cat_slug;
    }
}
