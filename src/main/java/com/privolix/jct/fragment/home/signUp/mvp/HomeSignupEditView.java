/*
 * Callbacks through which HomeSignupEditPresenter delivers its five successful responses, one
 * method per request. Failures go to the inherited showError instead.
 */
package com.privolix.jct.fragment.home.signUp.mvp;

import com.privolix.jct.date.jsonentity.AddresAreaEntity;
import com.privolix.jct.date.jsonentity.AddressTree;
import com.privolix.jct.date.jsonentity.DictsLiatEntity;
import com.privolix.jct.date.jsonentity.SeekerCreate;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface HomeSignupEditView extends BaseView {

    void getSeeker_get(BaseModel<SeekerCreate> seekerCreate);

    /**
     * Fetching and updating both deliver a SeekerCreate model.
     */
    void getSeeker_update(BaseModel<SeekerCreate> seekerCreate);

    void getLesson_area_get(BaseModel<AddressTree> addressTree);

    void getDictType_list(BaseModel<DictsLiatEntity> dictsLiatEntity);

    /**
     * Area data arrives as AddresAreaEntity, while the lesson-area call delivers an AddressTree.
     */
    void getArea_get(BaseModel<AddresAreaEntity> addressBean);
}
