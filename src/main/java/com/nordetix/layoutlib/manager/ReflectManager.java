package com.nordetix.layoutlib.manager;

import android.util.Log;

public class ReflectManager {
    private static final String TAG = "ReflectManager";

    /**
     * A new instance of the named class, made with its no-argument constructor, or null when the
     * name is null or the class can't be made.
     */
    public static Object getObject(String className) {
        if (className == null) {
            return null;
        }
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            Log.w(TAG, "can't make " + className, e);
            return null;
        }
    }
}
