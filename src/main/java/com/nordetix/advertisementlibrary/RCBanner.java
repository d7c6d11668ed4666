/*
 * Keeps a set of banner AdViews, one per ad unit key, in priority order where list index 0 is the
 * most preferred, and shows the best loaded one in a bound container. init builds and requests
 * every banner. Each RCBannerAD wrapper is both its AdView's listener and its own timeout task: it
 * retries failed or timed-out requests up to a capped count and reports loads back through
 * onBannerLoaded. bind attaches a container and shows the first loaded banner, after which a
 * better banner that finishes loading replaces the shown one; unBind removes them and starts fresh
 * requests. bind and loadAd act only on banners created by init, so init must come first.
 */
package com.nordetix.advertisementlibrary;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class RCBanner {
    private static final String TAG = "RCBanner";
    /**
     * Serves two purposes: the timeout posted after each request, and the minimum age before a
     * still-pending request may be resent. The value is 60 * 1000 = 60000 ms.
     */
    private static final long REQUEST_TIMEOUT_TIMEMILLIONS = 60 * 1000;
    /**
     * These names cover list indices 0 to 2 and are used only in log text. Any other index,
     * including -1 for an ad not in the list, logs as Unknow.
     */
    private static final int HIGH = 0;
    private static final int MID = 1;
    private static final int LOW = 2;

    /**
     * Guards against building a second set of banners when init is called again.
     */
    private boolean mInited = false;
    /**
     * Banners are kept in key order, and the index is the priority, with a lower index preferred.
     */
    private ArrayList<RCBannerAD> mAds = new ArrayList<>();
    /**
     * The banner currently placed in mBindedContainer, or null when none is shown.
     */
    private RCBannerAD mCurrentDisplay;
    private ViewGroup mBindedContainer;
    /**
     * Runs timeout tasks and delayed requests. This no-argument Handler posts to the looper of the
     * thread that creates RCBanner.
     */
    private Handler mHandler = new Handler();
    private Context mContext;

    public void init(Context context, AdSize adSize, String... keys) {
        // The application context is stored on every call, but banners are created only on the
        // first call, so later calls keep the first key list and size.
        mContext = context.getApplicationContext();
        if (!mInited) {
            for (String key : keys) {
                // A delay of 0 makes initBanner request immediately instead of posting the
                // request.
                initBanner(mContext, key, adSize, 0);
            }
            mInited = true;
        }
    }

    public void init(Context context, String... keys) {
        init(context, AdSize.SMART_BANNER, keys);
    }

    private void initBanner(Context context, String adKey, AdSize adSize, long delay) {
        AdView adView = new AdView(context);
        adView.setAdSize(adSize);
        adView.setAdUnitId(adKey);
        // The wrapper is added to mAds before its first request, so the request's log line can
        // already look up its index.
        final RCBannerAD ad = new RCBannerAD(adView);
        mAds.add(ad);
        adView.setAdListener(ad);
        // A non-zero delay defers the first request through the Handler; init always passes 0.
        if (delay != 0) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d(TAG, "request ad " + getLevelString(ad));
                    requestAd(ad);
                }
            }, delay);
        } else {
            requestAd(ad);
        }
    }

    private void requestAd(final RCBannerAD ad) {
        ad.requestAd();
    }

    /**
     * Acts only while a container is bound. Example with keys A, B, C: if C (index 2) is shown and
     * A (index 0) loads, 0 < 2, so A replaces it; if A is shown and B loads, B stays unshown.
     */
    private void onBannerLoaded(RCBannerAD rcBannerAD) {
        if (mBindedContainer != null) {
            if (mCurrentDisplay != null) {
                int indexCurrent = mAds.indexOf(mCurrentDisplay);
                int indexNew = mAds.indexOf(rcBannerAD);
                if (indexNew < indexCurrent) {
                    LogUtil.d(TAG, "now display ad " + getLevelString(rcBannerAD));
                    displayBanner(rcBannerAD);
                }
            } else {
                displayBanner(rcBannerAD);
            }
        }
    }

    /**
     * bind the banner ad to view
     */
    public void bind(ViewGroup bannerContainer) {
        // Resetting first gives every banner a full retry budget and re-requests the unloaded ones
        // before the container is set.
        resetAllRequestTime();
        mBindedContainer = bannerContainer;
        // Scans in priority order, so the first loaded banner found is the best one available.
        for (RCBannerAD ad : mAds) {
            if (ad.isLoaded()) {
                LogUtil.d(TAG, "now display ad  " + getLevelString(ad));
                displayBanner(ad);
                break;
            }
        }
        LogUtil.d(TAG, "binded banner");
    }

    public boolean isLoaded() {
        boolean loaded = false;
        for (RCBannerAD ad : mAds) {
            if (ad.isLoaded()) {
                loaded = true;
                break;
            }
        }
        return loaded;
    }

    /**
     * to load ad when you want to show the banner
     */
    public void loadAd() {
        // Only resets retry counts and requests banners not yet loaded; loaded banners are left as
        // they are.
        resetAllRequestTime();
    }

    private void resetAllRequestTime() {
        for (RCBannerAD ad : mAds) {
            ad.resetRequestTime();
            if (!ad.isLoaded()) {
                ad.requestAd();
            }
        }
    }

    /**
     * Removing the previous banner through detachBanner with a null container also resets its
     * count and requests a fresh ad for it.
     */
    private void displayBanner(RCBannerAD bannerAd) {
        //remove the former ad
        if (mCurrentDisplay != null) {
            detachBanner(null, mCurrentDisplay);
        }
        try {
            // A view can have only one parent, so the AdView is removed from any old parent before
            // addView. A failure here is printed, and the add still proceeds.
            if (bannerAd.adView.getParent() != null) {
                ViewGroup parent = (ViewGroup) bannerAd.adView.getParent();
                parent.removeView(bannerAd.adView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mCurrentDisplay = bannerAd;
        if (mBindedContainer != null) {
            mBindedContainer.addView(bannerAd.getAdView());
        }
    }

    private int getBannerLevel(RCBannerAD bannerAd) {
        return mAds.indexOf(bannerAd);
    }

    /**
     * Only banners whose parent is the given container are removed and re-requested; the bound
     * container and the shown banner are cleared regardless.
     */
    public void unBind(ViewGroup container) {
        detachAllBanner(container);
        mCurrentDisplay = null;
        mBindedContainer = null;
        LogUtil.d(TAG, "all banner detached");
    }

    private void detachAllBanner(ViewGroup container) {
        for (RCBannerAD bannerAd : mAds) {
            detachBanner(container, bannerAd);
        }
    }

    /**
     * A null container matches any parent. Each banner that is actually removed gets a reset count
     * and a new request, so it is refreshed before it is shown again.
     */
    private void detachBanner(ViewGroup container, RCBannerAD bannerAd) {
        AdView adView = bannerAd.getAdView();
        if (adView.getParent() != null) {
            ViewGroup parent = (ViewGroup) adView.getParent();
            if (parent == container || container == null) {
                parent.removeView(adView);
                bannerAd.resetRequestTime();
                requestAd(bannerAd);
            }
        }
    }

    private String getLevelString(int value) {
        String name;
        switch (value) {
            case HIGH:
                name = "High";
                break;
            case MID:
                name = "Mid";
                break;
            case LOW:
                name = "Low";
                break;
            default:
                name = "Unknow";
                break;

        }
        return name;
    }

    private String getLevelString(RCBannerAD ad) {
        return getLevelString(getBannerLevel(ad));
    }

    /**
     * Holds the request state for one banner. It is the AdView's listener and also the Runnable
     * posted as that request's timeout.
     */
    private class RCBannerAD extends AdListener implements Runnable {
        private boolean loaded = false;
        private boolean requesting = false;
        private AdView adView;
        /**
         * Wall-clock time of the last request sent, compared against REQUEST_TIMEOUT_TIMEMILLIONS.
         */
        private long requestTimeMillions;
        /**
         * Counts requests sent since the last reset. Once it reaches MAX_REQUEST_TIME, no more are
         * sent until resetRequestTime is called.
         */
        private int mRequestTime;
        public static final int MAX_REQUEST_TIME = Constants.DEFAULT_BANNER_AD_RETRY_TIME;

        AdView getAdView() {
            return adView;
        }


        RCBannerAD(AdView adView) {
            this.adView = adView;
        }

        boolean isLoaded() {
            return loaded;
        }

        /**
         * Clears the pending state and cancels the timeout before notifying the outer RCBanner,
         * which may then display this banner.
         */
        public void setLoaded(boolean loaded) {
            this.loaded = loaded;
            requesting = false;
            mHandler.removeCallbacks(this);
            onBannerLoaded(this);
        }

        void requestAd() {
            long currentTime = System.currentTimeMillis();
            // Sends only while under the retry cap, and only when no request is pending or the
            // pending one is at least 60000 ms old. For example, a call 30 s after sending is
            // ignored, while a call at 60 s resends.
            if (mRequestTime < MAX_REQUEST_TIME && (!requesting || (currentTime - requestTimeMillions) >= REQUEST_TIMEOUT_TIMEMILLIONS)) {
                mHandler.removeCallbacks(this);
                requesting = true;
                requestTimeMillions = System.currentTimeMillis();
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                adView.loadAd(adRequest);
                mHandler.postDelayed(this, REQUEST_TIMEOUT_TIMEMILLIONS);
                mRequestTime++;
                LogUtil.d(TAG, "request ad " + getLevelString(this) + " time = " + mRequestTime + "-------" + "key = " + (adView.getAdUnitId()));
            }
        }

        @Override
        public void run() {
            // Fires 60 s after a request. If neither a load nor a failure has arrived, the pending
            // flag is dropped so that requestAd resends.
            if (requesting) {
                requesting = false;
                LogUtil.d(TAG, "request time out " + getLevelString(this));
                requestAd();
            }
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
            // Clearing the flag lets requestAd retry at once, still limited by the retry cap.
            requesting = false;
            requestAd();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
            // When the user opens the ad, the count is reset and another ad is requested.
            resetRequestTime();
            requestAd();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            LogUtil.d(TAG, "ad load completed " + getLevelString(this));
            setLoaded(true);
        }

        public void resetRequestTime() {
            mRequestTime = 0;
        }
    }
}
