/*
 * Read-only names of an area: province, city, district and a short city name. Each stays null
 * until filled through reflection.
 */
package com.privolix.jct.date.jsonentity;

/**
 * Province, city and district names of an area id.
 */
public class AddresAreaEntity {
    private String province;
    private String city;
    private String district;
    private String city_shortname;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getCity_shortname() {
        return city_shortname;
    }
}
