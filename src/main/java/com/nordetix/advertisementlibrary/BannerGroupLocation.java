/*
 * Groups several banners, each with its own location id and weight, behind the IBannerLocation
 * interface. init and loadAd reach every banner's RCBanner, isLoaded is true once any one reports
 * loaded, and isApply matches any banner's id. attachBanner keeps the banners whose id matches a
 * supplied container and picks one at random in proportion to weight. It then binds that banner
 * into the container for its id, while detachBanner unbinds every matched banner. Banners added
 * after init are not initialised by it.
 */
package com.nordetix.advertisementlibrary;

import android.content.Context;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BannerGroupLocation implements IBannerLocation {
    private final List<Banner> mBanners = new ArrayList<>();

    /**
     * The banner keeps the given weight; attachBanner treats it as the banner's share of the
     * random choice.
     */
    public void addBanner(int locationId, int weight, String... adKeys) {
        mBanners.add(new Banner(locationId, weight, adKeys));
    }

    @Override
    public void init(Context context) {
        for (IBannerLocation.Banner bannerLocation : mBanners) {
            bannerLocation.init(context);
        }
    }

    @Override
    public boolean isLoaded() {
        boolean loaded = false;
        for (IBannerLocation.Banner bannerLocation : mBanners) {
            if (bannerLocation.rcBanner.isLoaded()) {
                loaded = true;
                break;
            }
        }
        return loaded;
    }

    @Override
    public void attachBanner(BannerContainer... targets) {
        // Acts on one or more targets; a single target is bound when its location id matches.
        if (targets.length > 0) {
            ArrayList<IBannerLocation.Banner> destBanners = new ArrayList<>();
            SparseArray<BannerContainer> targetContainers = new SparseArray<>();
            fillTarget(destBanners, targetContainers, targets);
            // Only banners whose location id matches one of the targets are candidates. When their
            // weights sum to zero nothing is bound, because Random.nextInt needs a positive bound.
            if (!destBanners.isEmpty() && targetContainers.size() > 0) {
                int sum = 0;
                for (Banner destBanner : destBanners) {
                    sum += destBanner.weight;
                }
                if (sum <= 0) {
                    return;
                }

                Random random = new Random();
                // result lies in 1..sum, and the loop picks the first banner whose running weight
                // total reaches it. With weights 2 and 3, sum is 5: results 1 and 2 pick the first
                // banner, 3 to 5 the second.
                int result = random.nextInt(sum) + 1;
                int weightNumber = 0;
                Banner targetLocation = null;
                for (Banner destLocation : destBanners) {
                    weightNumber += destLocation.weight;
                    if (result <= weightNumber) {
                        targetLocation = destLocation;
                        break;
                    }
                }

                if (targetLocation != null) {
                    LogUtil.d("BannerLocation", "attach location = " + targetLocation.locationId);
                    // The chosen banner's id is always a key in targetContainers, because
                    // fillTarget stored a container under every id it kept a banner for.
                    targetLocation.rcBanner.bind(targetContainers.get(targetLocation.locationId).container);
                }
            }

        }
    }

    /**
     * Fills both outputs: destBanners gets each banner once per target sharing its id, and
     * targetContainers maps each matched id to a container.
     */
    private void fillTarget(ArrayList<Banner> destBanners, SparseArray<BannerContainer> targetContainers, BannerContainer[] targets) {
        for (Banner bannerLocation : mBanners) {
            for (BannerContainer targetContainer : targets) {
                if (targetContainer != null && bannerLocation != null && bannerLocation.locationId == targetContainer.locatonId) {
                    destBanners.add(bannerLocation);
                    // With two targets sharing an id, a matching banner is added twice, doubling
                    // its weight, and put keeps the later target for that id.
                    targetContainers.put(targetContainer.locatonId, targetContainer);
                }
            }
        }
    }

    @Override
    public void detachBanner(BannerContainer... targets) {
        ArrayList<Banner> destBanners = new ArrayList<>();
        SparseArray<BannerContainer> targetContainers = new SparseArray<>();
        fillTarget(destBanners, targetContainers, targets);
        if (!destBanners.isEmpty()) {
            for (IBannerLocation.Banner bannerLocation : destBanners) {
                // Each matched banner is unbound with a null container argument rather than a
                // specific target.
                bannerLocation.rcBanner.unBind(null);
            }
        }
    }

    @Override
    public boolean isApply(int locationId) {
        boolean apply = false;
        for (IBannerLocation.Banner bannerLocation : mBanners) {
            if (bannerLocation.locationId == locationId) {
                apply = true;
                break;
            }
        }

        return apply;
    }

    @Override
    public void loadAd() {
        for (IBannerLocation.Banner bannerLocation : mBanners) {
            bannerLocation.rcBanner.loadAd();
        }
    }
}
