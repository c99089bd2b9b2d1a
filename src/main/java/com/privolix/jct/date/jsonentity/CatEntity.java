package com.privolix.jct.date.jsonentity;

import java.util.List;

/**
 * A media category with its sub categories.
 */
public class CatEntity {
    private int id;
    private String name;
    private String code;
    private List<CatEntity> sub;
}
