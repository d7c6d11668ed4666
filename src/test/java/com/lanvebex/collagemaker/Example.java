/*
 * Walks through what an app does with the ad and layout libraries, and prints each outcome. It
 * names its category class to LAYOUT, inits the banner and interstitial clients from the shipped
 * XML configs and attaches the COMMON banner. It then opens the category screen, lists its rows,
 * taps row 1 and reads the intent that was started, and presses back. Last, it loads the exit
 * native ad into an inflated dialog view. idle() runs the main looper, where ad answers arrive, so
 * it follows each load before any result is read.
 */
package com.lanvebex.collagemaker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.nordetix.adnew.listener.FacebookNativeAdListener;
import com.nordetix.adnew.widget.RCExitAdNew;
import com.nordetix.advertisementlibrary.BannerContainer;
import com.nordetix.advertisementlibrary.Constants;
import com.nordetix.advertisementlibrary.RCAd;
import com.nordetix.layoutlib.LAYOUT;
import com.nordetix.layoutlib.activitys.CategoryActivityLayoutLib;
import com.nordetix.layoutlib.bean.PipType;
import com.nordetix.layoutlib.libinterface.CategoryInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

import static com.nordetix.advertisementlibrary.TestNetwork.idle;
import static org.robolectric.Shadows.shadowOf;

/**
 * The example: what an app that uses these libraries does, run under Robolectric by
 * {@code mvn -q test -Dtest=Example}. It prints what each step gave.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /** The app's categories, which it names to LAYOUT's layout manager. */
    public static class Categories implements CategoryInterface {
        /**
         * Three rows, each a drawable id, a name, the request type sent as requesttype and the
         * colour resource sent as TITLECOLOR. Row 1, "Shape" with 3 and the status bar colour, is
         * the one tapped below.
         */
        @Override
        public List<PipType> getCategoryList() {
            return Arrays.asList(
                    new PipType(android.R.drawable.ic_menu_gallery, "Love", 2, R.color.layoutlib_toolbar_bg),
                    new PipType(android.R.drawable.ic_menu_camera, "Shape", 3, R.color.layoutlib_status_bar_bg),
                    new PipType(android.R.drawable.ic_menu_mapmode, "Scene", 4, R.color.layoutlib_toolbar_bg));
        }

        @Override
        public int getTheme() {
            return R.style.LayoutLibCategoryTheme;
        }

        @Override
        public boolean onTypeSelected(Context context, PipType pipType) {
            // false lets the category screen open MainActivityLayoutLib on a tap; with true it
            // would start nothing, as CategoryActivityLayoutLibTest checks.
            return false;
        }
    }

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        // Set before the category screen is created, because the screen makes its categories from
        // this class name through ReflectManager; Categories must therefore stay public and static
        // with a no-argument constructor.
        LAYOUT.getLayoutManager(app).setCategoryClassName(Categories.class.getName());

        RCAd.getBannerClient().init(app, R.xml.banner_config);
        RCAd.getInterstitialClient().init(app, R.xml.interstitial_config);
        RCAd.getInterstitialClient().loadAd();
        // Lets the banner and interstitial answers arrive, so both are loaded before the banner is
        // attached and before back shows the interstitial.
        idle();
        FrameLayout bannerContainer = new FrameLayout(app);
        // With the shipped config, the COMMON location shows its first key,
        // YOUR_ADMOB_COMMON_HIGH_BANNER_ID, as RCBannerTest checks.
        RCAd.getBannerClient().attachBanner(new BannerContainer(Constants.LOCATION_COMMON, bannerContainer));
        System.out.println("COMMON banner in the container: "
                + ((AdView) bannerContainer.getChildAt(0)).getAdUnitId());

        // setupActivity runs create, start and resume, so the toolbar and list exist when they are
        // read.
        CategoryActivityLayoutLib category = Robolectric.setupActivity(CategoryActivityLayoutLib.class);
        System.out.println("Category screen: " + category.getSupportActionBar().getTitle());
        ListView list = category.findViewById(R.id.lv_pip_list);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // With no convertView, the adapter builds a fresh row; its size is printed from the
            // layout params that row carries.
            View row = adapter.getView(i, null, list);
            System.out.println("  row " + i + ": " + ((TextView) row.findViewById(R.id.tv_pipitem_des)).getText()
                    + ", " + row.getLayoutParams().width + " x " + row.getLayoutParams().height + " px");
        }
        // Tapping "Shape" starts MainActivityLayoutLib with requesttype 3 and TITLENAME Shape.
        // TITLECOLOR is printed in hex because it holds a colour resource id, not a colour.
        shadowOf(list).performItemClick(1);
        Intent main = shadowOf(category).getNextStartedActivity();
        System.out.println("Tap on row 1 started " + main.getComponent().getShortClassName()
                + ": requesttype=" + main.getIntExtra("requesttype", 0)
                + ", TITLENAME=" + main.getStringExtra("TITLENAME")
                + ", TITLECOLOR=0x" + Integer.toHexString(main.getIntExtra("TITLECOLOR", 0)));

        // Back should show the interstitial and finish the screen. The shown level is taken from
        // the last "display interstitial ad level = " message under the Interstitial tag; it stays
        // "none" if that message never appears.
        category.onBackPressed();
        String shown = "none";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Interstitial")) {
            if (item.msg.startsWith("display interstitial ad level = ")) {
                shown = item.msg.substring("display interstitial ad level = ".length());
            }
        }
        System.out.println("Back: interstitial shown: " + shown + "; category screen finishing: " + category.isFinishing());

        Activity host = Robolectric.setupActivity(Activity.class);
        // Inflated without a parent; the ad fills this view's title, button and media views.
        final View exitView = LayoutInflater.from(host).inflate(R.layout.dialog_exit_ad_new, null);
        RCExitAdNew exitAd = new RCExitAdNew(host);
        exitAd.setAdStateChangeListener(new FacebookNativeAdListener() {
            @Override
            public void onAdLoaded() {
                // By the time this runs, the views are filled. RCExitAdNewTest ties the media
                // height to the window width at 628 per 1200, capped at a third of the screen
                // height.
                View media = exitView.findViewById(R.id.facebook_native_ad_image);
                System.out.println("Exit ad loaded: title \""
                        + ((TextView) exitView.findViewById(R.id.facebook_native_ad_title)).getText()
                        + "\", media " + media.getLayoutParams().width + " x " + media.getLayoutParams().height + " px");
            }

            @Override
            public void onAdFailedToLoad() {
                System.out.println("Exit ad failed to load");
            }
        });
        exitAd.loadAd(exitView);
        // The load's answer arrives on the main looper, so the listener is called during idle, and
        // release comes after it.
        idle();
        exitAd.release();
    }
}
