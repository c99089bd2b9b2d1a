package com.privolix.jct.date.jsonentity;

import java.io.Serializable;

/**
 * A work type tag of a position.
 */
public class RecruitWorkerTypeEntity implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
