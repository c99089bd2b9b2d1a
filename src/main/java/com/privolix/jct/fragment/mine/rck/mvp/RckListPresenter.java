/*
 * Presenter for RckListView; it adds nothing beyond passing the view to BasePresenter.
 */
package com.privolix.jct.fragment.mine.rck.mvp;

import com.privolix.jct.date.mvp.BasePresenter;

public class RckListPresenter extends BasePresenter<RckListView> {
    public RckListPresenter(RckListView view) {
        super(view);
    }
}
