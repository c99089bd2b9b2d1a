package com.privolix.jct.date.jsonentity;

import java.util.List;

/**
 * A page of teachers.
 */
public class TeacherList {
    private List<TeacherEntity> items;
    private PagerEntity pager;
}
