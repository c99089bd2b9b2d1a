/*
 * Callbacks the edit presenter reports into: the loaded seeker, the update result, two kinds of
 * area data and the dictionary list, each wrapped in BaseModel, with errors going through
 * BaseView's showError.
 */
package com.privolix.jct.fragment.mine.Signup.mvp;

import com.privolix.jct.date.jsonentity.AddresAreaEntity;
import com.privolix.jct.date.jsonentity.AddressTree;
import com.privolix.jct.date.jsonentity.DictsLiatEntity;
import com.privolix.jct.date.jsonentity.SeekerCreate;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface SignupEditView extends BaseView {

    void getSeeker_get(BaseModel<SeekerCreate> baseModel);

    void getSeeker_update(BaseModel<SeekerCreate> baseModel);

    void getLesson_area_get(BaseModel<AddressTree> baseModel);

    void getDictType_list(BaseModel<DictsLiatEntity> baseModel);

    void getArea_get(BaseModel<AddresAreaEntity> baseModel);
}
