/*
 * Checks RCExitAdNew under Robolectric. load() makes an exit ad on a fresh activity, records the
 * listener's answer in told, loads the ad into the inflated dialog_exit_ad_new view and idles the
 * main looper so the answer arrives. Each test then reads the filled view, the media height or the
 * QuitNative events that EventUtil writes to the log.
 */
package com.nordetix.adnew.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.nordetix.adnew.R;
import com.nordetix.adnew.listener.FacebookNativeAdListener;
import com.nordetix.advertisementlibrary.TestNetwork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import static com.nordetix.advertisementlibrary.TestNetwork.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RCExitAdNewTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final View exitView = LayoutInflater.from(activity).inflate(R.layout.dialog_exit_ad_new, null);
    /**
     * Each callback appends its word, so a single callback per load leaves exactly "loaded" or
     * "failed"; two callbacks would run together and fail the equality checks.
     */
    private final StringBuilder told = new StringBuilder();

    private RCExitAdNew load() {
        RCExitAdNew exitAd = new RCExitAdNew(activity);
        exitAd.setAdStateChangeListener(new FacebookNativeAdListener() {
            @Override
            public void onAdLoaded() {
                told.append("loaded");
            }

            @Override
            public void onAdFailedToLoad() {
                told.append("failed");
            }
        });
        exitAd.loadAd(exitView);
        idle();
        return exitAd;
    }

    private int mediaHeight() {
        return exitView.findViewById(R.id.facebook_native_ad_image).getLayoutParams().height;
    }

    /**
     * EventUtil logs every event under its tag as "QuitNative " plus the event name, so an exact
     * message match finds it.
     */
    private static boolean reported(String event) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventUtil")) {
            if (item.msg.equals("QuitNative " + event)) {
                return true;
            }
        }
        return false;
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void loadAdFillsTheExitView() {
        load();
        assertEquals("loaded", told.toString());
        Button button = exitView.findViewById(R.id.facebook_native_ad_btn);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertTrue(button.getText().length() > 0);
        assertTrue(((TextView) exitView.findViewById(R.id.facebook_native_ad_title)).getText().length() > 0);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // The media keeps 628 per 1200 of the window width. On a display 360 px wide, that is 360
        // / 1200 × 628 = 188.4, cut to 188.
        assertEquals((int) ((double) width / 1200 * 628), mediaHeight());
        assertTrue(reported("FB_request") && reported("FB_impression"));
    }

    @Test
    @Config(qualifiers = "w400dp-h500dp")
    public void theMediaIsAtMostAThirdOfASmallScreenHigh() {
        load();
        // At density 1 the ratio would give 400 / 1200 × 628 ≈ 209 px, more than a third of a 500
        // px height (166), so the cap decides the height.
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels / 3, mediaHeight());
    }

    @Test
    public void anOfflineLoadFails() {
        // With no active network the request fails, and only onAdFailedToLoad is called.
        new TestNetwork().setOnline(false);
        load();
        assertEquals("failed", told.toString());
    }

    @Test
    public void aTapOnTheAdReportsTheClick() {
        load();
        // A click on the root of the exit view is enough for FB_click to be reported.
        exitView.performClick();
        assertTrue(reported("FB_click"));
    }
}
