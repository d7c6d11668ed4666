package com.nordetix.layoutlib;

import android.content.Context;

import com.nordetix.layoutlib.manager.LayoutManager;

/**
 * Entry point of the layout library: the app names its CategoryInterface class to the layout
 * manager.
 */
public class LAYOUT {
    private static final LayoutManager sLayoutManager = new LayoutManager();

    public static LayoutManager getLayoutManager(Context context) {
        return sLayoutManager;
    }
}
