package com.privolix.jct.date.jsonentity;

import java.util.List;

/**
 * A page of poster templates.
 */
public class FrontPosterGalleryListEntity {
    private List<FrontPosterGalleryEntity> items;
    private PagerEntity pager;
}
