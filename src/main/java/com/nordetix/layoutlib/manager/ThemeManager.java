package com.nordetix.layoutlib.manager;

import android.content.Context;
import android.content.res.TypedArray;

public class ThemeManager {

    /**
     * The resource id that the theme style gives the attr, or 0 when it gives none.
     */
    public static int getThemeAttrId(Context context, int theme, int attr) {
        TypedArray array = context.obtainStyledAttributes(theme, new int[]{attr});
        int resId = array.getResourceId(0, 0);
        array.recycle();
        return resId;
    }
}
