package com.nordetix.adnew.utils;

import android.content.Context;
import android.util.Log;

/**
 * The app's event reporting. No analytics service is here, so each event is written to the log.
 */
public class EventUtil {
    private static final String TAG = "EventUtil";

    /**
     * Events of the exit dialog's Facebook native ad.
     */
    public static class QuitNative {
        private static void report(String event) {
            Log.i(TAG, "QuitNative " + event);
        }

        public static void FB_request(Context context) {
            report("FB_request");
        }

        public static void FB_impression(Context context) {
            report("FB_impression");
        }

        public static void FB_click(Context context) {
            report("FB_click");
        }
    }
}
