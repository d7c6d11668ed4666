/*
 * Static entry point returning the banner and interstitial clients from each core class's
 * getInstance().
 */
package com.nordetix.advertisementlibrary;

public class RCAd {

    /**
     * get banner client
     */
    public static IRCBannerCore getBannerClient(){
        return RCBannerCore.getInstance();
    }

    /**
     * get Interstitial client
     */
    public static IRCInterstitialCore getInterstitialClient(){
        return RCInterstitialCore.getInstance();
    }
}
