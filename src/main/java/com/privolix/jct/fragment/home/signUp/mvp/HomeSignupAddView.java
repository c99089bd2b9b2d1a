/*
 * Callbacks that HomeSignupAddPresenter invokes with each successful response, one per request.
 * Failures arrive through showError inherited from BaseView.
 */
package com.privolix.jct.fragment.home.signUp.mvp;

import com.privolix.jct.date.jsonentity.AddressTree;
import com.privolix.jct.date.jsonentity.DictsLiatEntity;
import com.privolix.jct.date.jsonentity.SeekerCreate;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface HomeSignupAddView extends BaseView {

    void getSeeker_create(BaseModel<SeekerCreate> seekerCreate);

    void getLesson_area_get(BaseModel<AddressTree> addressTree);

    void getDictType_list(BaseModel<DictsLiatEntity> dictsLiatEntity);

}
