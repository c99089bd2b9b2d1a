// Stands in for XPage's XPageFragment (com.xuexiang.xpage): base of every page. Inflates
// getLayoutId(), binds ButterKnife, runs initArgs() then initPage(); closes itself (popToBack) and
// hands a result to the page that opened it.
package com.xuexiang.xpage.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.xuexiang.xpage.model.PageInfo;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class XPageFragment extends Fragment {
    private View mRootView;
    private Unbinder mUnbinder;
    private XPageFragment mOpener;
    private int mRequestCode = -1;
    private int mResultCode = Activity.RESULT_CANCELED;
    private Intent mResultData;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected void initListeners() {
    }

    /** Reads the page's arguments; runs before initPage(). */
    protected void initArgs() {
    }

    /** The page's own init steps; subclasses may add to them. */
    protected void initPage() {
        initViews();
        initListeners();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        initArgs();
        initPage();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    /** The inflated layout (set before initArgs/initPage run). */
    public View getRootView() {
        return mRootView;
    }

    /** A view of this page, else of its activity (e.g. android.R.id.content). */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(@IdRes int id) {
        View view = mRootView != null ? mRootView.findViewById(id) : null;
        if (view == null && getActivity() != null) {
            view = getActivity().findViewById(id);
        }
        return (T) view;
    }

    /** The @Page name. */
    public String getPageTitle() {
        return PageInfo.of(getClass()).getName();
    }

    /** Keys reach the top page first; true means handled (the host then does nothing more). */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /** Closes this page: pops it from its activity's back stack, or finishes the activity. */
    public void popToBack() {
        FragmentActivity activity = getActivity();
        if (activity instanceof XPageActivity) {
            ((XPageActivity) activity).popPage();
        } else if (activity != null) {
            activity.finish();
        }
    }

    /** Handed to the opener's onFragmentResult when this page closes. */
    public void setFragmentResult(int resultCode, Intent data) {
        mResultCode = resultCode;
        mResultData = data;
    }

    /** Result of a page this one opened with a request code. */
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
    }

    void setOpener(XPageFragment opener, int requestCode) {
        mOpener = opener;
        mRequestCode = requestCode;
    }

    void deliverResult() {
        if (mOpener != null && mRequestCode >= 0) {
            mOpener.onFragmentResult(mRequestCode, mResultCode, mResultData);
        }
    }
}
