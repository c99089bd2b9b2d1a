package com.privolix.jct.date.jsonentity;

/**
 * An entry of the home navigation: name is jobs, drive, car, projects, news, network, question or feedback;
 * title and icon_url are what the entry grid shows.
 */
public class HomeTreeJosnEntity {
    private String name;
    private String title;
    private String icon_url;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon_url() {
        return icon_url;
    }
}
