/*
 * Runs the home screen's data requests for the presenter-view pair. Each public method takes a
 * request entity and gets an observable from mCommonServer, or from mHomeServer for the home tree.
 * It passes that observable to addDisposable along with a BaseObserver built on baseView. On
 * success the model goes to the HomeView callback of the same name. On error the code and title go
 * to showError while the view is set. These fields and helpers come from BasePresenter.
 */
package com.privolix.jct.fragment.home.homemvp;

import com.privolix.jct.date.entity.ClassifyIdEntity;
import com.privolix.jct.date.entity.HomeTreeEntity;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.Recruit1Entity;
import com.privolix.jct.date.jsonentity.RecruitEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class HomePresenter extends BasePresenter<HomeView> {

    public HomePresenter(HomeView view) {
        super(view);
    }
    /**
     * 获取我的报名数据
     */
    public void getMyApplier_apply() {
        // BaseModel is raw here, so the model is handed unchecked to the typed callback that
        // HomeView declares.
        addDisposable(mCommonServer.getMyApplier_apply(), new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel model) {

                baseView.getMyApplier_apply(model);
            }

            @Override
            public void onError(int code, String title) {
                // showError is called only while a view is still attached.
                if (baseView != null) {
                    baseView.showError(code,title);
                }
            }
        });
    }
    /**
     * 获取推荐的岗位列表
     */
    public void getrecruit_list_search(Recruit1Entity entity) {
        addDisposable(mCommonServer.getrecruit_list_search(entity), new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel model) {

                baseView.getrecruit_list_search(model);
            }

            @Override
            public void onError(int code, String title) {
                if (baseView != null) {
                    baseView.showError(code,title);
                }
            }
        });
    }
    /**
     * 获取地址数据 选择地址是用
     */
    public void getArea_get(IdEntity entity,RecruitEntity  mRecruitEntity) {
        // mRecruitEntity is not sent to the server. The observer captures it and returns it with
        // the area result, so the view can match the answer to the recruit it asked about.
        addDisposable(mCommonServer.getArea_get(entity), new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel model) {

                baseView.getArea_get(model,mRecruitEntity);
            }

            @Override
            public void onError(int code, String title) {
                if (baseView != null) {
                    baseView.showError(code,title);
                }
            }
        });
    }
    /**
     * 获取首页各个模块展示
     */
    public void getHome_tree(HomeTreeEntity entity) {
        // Unlike the other requests, this one goes through mHomeServer.
        addDisposable(mHomeServer.getHome_tree(entity), new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel model) {

                baseView.getHome_tree(model);
            }

            @Override
            public void onError(int code, String title) {
                if (baseView != null) {
                    baseView.showError(code,title);
                }
            }
        });
    }

    /**     * 根据分类ID查询该分类下面的文章列表
     */
    public void getFrontArticle_search_home(ClassifyIdEntity entity) {
        // Makes the same server call as getFrontArticle_search below; only the view callback
        // differs, so the view can tell the home block's articles apart from the other article
        // list.
        addDisposable(mCommonServer.getFrontArticle_search(entity), new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel model) {
                baseView.getFrontArticle_search_home(model);
            }

            @Override
            public void onError(int code, String title) {
                if (baseView != null) {
                    baseView.showError(code,title);
                }
            }
        });
    }
    /**     * 根据分类ID查询该分类下面的文章列表
     */
    public void getFrontArticle_search(ClassifyIdEntity entity) {
        addDisposable(mCommonServer.getFrontArticle_search(entity), new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel model) {
                baseView.getFrontArticle_search(model);
            }

            @Override
            public void onError(int code, String title) {
                if (baseView != null) {
                    baseView.showError(code,title);
                }
            }
        });
    }
}
