/*
 * Sends two poster requests through mCommonServer and passes each result to the attached
 * PlaybillPartnerView. Each method pairs the request with a BaseObserver built on the same view
 * and registers both through addDisposable, which comes from BasePresenter. On success the whole
 * BaseModel goes to the view method of the same name. On error the code and message go to
 * showError.
 */
package com.privolix.jct.fragment.mine.playbill.mvp;

import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.jsonentity.FrontPosterGalleryEntity;
import com.privolix.jct.date.jsonentity.PosterEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class PlaybillPartnerPresenter extends BasePresenter<PlaybillPartnerView> {



    public PlaybillPartnerPresenter(PlaybillPartnerView baseView) {
        super(baseView);
    }

    /**
     * 首页海报展示列表
     */
    public void getFrontPosterGallery_list() {
        // The gallery request takes no arguments. The response goes to getFrontPosterGallery_list
        // on the view unchanged.
        addDisposable(mCommonServer.getFrontPosterGallery_list(), new
                BaseObserver<FrontPosterGalleryEntity>(baseView) {
                    @Override
                    public void onSuccess(BaseModel<FrontPosterGalleryEntity> baseModel) {
                        baseView.getFrontPosterGallery_list(baseModel);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Only the error path checks that the view is still attached before it
                        // calls it.
                        if (baseView != null) {
                            baseView.showError(code, msg);
                        }
                    }
                });
    }

    /**
     * 首页海报/获取单个
     */
    public void getPoster_display(IdEntity idEntity) {
        // The IdEntity is passed to the server call as it is. It is not checked here.
        addDisposable(mCommonServer.getPoster_display(idEntity), new BaseObserver<PosterEntity>(baseView) {
            @Override
            public void onSuccess(BaseModel<PosterEntity> baseModel) {
                baseView.getPoster_display(baseModel);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null) {
                    baseView.showError(code, msg);
                }
            }
        });
    }
}
