package com.privolix.jct.fragment.other.Search.mvp;

import com.privolix.jct.fragment.Recruit.mvp.RecruitListView;

/**
 * Search results: the same callbacks as the recruit list (positions, then each one's area).
 */
public interface SearchListView extends RecruitListView {
}
