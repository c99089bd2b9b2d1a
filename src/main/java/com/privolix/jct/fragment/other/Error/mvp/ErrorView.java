/*
 * Callbacks driven by the error presenter, adding a success hook for the rotation category search
 * to the base view methods.
 */
package com.privolix.jct.fragment.other.Error.mvp;

import com.privolix.jct.date.jsonentity.ClassifyEntityList;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface ErrorView extends BaseView {


    void onrotationSuccess(BaseModel<ClassifyEntityList> baseModel);

}
