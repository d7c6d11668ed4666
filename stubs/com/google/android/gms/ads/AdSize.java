// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves:
// only the members that this project calls. AdSize: the two banner sizes that the configs name,
// in dp, which AdView's placeholder takes.
package com.google.android.gms.ads;

public final class AdSize {
    /** A width of FULL_WIDTH fills the width that the parent gives. */
    static final int FULL_WIDTH = -1;
    public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    final int widthDp;
    final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
