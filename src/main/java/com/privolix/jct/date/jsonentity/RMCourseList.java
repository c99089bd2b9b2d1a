package com.privolix.jct.date.jsonentity;

import java.util.List;

/**
 * A page of courses.
 */
public class RMCourseList {
    private List<RMCourse> items;
    private PagerEntity pager;
}
