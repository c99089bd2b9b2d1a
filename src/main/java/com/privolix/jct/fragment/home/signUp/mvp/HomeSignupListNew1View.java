/*
 * Callbacks for HomeSignupListNew1Presenter. The three dictionary methods take the same model type
 * and are told apart only by which presenter method issued the request.
 */
package com.privolix.jct.fragment.home.signUp.mvp;

import com.privolix.jct.date.jsonentity.DictsLiatEntity;
import com.privolix.jct.date.jsonentity.SeekerCreate1;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface HomeSignupListNew1View extends BaseView {

    void getPositionOffer_create(BaseModel<SeekerCreate1> seekerBMAdd);
    void getDictType_list(BaseModel<DictsLiatEntity> dictsLiatEntity);
    void getDictType_list1(BaseModel<DictsLiatEntity> dictsLiatEntity);
    void getDictType_list2(BaseModel<DictsLiatEntity> dictsLiatEntity);
}
