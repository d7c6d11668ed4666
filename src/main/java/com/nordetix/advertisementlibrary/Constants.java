/*
 * Shared values: location ids used by config parsing, retry counts for banner and interstitial
 * ads, and a 15 * 1000 = 15000 ms interstitial timeout.
 */
package com.nordetix.advertisementlibrary;

public class Constants {
    public static final int LOCATION_COMMON = 1;
    public static final int LOCATION_EXIT = 2;
    public static final int DEFAULT_BANNER_AD_RETRY_TIME = 5;
    private static final int ONE_SECOND = 1000;
    public static final int DEFAULT_INTERSTITIAL_AD_REQUEST_TIMEOUT = 15 * ONE_SECOND;//ms
    public static final int DEFAULT_INTERSTITIAL_AD_RETRY_TIME = 5;
    public static final boolean IS_DEBUG = true;

}
