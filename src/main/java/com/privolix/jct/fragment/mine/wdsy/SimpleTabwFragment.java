/*
 * Plain tab fragment that inflates fragment_simplew_tab, binds it with ButterKnife and logs its
 * lifecycle steps tagged with its title; it shows no data.
 */
package com.privolix.jct.fragment.mine.wdsy;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.privolix.jct.R;

public class SimpleTabwFragment extends Fragment{

  private static final String TAG = "SimpleTabFragment";
  private static final String KEY_TITLE = "title";
  private Unbinder mUnbinder;
  String title;

  /**
   * Stores the title under the "title" argument key, where the XRouter injector reads it back; the
   * fragment itself never reads its arguments.
   */
  public static SimpleTabwFragment newInstance(String title) {
    Bundle bundle = new Bundle();
    bundle.putString("title", title);
    SimpleTabwFragment mSimpleTabFragment = new SimpleTabwFragment();
    mSimpleTabFragment.setArguments(bundle);
    return mSimpleTabFragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // These logs print title, which this class never assigns; it stays null unless the injector
    // has run.
    Log.d(TAG, "onAttach:" + title);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    Log.d(TAG, "onDetach:" + title);
  }

  @Override
  public void onResume() {
    super.onResume();
    Log.d(TAG, "onResume:" + title);
  }

  @Override
  public void onStop() {
    super.onStop();
    Log.d(TAG, "onStop:" + title);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_simplew_tab, container, false);
    mUnbinder = ButterKnife.bind(this, view);
    initView();
    return view;
  }

  private void initView() {
  }

  @Override
  public void onDestroyView() {
    // mUnbinder stays null until onCreateView runs; unbinding releases the ButterKnife bindings
    // before the view goes away.
    if(mUnbinder != null) {
      mUnbinder.unbind();
    }
    super.onDestroyView();
    Log.d(TAG, "onDestroyView:" + title);
  }

}
