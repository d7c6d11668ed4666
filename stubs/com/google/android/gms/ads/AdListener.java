// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves:
// only the members that this project calls. AdListener: the callbacks of a banner or interstitial.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
