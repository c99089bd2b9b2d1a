/*
 * Receives the seeker page and the delete result, both as BaseModel<SeekerCreate>, plus BaseView's
 * error reporting.
 */
package com.privolix.jct.fragment.mine.Signup.mvp;

import com.privolix.jct.date.jsonentity.SeekerCreate;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface SignupListView extends BaseView {

    void getseeker_search_list(BaseModel<SeekerCreate> baseModel);

    void getSeeker_delete(BaseModel<SeekerCreate> baseModel);
}
