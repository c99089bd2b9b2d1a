/*
 * Employer record with read-only fields plus one writable transient slot for looked-up area names.
 * Because it implements Serializable, Java serialization writes every field that is not transient.
 */
package com.privolix.jct.date.jsonentity;

import java.io.Serializable;
import java.util.List;

/**
 * An employer.
 */
public class RecruitCompanyEntity implements Serializable {
    private String name;
    private String address;
    private String contact_man;
    private String contact_tel;
    private String logo_url;
    /**
     * An int that reads 0 when absent.
     */
    private int area_id;
    /**
     * Java serialization of this object also needs RecruitCompanyGalleriesEntity to be
     * serializable; if it is not, writing throws NotSerializableException.
     */
    private List<RecruitCompanyGalleriesEntity> galleries;
    /**
     * transient means Java serialization skips this field, so after deserializing it is null until
     * setmAddresAreaEntity is called again.
     */
    private transient AddresAreaEntity mAddresAreaEntity;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getContact_man() {
        return contact_man;
    }

    public String getContact_tel() {
        return contact_tel;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public int getArea_id() {
        return area_id;
    }

    public List<RecruitCompanyGalleriesEntity> getGalleries() {
        return galleries;
    }

    public AddresAreaEntity getmAddresAreaEntity() {
        return mAddresAreaEntity;
    }

    public void setmAddresAreaEntity(AddresAreaEntity mAddresAreaEntity) {
        this.mAddresAreaEntity = mAddresAreaEntity;
    }
}
