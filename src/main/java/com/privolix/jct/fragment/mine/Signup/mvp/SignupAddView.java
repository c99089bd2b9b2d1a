/*
 * Callbacks for the add-seeker form: one for the create result and two for the area tree and
 * dictionary data that the presenter fetches, plus BaseView's showError.
 */
package com.privolix.jct.fragment.mine.Signup.mvp;

import com.privolix.jct.date.jsonentity.AddressTree;
import com.privolix.jct.date.jsonentity.DictsLiatEntity;
import com.privolix.jct.date.jsonentity.SeekerCreate;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface SignupAddView extends BaseView {

    void getSeeker_create(BaseModel<SeekerCreate> seekerCreate);

    void getLesson_area_get(BaseModel<AddressTree> baseModel);

    void getDictType_list(BaseModel<DictsLiatEntity> baseModel);
}
