/*
 * Keeps a priority-ordered list of interstitial ads, filled from a config resource on the first
 * init, and shows the highest-priority one that has loaded. Each RCInterstitialAd is its
 * InterstitialAd's listener and its own timeout task: it requests, retries on failure or timeout
 * up to a cap, and requests again once its ad is closed. show displays the first loaded ad. If
 * none is loaded, show leaves an auto-show flag set so that the next load callback shows one.
 */
package com.nordetix.advertisementlibrary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Auto request Interstitial ad and display when you call {@link #show()} method
 */
class RCInterstitial {

    private static final String TAG = "Interstitial";
    private static final int SUPER_HIGH = 0;
    private static final int VERY_HIGH = 1;
    private static final int HIGH = 2;
    private static final int MID = 3;
    private static final int LOW = 4;
    private static final RCInterstitial sInstance = new RCInterstitial();
    private static final Object sLock = new Object();

    private boolean mInited = false;
    /**
     * Set by show and cleared once an ad is displayed; while it is set, any load triggers show.
     */
    private boolean mAutoShow = false;
    private ArrayList<RCInterstitialAd> mAds = new ArrayList<>();
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public static RCInterstitial getInstance() {
        return sInstance;
    }

    private RCInterstitial() {
    }

    /**
     * Checked twice, the second time under sLock, so the config is parsed into mAds only once even
     * with concurrent calls.
     */
    public void init(Context context, int configId) {
        if (!mInited) {
            synchronized (sLock) {
                if (!mInited) {
                    InterstitialConfigAnalyzer.analyzeConfig(context, configId, mAds, this);
                    mInited = true;
                }
            }
        }
    }

    RCInterstitialAd createInterstitialAd(Context context, String key) {
        return new RCInterstitialAd(context, key);
    }

    private void onAdLoaded(RCInterstitialAd ad) {
        if (mAutoShow) {
            show();
        }
    }

    /**
     * Example with ads A, B, C where only B has loaded: A gets a reset count and a new request, B
     * is shown and the flag is cleared, and C is not touched. If none has loaded, each ad is
     * re-requested and mAutoShow stays true.
     */
    public void show() {
        synchronized (sLock) {
            mAutoShow = true;
            int size = mAds.size();
            for (int i = 0; i < size; i++) {
                RCInterstitialAd ad = mAds.get(i);
                if (ad.isLoaded()) {
                    ad.show();
                    LogUtil.d(TAG, "display interstitial ad level = " + getLevelString(i));
                    mAutoShow = false;
                    break;
                } else {
                    ad.resetAndRequest();
                }
            }
        }
    }

    private String getLevelString(int value) {
        String name;
        switch (value) {
            case SUPER_HIGH:
                name = "Super high";
                break;
            case VERY_HIGH:
                name = "Very high";
                break;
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

    /**
     * The ad's index in mAds doubles as its level, so index 0 maps to Super high.
     */
    private String getLevelString(RCInterstitialAd ad) {
        return getLevelString(mAds.indexOf(ad));
    }

    void resetAndRequestAll() {
        for (RCInterstitialAd ad : mAds) {
            ad.resetAndRequest();
        }
    }

    class RCInterstitialAd extends AdListener implements Runnable {
        private InterstitialAd mInterstitialAd;
        /**
         * True while a request is pending; it blocks overlapping requests.
         */
        private boolean mLoading = false;
        private int mMaxRetryTime = Constants.DEFAULT_INTERSTITIAL_AD_RETRY_TIME;
        private int mAdRequestTimeout = Constants.DEFAULT_INTERSTITIAL_AD_REQUEST_TIMEOUT;
        /**
         * Counts requests since the last reset. Failures and timeouts stop retrying once it
         * reaches mMaxRetryTime.
         */
        private int mRetryTime;

        RCInterstitialAd(Context context, String key) {
            mInterstitialAd = new InterstitialAd(context);
            mInterstitialAd.setAdUnitId(key);
            mInterstitialAd.setAdListener(this);
        }

        /**
         * The timeout is posted before loading, so a result that arrives early can cancel it
         * through clearRequestState.
         */
        synchronized void requestAd() {
            if (!mLoading) {
                removeTimeoutTask();
                mLoading = true;
                mHandler.postDelayed(this, mAdRequestTimeout);
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                mInterstitialAd.loadAd(adRequest);
                mRetryTime++;
                LogUtil.d(TAG, "request " + getLevelString(this) + " ad " + mRetryTime + " time ------ key = " + mInterstitialAd.getAdUnitId());
            }
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
            requestAdForFailed();
        }

        /**
         * Shared by the failure and timeout paths: it clears the pending state, then retries only
         * while under the cap.
         */
        private void requestAdForFailed() {
            clearRequestState();
            if (mRetryTime < mMaxRetryTime) {
                requestAd();
            }
        }

        private void clearRequestState() {
            mLoading = false;
            removeTimeoutTask();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            clearRequestState();
            // Notifying the outer class lets a pending show happen as soon as any ad loads.
            RCInterstitial.this.onAdLoaded(this);
            LogUtil.d(TAG, "ad " + getLevelString(this) + " loaded");
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            // Once the ad is dismissed, a fresh count and request prepare the next one.
            resetAndRequest();
        }

        private void resetAndRequest() {
            resetRetryTime();
            requestAd();
        }

        void resetRetryTime() {
            mRetryTime = 0;
        }

        boolean isLoaded() {
            return mInterstitialAd.isLoaded();
        }

        public void show() {
            mInterstitialAd.show();
        }


        /**
         * Runs mAdRequestTimeout ms after a request that produced no result, and is handled like a
         * failure.
         */
        @Override
        public void run() {
            LogUtil.d(TAG, "request " + getLevelString(this) + " ad timeout");
            requestAdForFailed();
        }

        private void removeTimeoutTask() {
            mHandler.removeCallbacks(this);
        }
    }
}
