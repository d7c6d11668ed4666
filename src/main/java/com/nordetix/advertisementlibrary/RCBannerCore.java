/*
 * Singleton that routes banner calls to location handlers keyed by location id. init clears the
 * SparseArray, lets BannerConfigAnalyzer fill it from a config resource, then initializes each
 * location. Attach, detach, isLoaded and loadAd either look a location up or walk them all. The
 * map is static and shared by every caller.
 */
package com.nordetix.advertisementlibrary;

import android.content.Context;
import android.util.SparseArray;

class RCBannerCore implements IRCBannerCore{
    private static final RCBannerCore sCore = new RCBannerCore();
    private static SparseArray<IBannerLocation> sLocations = new SparseArray<>();

    private RCBannerCore(){}

    public static RCBannerCore getInstance(){
        return sCore;
    }

    @Override
    public void attachBanner(BannerContainer... containers) {
        // Only the first non-null container's location id picks the handler, and all the
        // containers, nulls included, are passed on to it.
        int[] locatonIds = getContainersLocation(containers);
        if(locatonIds != null) {
            int id = locatonIds[0];
            IBannerLocation location = sLocations.get(id);
            if (location != null) {
                location.attachBanner(containers);
            }
        }
    }

    /**
     * Returns the locatonId of each non-null container in order, or null when there is none. For
     * example, (null, id 5, id 7) gives [5, 7].
     */
    private int[] getContainersLocation(BannerContainer... containers){
        int[] locatonIds = null;
        int availableContainerCount = 0;
        for (BannerContainer container : containers) {
            if(container != null){
                availableContainerCount ++;
            }
        }
        if(availableContainerCount > 0) {
            locatonIds = new int[availableContainerCount];
            int counter = 0;
            for (BannerContainer container : containers) {
                if (container != null) {
                    locatonIds[counter] = container.locatonId;
                    counter++;
                }
            }
        }
        return locatonIds;
    }

    @Override
    public void detachBanner(BannerContainer... containers) {
        int[] locatonIds = getContainersLocation(containers);
        if(locatonIds != null){
            int id = locatonIds[0];
            IBannerLocation location = sLocations.get(id);
            if(location != null){
                location.detachBanner(containers);
            }
        }
    }

    @Override
    public void init(Context context, int configResId) {
        // Clearing first means a repeated init replaces the previous locations rather than merging
        // with them.
        sLocations.clear();
        BannerConfigAnalyzer.analyzeConfig(context, configResId, sLocations);
        int size = sLocations.size();
        for (int i = 0; i < size; i++){
            int key = sLocations.keyAt(i);
            IBannerLocation location = sLocations.get(key);
            location.init(context);
        }
    }

    @Override
    public boolean isLoaded(int locationId) {
        IBannerLocation location = sLocations.get(locationId);
        // An unknown id reports false rather than failing.
        return location != null && location.isLoaded();
    }

    @Override
    public void loadAd() {
        int size = sLocations.size();
        for(int i = 0; i < size; i++){
            int locationId = sLocations.keyAt(i);
            IBannerLocation location = sLocations.get(locationId);
            location.loadAd();
        }
    }
}
