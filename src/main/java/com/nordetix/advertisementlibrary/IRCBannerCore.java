/*
 * Declares the banner client: initialise from a config resource, attach or detach containers,
 * query load state, load ads.
 */
package com.nordetix.advertisementlibrary;

import android.content.Context;

public interface IRCBannerCore {

    void init(Context context, int resConfigId);

    void attachBanner(BannerContainer... targetContainer);

    void detachBanner(BannerContainer... targetContainers);

    boolean isLoaded(int locationId);

    void loadAd();

}
