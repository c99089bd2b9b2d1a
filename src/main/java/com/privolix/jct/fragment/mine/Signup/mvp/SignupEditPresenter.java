/*
 * Backs editing of an existing job seeker. getSeeker_get loads the stored record by IdEntity and
 * getSeeker_update sends the changed SeekerCreateAdd, both through mMineServer, while
 * getLesson_area_get, getDictType_list and getArea_get fetch area and dictionary data through
 * mCommonServer. Every method registers one request with addDisposable and a BaseObserver bound to
 * baseView, hands the BaseModel unchanged to the SignupEditView callback of the same name, and
 * routes failures to showError. The presenter keeps no state of its own, so any ordering, such as
 * loading the record before updating it, is left to the caller.
 */
package com.privolix.jct.fragment.mine.Signup.mvp;

import com.privolix.jct.date.entity.DictTypeEntity;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.SeekerCreateAdd;
import com.privolix.jct.date.jsonentity.AddresAreaEntity;
import com.privolix.jct.date.jsonentity.AddressTree;
import com.privolix.jct.date.jsonentity.DictsLiatEntity;
import com.privolix.jct.date.jsonentity.SeekerCreate;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class SignupEditPresenter extends BasePresenter<SignupEditView> {
    public SignupEditPresenter(SignupEditView view) {
        super(view);
    }

    /**
     * 求职者信息详情查询（我的-求职者编辑）
     */
    public void getSeeker_get(IdEntity jsonEntity){
        // The id selects which seeker is loaded; the reply arrives as a SeekerCreate model, the
        // same type that the update returns.
        addDisposable(mMineServer.getSeeker_get(jsonEntity), new BaseObserver<SeekerCreate>(baseView) {
            @Override
            public void onSuccess(BaseModel<SeekerCreate> uploadEntityBaseEntity) {
                baseView.getSeeker_get(uploadEntityBaseEntity);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null) {
                    baseView.showError(code,msg);
                }
            }
        });
    }

      /**
     * 求职者-信息修改（我的-我的求职者-编辑）
     */
    public void getSeeker_update(SeekerCreateAdd seekerCreateAdd){
        // Takes the same SeekerCreateAdd type as the add presenter's create call, but sends it to
        // the update endpoint instead.
        addDisposable(mMineServer.getSeeker_update(seekerCreateAdd), new BaseObserver<SeekerCreate>(baseView) {
            @Override
            public void onSuccess(BaseModel<SeekerCreate> baseModel) {
                baseView.getSeeker_update(baseModel);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null) {
                    baseView.showError(code,msg);
                }
            }
        });
    }

    /**
     * 查询主要的省市区
     */
    public void getLesson_area_get(IdEntity idEntity){
        // Same area query as in the add presenter, returning an AddressTree.
        addDisposable(mCommonServer.getLesson_area_get(idEntity), new BaseObserver<AddressTree>(baseView) {
            @Override
            public void onSuccess(BaseModel<AddressTree> model) {
                baseView.getLesson_area_get(model);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null) {
                    baseView.showError(code,msg);
                }
            }
        });
    }

    /**
     * 系统字典类型-分页列表展示
     */
    public void getDictType_list(DictTypeEntity dictTypeEntity) {
        addDisposable(mCommonServer.getDictType_list(dictTypeEntity), new BaseObserver<DictsLiatEntity>(baseView) {
            @Override
            public void onSuccess(BaseModel<DictsLiatEntity> dictsSearchPageEntityBaseEntity) {
                baseView.getDictType_list(dictsSearchPageEntityBaseEntity);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null) {
                    baseView.showError(code, msg);
                }
            }
        });
    }

    /**
     * 查询省市区
     */
    public void getArea_get(IdEntity idEntity) {
        // Unlike getLesson_area_get, this area query returns an AddresAreaEntity and reports to
        // getArea_get.
        addDisposable(mCommonServer.getArea_get(idEntity), new BaseObserver<AddresAreaEntity>(baseView) {
            @Override
            public void onSuccess(BaseModel<AddresAreaEntity> model) {
                baseView.getArea_get(model);
            }

            @Override
            public void onError(int code, String msg) {
                // When no view is attached, the error is dropped.
                if (baseView != null) {
                    baseView.showError(code, msg);
                }
            }
        });
    }
}
