/*
 * Declares the interstitial client: initialise from config, load, then show.
 */
package com.nordetix.advertisementlibrary;

import android.content.Context;

public interface IRCInterstitialCore {

    void init(Context context, int resConfigId);

    void loadAd();

    void show();
}
