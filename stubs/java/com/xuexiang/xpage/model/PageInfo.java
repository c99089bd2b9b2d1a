// Stands in for XPage's PageInfo (com.xuexiang.xpage): a page's name and class, and the table of
// known pages used to open a page by name (filled from the classes pages are opened or listed by).
package com.xuexiang.xpage.model;

import android.text.TextUtils;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageFragment;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PageInfo {
    private static final Map<String, PageInfo> PAGES = new ConcurrentHashMap<>();

    private final String name;
    private final String classPath;

    public PageInfo(String name, String classPath) {
        this.name = name;
        this.classPath = classPath;
    }

    /** The page's info (name from its @Page, else its simple name), remembered for opening by name. */
    public static PageInfo of(Class<? extends XPageFragment> clazz) {
        Page page = clazz.getAnnotation(Page.class);
        String name = page == null || TextUtils.isEmpty(page.name()) ? clazz.getSimpleName() : page.name();
        PageInfo info = new PageInfo(name, clazz.getName());
        PAGES.put(name, info);
        return info;
    }

    /** A page already known by this name, or null. */
    public static PageInfo find(String name) {
        return name == null ? null : PAGES.get(name);
    }

    public String getName() {
        return name;
    }

    public String getClassPath() {
        return classPath;
    }
}
