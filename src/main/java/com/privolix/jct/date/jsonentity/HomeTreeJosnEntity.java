package com.privolix.jct.date.jsonentity;

/**
 * An entry of the home navigation: name is jobs, drive, car, projects, news, network, question or feedback.
 */
public class HomeTreeJosnEntity {
    private String name;

    public String getName() {
        return name;
    }
}
