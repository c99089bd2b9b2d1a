/*
 * Holds one service point's fields: area id, title, three ext text fields, thumbnail, body and
 * gallery images. All of them are read-only. The one exception is the area entry, which is
 * attached afterwards through its setter.
 */
package com.privolix.jct.fragment.home.entity;

import com.privolix.jct.date.jsonentity.AddresAreaEntity;
import com.privolix.jct.date.jsonentity.RecruitCompanyGalleriesEntity;

import java.util.List;

/**
 * A service point article: ext31 address, ext32 telephone, ext33 mobile.
 */
public class ServiceNetworkEntity {
    private int id;
    /**
     * The numeric area id of the point, kept apart from the attached area entry.
     */
    private int area_id;
    private String title;
    private String ext31;
    private String ext32;
    private String ext33;
    private String thumb_url;
    private String content;
    /**
     * The gallery images, returned as the same list that is stored here.
     */
    private List<RecruitCompanyGalleriesEntity> galleries;
    /**
     * Marked transient, so Java serialization skips it. It is filled only through
     * setmAddresAreaEntity, and stays null until that call.
     */
    private transient AddresAreaEntity mAddresAreaEntity;

    public int getId() {
        return id;
    }

    public int getArea_id() {
        return area_id;
    }

    public String getTitle() {
        return title;
    }

    public String getExt31() {
        return ext31;
    }

    public String getExt32() {
        return ext32;
    }

    public String getExt33() {
        return ext33;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public String getContent() {
        return content;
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
