// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry here serves:
// only the members that this project calls. AdSettings: the video settings, neither of which this
// stand-in's ads use; videos don't play by themselves.
package com.facebook.ads;

public class AdSettings {

    public static boolean isVideoAutoplay() {
        return false;
    }

    public static boolean isVideoAutoplayOnMobile() {
        return false;
    }
}
