// Stands in for XUI (com.xuexiang.xui), which no registry here serves: a pager adapter of fragments.
package com.xuexiang.xui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves the fragments and titles added to it, in order. Pages get setUserVisibleHint calls as
 * they are shown (the pages of the app rely on them).
 */
public class FragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {
    private final List<T> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    @SuppressWarnings("deprecation")
    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public FragmentAdapter<T> addFragment(T fragment, String title) {
        mFragments.add(fragment);
        mTitles.add(title);
        notifyDataSetChanged();
        return this;
    }

    public FragmentAdapter<T> addFragments(List<T> fragments) {
        for (T fragment : fragments) {
            mFragments.add(fragment);
            mTitles.add(null);
        }
        notifyDataSetChanged();
        return this;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
