/*
 * Receives the two SharefriendsPresenter results, the CodeEntity from getmakeCode and the
 * MembersInfo from getMembersInfo, each still wrapped in its BaseModel.
 */
package com.privolix.jct.fragment.mine.invitation.mvp;

import com.privolix.jct.date.jsonentity.CodeEntity;
import com.privolix.jct.date.jsonentity.MembersInfo;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface SharefriendsView extends BaseView {
    void getmakeCode(BaseModel<CodeEntity> codeEntity);


    void getMembersInfo(BaseModel<MembersInfo> membersInfoBaseModel);
}
