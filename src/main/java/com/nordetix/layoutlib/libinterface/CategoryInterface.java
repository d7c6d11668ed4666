package com.nordetix.layoutlib.libinterface;

import android.content.Context;

import com.nordetix.layoutlib.bean.PipType;

import java.util.List;

/**
 * Implemented by the app, which names the class to LAYOUT's layout manager.
 */
public interface CategoryInterface {

    List<PipType> getCategoryList();

    /**
     * A style that sets LayoutLib_toolbarName, LayoutLib_toolbarBg and LayoutLib_StatusBarBg.
     */
    int getTheme();

    /**
     * Returns true when the category handles the selection itself, so no screen is opened.
     */
    boolean onTypeSelected(Context context, PipType pipType);
}
