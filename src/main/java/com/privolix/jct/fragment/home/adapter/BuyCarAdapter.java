package com.privolix.jct.fragment.home.adapter;

import android.content.Context;

import com.privolix.jct.date.jsonentity.BuyCarEntity;

import java.util.List;

/**
 * Rows of the car list: the same rows as the driving school list.
 */
public class BuyCarAdapter extends DriversSschoolAdapter<BuyCarEntity> {

    public BuyCarAdapter(List<BuyCarEntity> items, Context context) {
        super(items, context);
    }
}
