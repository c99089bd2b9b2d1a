/*
 * Callbacks for HomeSignupListPresenter's four requests. Failures arrive through BaseView's
 * showError.
 */
package com.privolix.jct.fragment.home.signUp.mvp;

import com.privolix.jct.date.jsonentity.DictsLiatEntity;
import com.privolix.jct.date.jsonentity.SeekerCreate;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface HomeSignupListView extends BaseView {

    /**
     * 职位--报名投简历
     */
    void getPositionOffer_create(BaseModel<SeekerCreate> seekerCreate);
    /**
     * The submit, delete and search-list replies all share the BaseModel<SeekerCreate> type.
     */
    void getSeeker_delete(BaseModel<SeekerCreate> seekerCreate);
    void getDictType_list(BaseModel<DictsLiatEntity> dictsLiatEntity);
    void getseeker_search_list(BaseModel<SeekerCreate> seekerCreate);
}
