/*
 * View contract for RckListPresenter, adding no callbacks beyond BaseView.
 */
package com.privolix.jct.fragment.mine.rck.mvp;

import com.privolix.jct.date.mvp.BaseView;

public interface RckListView extends BaseView {
}
