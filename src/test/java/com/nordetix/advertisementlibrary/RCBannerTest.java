/*
 * Tests the banner side of RCAd. TestNetwork switches the network off and on and runs the main
 * looper, where answers arrive. The tests cover the shipped banner_config through the shared
 * client, the retry limit of a single RCBanner and the priority between its keys. They also cover
 * how attachBanner picks among several containers, both on the client and on a
 * BannerGroupLocation.
 */
package com.nordetix.advertisementlibrary;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.lanvebex.collagemaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.nordetix.advertisementlibrary.TestNetwork.idle;
import static com.nordetix.advertisementlibrary.TestNetwork.runTasks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RCBannerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final TestNetwork network = new TestNetwork();

    /**
     * Fails unless the container holds exactly one view, then returns that AdView's unit id, which
     * is how each test tells which key is shown.
     */
    private static String shownKey(FrameLayout container) {
        assertEquals(1, container.getChildCount());
        return ((AdView) container.getChildAt(0)).getAdUnitId();
    }

    @Test
    public void attachShowsTheFirstKeyOfTheShippedConfigAndDetachTakesItOut() {
        IRCBannerCore client = RCAd.getBannerClient();
        client.init(context, R.xml.banner_config);
        idle();
        // After idle, the EXIT location of the shipped config has loaded as well, not just COMMON.
        assertTrue(client.isLoaded(Constants.LOCATION_EXIT));
        FrameLayout container = new FrameLayout(context);
        BannerContainer common = new BannerContainer(Constants.LOCATION_COMMON, container);

        client.attachBanner(common);
        assertEquals("YOUR_ADMOB_COMMON_HIGH_BANNER_ID", shownKey(container));

        client.detachBanner(common);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void failedRequestsAreRetriedFiveTimesThenWaitForBind() {
        // The first four answers are failures that each ask again; the network then comes back,
        // and idle lets the fifth request succeed.
        network.setOnline(false);
        RCBanner fifthSucceeds = new RCBanner();
        fifthSucceeds.init(context, "fifth");
        runTasks(4);
        network.setOnline(true);
        idle();
        assertTrue(fifthSucceeds.isLoaded());

        network.setOnline(false);
        RCBanner exhausted = new RCBanner();
        exhausted.init(context, "exhausted");
        // Five failures use up the retries, so coming back online and idling loads nothing on its
        // own.
        runTasks(5);
        network.setOnline(true);
        idle();
        assertFalse(exhausted.isLoaded());

        FrameLayout container = new FrameLayout(context);
        // Binding a container asks again, so the key then loads and is shown.
        exhausted.bind(container);
        idle();
        assertEquals("exhausted", shownKey(container));
    }

    @Test
    public void aHigherPriorityLoadReplacesTheShownBanner() {
        network.setOnline(false);
        RCBanner banner = new RCBanner();
        // Keys go in priority order, "high" before "low", and the container is bound before
        // anything loads.
        banner.init(context, "high", "low");
        FrameLayout container = new FrameLayout(context);
        banner.bind(container);
        // "high" fails and asks again, behind "low".
        runTasks(1);
        network.setOnline(true);

        // "low" answers first and is shown; the next task is the repeated "high" request, whose
        // banner replaces it.
        runTasks(1);
        assertEquals("low", shownKey(container));
        runTasks(1);
        assertEquals("high", shownKey(container));
    }

    @Test
    public void severalContainersAreChosenByWeight() {
        RCAd.getBannerClient().init(context, R.xml.banner_config);
        idle();
        FrameLayout never = new FrameLayout(context);
        FrameLayout chosen = new FrameLayout(context);
        BannerContainer weightless = new BannerContainer(Constants.LOCATION_COMMON, never);
        // With weight 0 this container is never picked, and the null entry doesn't stop the call,
        // so the banner goes to chosen.
        weightless.setWeight(0);
        RCAd.getBannerClient().attachBanner(weightless, null, new BannerContainer(Constants.LOCATION_COMMON, chosen));
        assertEquals(0, never.getChildCount());
        assertEquals("YOUR_ADMOB_COMMON_HIGH_BANNER_ID", shownKey(chosen));

        BannerGroupLocation group = new BannerGroupLocation();
        // With 0 for COMMON and 1 for EXIT, a pair attach fills only the EXIT container. A lone
        // COMMON container stays empty, while a lone EXIT one is filled.
        group.addBanner(Constants.LOCATION_COMMON, 0, "common");
        group.addBanner(Constants.LOCATION_EXIT, 1, "exit");
        group.init(context);
        idle();
        FrameLayout commonContainer = new FrameLayout(context);
        FrameLayout exitContainer = new FrameLayout(context);
        group.attachBanner(new BannerContainer(Constants.LOCATION_COMMON, commonContainer),
                new BannerContainer(Constants.LOCATION_EXIT, exitContainer));
        assertEquals(0, commonContainer.getChildCount());
        assertEquals("exit", shownKey(exitContainer));

        FrameLayout single = new FrameLayout(context);
        group.attachBanner(new BannerContainer(Constants.LOCATION_EXIT, single));
        assertEquals("exit", shownKey(single));
        FrameLayout weightlessSingle = new FrameLayout(context);
        group.attachBanner(new BannerContainer(Constants.LOCATION_COMMON, weightlessSingle));
        assertEquals(0, weightlessSingle.getChildCount());
    }
}
