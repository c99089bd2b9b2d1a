/*
 * Factory contract for IProgressLoader instances bound to a Context, with an overload that also
 * takes a string.
 */
package com.privolix.jct.date.loader;

import android.content.Context;

import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

public interface IProgressLoaderFactory {
    IProgressLoader create(Context context);

    IProgressLoader create(Context context, String string);
}
