package com.privolix.jct.date.jsonentity;

import java.util.List;

/**
 * A node of the area tree: provinces, their cities and districts.
 */
public class AddressTree {
    private int id;
    private int area_id;
    private String name;
    private List<AddressTree> children;

    public int getId() {
        return id;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AddressTree> getChildren() {
        return children;
    }

    public void setChildren(List<AddressTree> children) {
        this.children = children;
    }

    /** the text a picker shows */
    @Override
    public String toString() {
        return name;
    }
}
