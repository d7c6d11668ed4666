/*
 * Declares what a banner location supports: init, load state, attaching to or detaching from
 * containers, id matching and loading.
 */
package com.nordetix.advertisementlibrary;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public interface IBannerLocation {
    public static final String TAG = "BannerLocation";

    void init(Context context);
    boolean isLoaded();
    void attachBanner(BannerContainer... targets);
    void detachBanner(BannerContainer... targets);
    boolean isApply(int locationId);
    void loadAd();
    /**
     * Holds one banner's location id, weight, ad keys and size, with its own RCBanner created at
     * construction.
     */
    class Banner{
        final int locationId;
        final String[] adKeys;
        final int weight;
        final RCBanner rcBanner;
        final AdSize adSize;

        /**
         * Uses SMART_BANNER as the size.
         */
        public Banner(int locationId, int weight, String... adKeys){
            this.weight = weight;
            this.adKeys = adKeys;
            this.rcBanner = new RCBanner();
            this.locationId = locationId;
            this.adSize = AdSize.SMART_BANNER;
        }

        public Banner(int locationId, int weight, AdSize adSize, String... adKeys){
            this.weight = weight;
            this.adKeys = adKeys;
            this.rcBanner = new RCBanner();
            this.locationId = locationId;
            this.adSize = adSize;
        }

        /**
         * Must run before the RCBanner is used, since it passes the size and keys to it.
         */
        public void init(Context context){
            rcBanner.init(context, adSize, adKeys);
        }

    }
}
