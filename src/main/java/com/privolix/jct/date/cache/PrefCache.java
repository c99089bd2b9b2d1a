/*
 * Static helpers store, read, remove and clear keyed values through SPs, always passing the
 * application context from MyApp so that callers need no Context of their own.
 */
package com.privolix.jct.date.cache;

import com.privolix.jct.MyApp;
import com.privolix.jct.date.SPs;

public class PrefCache {
    public static void putData(String key , Object value){
        SPs.put(MyApp.getAppContext(),key,value);
    }

    public static Object getData(String key,Object defaultObject){
        return SPs.get(MyApp.getAppContext(),key,defaultObject);
    }

    public static void removeData(String key){
        SPs.remove(MyApp.getAppContext(),key);
    }

    /**
     * 清除所有缓存
     */
    public static void clearData() {
        SPs.clear(MyApp.getAppContext());
    }

    /**
     * Unlike the other methods this one is not static, so it needs a PrefCache instance.
     */
    public  boolean contains(String key){
        return SPs.contains(MyApp.getAppContext(),key);
    }
}
