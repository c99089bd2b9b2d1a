/*
 * A single callback receives HomeSignupListNewPresenter's search-list result. Failures come
 * through BaseView's showError.
 */
package com.privolix.jct.fragment.home.signUp.mvp;

import com.privolix.jct.date.jsonentity.SeekerCreate;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface HomeSignupListNewView extends BaseView {

    /**
     * 用户--简历----列表
     */
    void getseeker_search_list(BaseModel<SeekerCreate> seekerCreate);

}
