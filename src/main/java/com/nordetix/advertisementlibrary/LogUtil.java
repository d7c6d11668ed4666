package com.nordetix.advertisementlibrary;

import android.util.Log;

/**
 * Debug logging of the ad library, on while Constants.IS_DEBUG is true.
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        if (Constants.IS_DEBUG) {
            Log.d(tag, msg);
        }
    }
}
