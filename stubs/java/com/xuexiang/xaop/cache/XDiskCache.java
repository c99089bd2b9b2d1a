// Stands in for XAOP's XDiskCache (com.xuexiang.xaop): a small persistent string store (kept in
// the app's shared preferences). Needs XAOP.init(application) first.
package com.xuexiang.xaop.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.xuexiang.xaop.XAOP;

public class XDiskCache {
    private static final XDiskCache INSTANCE = new XDiskCache();

    private XDiskCache() {
    }

    public static XDiskCache getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences store() {
        return XAOP.getContext().getSharedPreferences("xaop_disk_cache", Context.MODE_PRIVATE);
    }

    /** The value saved under key, or null. */
    public String load(String key) {
        return store().getString(key, null);
    }

    public boolean save(String key, String value) {
        return store().edit().putString(key, value).commit();
    }
}
