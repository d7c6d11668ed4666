package com.nordetix.advertisementlibrary;

import android.content.Context;

import com.lanvebex.collagemaker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static com.nordetix.advertisementlibrary.TestNetwork.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * RCInterstitial is a singleton: the shipped config is read by the first init of the sandbox, and
 * each test brings its units to the state it needs. A test ends with no answer in flight, since the
 * looper drops it and the unit would wait for it in the next test.
 */
@RunWith(RobolectricTestRunner.class)
public class RCInterstitialTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final TestNetwork network = new TestNetwork();
    private final IRCInterstitialCore client = RCAd.getInterstitialClient();

    @Before
    public void init() {
        client.init(context, R.xml.interstitial_config);
    }

    @After
    public void answerAll() {
        idle();
    }

    /** The level of the last interstitial shown, or null. */
    private static String shownLevel() {
        String level = null;
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Interstitial");
        for (ShadowLog.LogItem item : logs) {
            if (item.msg.startsWith("display interstitial ad level = ")) {
                level = item.msg.substring("display interstitial ad level = ".length());
            }
        }
        ShadowLog.clear();
        return level;
    }

    @Test
    public void showShowsTheSuperHighUnitAndAClosedOneIsRequestedAgain() {
        client.loadAd();
        idle();
        ShadowLog.clear();

        client.show();
        assertEquals("Super high", shownLevel());
        // The user closes it, and it is requested again.
        idle();
        client.show();
        assertEquals("Super high", shownLevel());
    }

    @Test
    public void showWithNothingLoadedShowsTheNextLoad() {
        network.setOnline(false);
        client.loadAd();
        idle();
        network.setOnline(true);
        ShadowLog.clear();

        client.show();
        assertNull(shownLevel());
        idle();
        assertEquals("Super high", shownLevel());
    }
}
