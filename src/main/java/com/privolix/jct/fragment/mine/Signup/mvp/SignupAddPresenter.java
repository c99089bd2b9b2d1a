/*
 * Backs a form that adds a job seeker. getSeeker_create sends the filled SeekerCreateAdd to
 * mMineServer, while getLesson_area_get and getDictType_list fetch area and dictionary data from
 * mCommonServer. Each method registers its request with addDisposable and a BaseObserver bound to
 * baseView, forwards the BaseModel unchanged to the SignupAddView callback of the same name, and
 * sends error codes and messages to showError. The methods share no state besides the view and the
 * inherited servers, so this class imposes no call order.
 */
package com.privolix.jct.fragment.mine.Signup.mvp;

import com.privolix.jct.date.entity.DictTypeEntity;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.SeekerCreateAdd;
import com.privolix.jct.date.jsonentity.AddressTree;
import com.privolix.jct.date.jsonentity.DictsLiatEntity;
import com.privolix.jct.date.jsonentity.SeekerCreate;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class SignupAddPresenter extends BasePresenter<SignupAddView> {
    public SignupAddPresenter(SignupAddView view) {
        super(view);
    }

    /**
     * 求职者录入（我的-添加求职者）
     */
    public void getSeeker_create(SeekerCreateAdd seekerCreateAdd){
        // The create request returns a SeekerCreate model, the same type that the edit and list
        // presenters receive.
        addDisposable(mMineServer.getSeeker_create(seekerCreateAdd), new BaseObserver<SeekerCreate>(baseView) {
            @Override
            public void onSuccess(BaseModel<SeekerCreate> seekerCreateBaseModel) {
                baseView.getSeeker_create(seekerCreateBaseModel);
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
        // Dictionary entries come back as DictsLiatEntity, the same type that the position-offer
        // dictionary call returns.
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
}
