/*
 * Presenter for the school list with a single request: it sends the paging query to the home
 * server and passes the full result to the view's getFrontSearch_search. On failure it passes the
 * error code and message to showError, as long as a view is attached.
 */
package com.privolix.jct.fragment.home.HomeDriversSchool.mvp;

import com.privolix.jct.date.entity.TypeEntity;
import com.privolix.jct.date.jsonentity.DriverSchoolEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

/**
 * 驾校列表
 */
public class HomeDriversSchoolListPresenter extends BasePresenter<HomeDriversSchoolListView> {

    public HomeDriversSchoolListPresenter(HomeDriversSchoolListView view) {
        super(view);
    }

    /**
     * 搜索列表
     */
//    驾校列表
    public void getFrontSearch_search(TypeEntity typeEntity) {
        // The TypeEntity carries the page number, page size and category exactly as the fragment
        // built them.
        addDisposable(mHomeServer.getFrontSearch_search(typeEntity), new BaseObserver<DriverSchoolEntity>(baseView) {
            @Override
            public void onSuccess(BaseModel<DriverSchoolEntity> dailyEntityBaseModel) {
                baseView.getFrontSearch_search(dailyEntityBaseModel);
            }

            @Override
            public void onError(int code, String message) {
                if (baseView != null) {
                    baseView.showError(code, message);
                }
            }
        });

    }


}
