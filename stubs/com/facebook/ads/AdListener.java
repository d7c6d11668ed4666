// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry here serves:
// only the members that this project calls. AdListener: the callbacks of an ad.
package com.facebook.ads;

public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);
}
