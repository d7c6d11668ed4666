/*
 * Gives the pixel width of the window's default display, read through the WINDOW_SERVICE manager
 * into a fresh DisplayMetrics.
 */
package com.nordetix.layoutlib.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DensityUtil {

    /**
     * The width of the window in pixels.
     */
    public static int getWindowWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills the passed object in place, so widthPixels is read only after this
        // call.
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
