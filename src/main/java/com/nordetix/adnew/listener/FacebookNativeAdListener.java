package com.nordetix.adnew.listener;

/**
 * Told by RCExitAdNew whether the exit native ad loaded.
 */
public interface FacebookNativeAdListener {

    void onAdLoaded();

    void onAdFailedToLoad();
}
