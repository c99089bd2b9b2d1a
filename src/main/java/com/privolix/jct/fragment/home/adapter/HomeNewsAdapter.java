package com.privolix.jct.fragment.home.adapter;

import android.content.Context;

import com.privolix.jct.fragment.home.entity.NewSEntity;

import java.util.List;

/**
 * Rows of the news list: the same rows as the project list.
 */
public class HomeNewsAdapter extends HomeEntrepreneurialProjectsAdapter {

    public HomeNewsAdapter(List<NewSEntity> items, Context context) {
        super(items, context);
    }
}
