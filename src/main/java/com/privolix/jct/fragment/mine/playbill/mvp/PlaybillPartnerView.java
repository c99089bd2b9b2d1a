/*
 * Callbacks that PlaybillPartnerPresenter calls with each server response, wrapped in BaseModel.
 * Errors come through showError, which is inherited from BaseView.
 */
package com.privolix.jct.fragment.mine.playbill.mvp;

import com.privolix.jct.date.jsonentity.FrontPosterGalleryEntity;
import com.privolix.jct.date.jsonentity.PosterEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface PlaybillPartnerView extends BaseView {

    //首页海报展示列表
    void getFrontPosterGallery_list(BaseModel<FrontPosterGalleryEntity> baseModel);

    //首页海报/获取单个
    void getPoster_display(BaseModel<PosterEntity> baseModel);

}
