/*
 * Public singleton facade that forwards init, loadAd and show to the RCInterstitial singleton.
 */
package com.nordetix.advertisementlibrary;

import android.content.Context;

public class RCInterstitialCore implements IRCInterstitialCore {

    private static final RCInterstitialCore sInstance = new RCInterstitialCore();
    private RCInterstitial mRCInterstitial;//implements core algorithm

    public static RCInterstitialCore getInstance(){
        return sInstance;
    }

    private RCInterstitialCore(){
        mRCInterstitial = RCInterstitial.getInstance();
    }

    /**
     * Resets every ad's retry count and re-requests it; requests already pending are left alone.
     */
    @Override
    public void loadAd(){
        mRCInterstitial.resetAndRequestAll();
    }

    @Override
    public synchronized void init(Context context, int xmlResId) {
        mRCInterstitial.init(context, xmlResId);
    }

    @Override
    public void show(){
        mRCInterstitial.show();
    }
}
