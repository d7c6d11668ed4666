package com.nordetix.advertisementlibrary;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: turns the network that the ad SDK stand-ins check off and on, and runs the main
 * looper where their answers arrive.
 */
public class TestNetwork {
    private final ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE);
    private final NetworkInfo online = manager.getActiveNetworkInfo();

    public void setOnline(boolean on) {
        shadowOf(manager).setActiveNetworkInfo(on ? online : null);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the next answers one at a time. */
    public static void runTasks(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }
}
