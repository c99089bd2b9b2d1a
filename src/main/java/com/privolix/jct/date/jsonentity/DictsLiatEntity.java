package com.privolix.jct.date.jsonentity;

import java.util.List;

/**
 * One dictionary: its type key and entries.
 */
public class DictsLiatEntity {
    private String name;
    private List<DictsEntity> dicts;

    public String getName() {
        return name;
    }

    public List<DictsEntity> getDicts() {
        return dicts;
    }
}
