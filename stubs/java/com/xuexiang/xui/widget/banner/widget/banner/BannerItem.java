// Stands in for XUI (com.xuexiang.xui), which no registry here serves: one page of an image banner.
package com.xuexiang.xui.widget.banner.widget.banner;

public class BannerItem {
    public String imgUrl;
    public String title;
}
