// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves:
// only the members that this project calls. AdRequest: a plain request with no targeting.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
