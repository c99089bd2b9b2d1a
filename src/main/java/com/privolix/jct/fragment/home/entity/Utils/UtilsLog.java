/*
 * Wraps android.util.Log so every message is logged under the single tag UtilsLog, with one method
 * per level and f mapping to Log.wtf.
 */
package com.privolix.jct.fragment.home.entity.Utils;

import android.util.Log;

public class UtilsLog {

    /**
     * Because this constant is true, each method always logs; setting it to false silences all
     * five.
     */
    private static final  Boolean DEBUG =true;//log日志的控制开关
    private static final   String TAG ="UtilsLog";
    //D
    public  static void d(String text){
        if(DEBUG){
            Log.d(TAG,text);
        }
    }
    //I
    public  static void i(String text){
        if(DEBUG){
            Log.i(TAG,text);
        }
    }
    //E
    public  static void e(String text){
        if(DEBUG){
            Log.e(TAG,text);
        }
    }
    //W
    public  static void w(String text){
        if(DEBUG){
            Log.w(TAG,text);
        }
    }
    //wtf
    public  static void f(String text){
        if(DEBUG){
            Log.wtf(TAG,text);
        }
    }
}
