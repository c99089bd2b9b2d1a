package com.privolix.jct.fragment.other.Search.mvp;

import com.privolix.jct.fragment.Recruit.mvp.RecruitListPresenter;

/**
 * Searches positions by keyword and fetches each one's area, as the recruit list does.
 */
public class SearchListPresenter extends RecruitListPresenter {

    public SearchListPresenter(SearchListView baseView) {
        super(baseView);
    }
}
