/*
 * Wraps one banner with weight 1 behind IBannerLocation; init, loadAd and isLoaded delegate to its
 * RCBanner. With one target, attachBanner binds only when the container's location id equals the
 * banner's. With several, attachBannerByWeight picks one non-null container by container weight
 * without checking location ids. detachBanner unbinds from the first container whose id matches.
 */
package com.nordetix.advertisementlibrary;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

import java.util.Random;

public class BannerLocation implements IBannerLocation {
    private final Banner mBanner;

    /**
     * Without a size argument the banner uses SMART_BANNER.
     */
    public BannerLocation(int locationId, String... adKeys) {
        mBanner = new Banner(locationId, 1, adKeys);
    }

    public BannerLocation(int locationId, AdSize adSize, String... adKeys){
        mBanner = new Banner(locationId, 1, adSize, adKeys);
    }

    @Override
    public void init(Context context) {
        mBanner.init(context);
    }

    @Override
    public boolean isLoaded() {
        return mBanner.rcBanner.isLoaded();
    }

    @Override
    public void attachBanner(BannerContainer... targets) {
        // A null or empty target list binds nothing.
        if (targets == null || targets.length == 0) {
            return;
        }
        if (targets.length == 1) {
            for (BannerContainer targetContainer : targets) {
                if (targetContainer != null && targetContainer.locatonId == mBanner.locationId) {
                    LogUtil.d("BannerLocation", "attach location = " + mBanner.locationId);
                    mBanner.rcBanner.bind(targetContainer.container);
                    break;
                }
            }
        } else {  //There are multiple containers，attach according to weight。
            attachBannerByWeight(targets);
        }

    }


    /**
     * Null targets add no weight and are never picked; if the weights sum to zero or less nothing
     * is bound.
     */
    private void attachBannerByWeight(BannerContainer[] targets) {
        int sum = 0;
        for (BannerContainer target : targets) {
            if (target != null) {
                sum += target.getWeight();
            }
        }

        if (sum > 0) {
            Random random = new Random();
            // result is in 1..sum; with container weights 1 and 3, result 1 picks the first and 2
            // to 4 the second.
            int result = random.nextInt(sum) + 1;
            int weightNumber = 0;
            BannerContainer targetContainer = null;
            for (BannerContainer target : targets) {
                if (target == null) {
                    continue;
                }
                weightNumber += target.getWeight();
                if (result <= weightNumber) {
                    targetContainer = target;
                    break;
                }
            }

            if (targetContainer != null) {
                mBanner.rcBanner.bind(targetContainer.container);
            }
        }

    }

    @Override
    public void detachBanner(BannerContainer... targets) {
        // Only the first matching container is unbound, even when several share the id.
        for (BannerContainer target : targets) {
            if (target != null && target.locatonId == mBanner.locationId) {
                mBanner.rcBanner.unBind(target.container);
                break;
            }
        }
    }

    @Override
    public boolean isApply(int locationId) {
        return mBanner.locationId == locationId;
    }

    @Override
    public void loadAd() {
        mBanner.rcBanner.loadAd();
    }
}
