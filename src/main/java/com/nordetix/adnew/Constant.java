/*
 * Central table of ad settings shared across the ad code: placement keys for AdMob, Facebook and
 * Heyzap, timeouts, coin amounts, and integer codes that tag where an ad was triggered. Back-ad
 * codes sit in the 100s and share-ad codes in the 200s. Some of them are built from the HOMEAD,
 * BACKAD and SHAREAD digits. RCExitAdNew reads QUIT_FACEBOOK_NATIVEAD_KEY for its exit native ad.
 * The non-final booleans are process-wide mutable state that any caller can change.
 */
package com.nordetix.adnew;

public class Constant {
    public static final long ADSPACEID = 0L;
    public static final long SMAATO_PUBLISHERID = 0L;

    //interstitial ad id
    public static final String ADMOB_KEY_HOME_INTERSTITIAL = "YOUR_ADMOB_HOME_INTERSTITIAL_ID";
    public static final String ADMOB_KEY_BACK_INTERSTITIAL = "YOUR_ADMOB_BACK_INTERSTITIAL_ID";
    public static final String ADMOB_KEY_HIGH_INTERSTITIAL = "YOUR_ADMOB_HIGH_INTERSTITIAL_ID";
    public static final String ADMOB_KEY_MID_INTERSTITIAL = "YOUR_ADMOB_MID_INTERSTITIAL_ID";
    public static final String ADMOB_KEY_LOW_INTERSTITIAL = "YOUR_ADMOB_LOW_INTERSTITIAL_ID";
    public static final String ADMOB_KEY_SUPER_HIGH_INTERSTITIAL = "YOUR_ADMOB_SUPER_HIGH_INTERSTITIAL_ID";
    public static final String ADMOB_KEY_VERY_HIGH_INTERSTITIAL = "YOUR_ADMOB_VERY_HIGH_INTERSTITIAL_ID";
    public static final String ADMOB_KEY_SHARE_INTERSTITIAL = "";

    public static final String FACEBOOK_KEY_HOME_INTERSTITIAL = "YOUR_FACEBOOK_HOME_INTERSTITIAL_ID";
    public static final String FACEBOOK_KEY_BACK_INTERSTITIAL = "YOUR_FACEBOOK_BACK_INTERSTITIAL_ID";
    public static final String FACEBOOK_KEY_EDIT_INTERSTITIAL = "YOUR_FACEBOOK_EDIT_INTERSTITIAL_ID";

    public static final String HEYZAP_PUBLISHERID = "YOUR_HEYZAP_PUBLISHER_ID";
    public static final int CLICK_HEYZAP_GETMORE = 5;
    public static final int CLICK_HEYZAP_UNCLOCK = 6;

    /**
     * The three timeouts share one unit; the no-floor auto timeout allows 500 more than
     * AD_TIMEOUT, while the second variant matches it at 5000.
     */
    public static final long AD_TIMEOUT = 5000;
    public static final long ADMOBNOFLOOR_AUTO_TIMEOUT = 5500;
    public static final long ADMOBNOFLOOR_AUTO_TIMEOUT1 = 5000;

    //奖励视频间隔session个数
    public static final int VIDEO_SESSION_COUNT = 999;
    /**
     * Public and non-final, so these flags are shared mutable state: a write from any class
     * changes what every later reader sees, with no synchronization.
     */
    public static boolean homeHeyzapFullScreenShow = true;
    public static boolean homeFullScreenShow = true;
    public static boolean facebookHomeFullScreenShow = true;
    public static boolean facebookOtherFullScreenShow = false;
    public static boolean smaatoOtherFullScreenShow = false;

    /**
     * Ad kind codes; they also serve as decimal digits when composing the placement codes below,
     * with the ad kind as the hundreds digit.
     */
    public static final int HOMEAD = 0;
    public static final int BACKAD = 1;
    public static final int SHAREAD = 2;

    public static final int BACKAD_EDIT_TO_HOME = 100;
    /**
     * Composed as 1*100 + 0*10 + 1 = 101, so it slots between BACKAD_EDIT_TO_HOME (100) and
     * BACKAD_SHARE_TO_HOME (102).
     */
    public static final int BACKAD_SHARE_TO_EDIT = BACKAD * 100 + HOMEAD * 10 + BACKAD;
    public static final int BACKAD_SHARE_TO_HOME = 102;
    public static final int BACKAD_PREVIEWBACK = 103;
    public static final int BACKAD_CATEGORY_BACK = 104;
    public static final int BACKAD_TEMPLATE_BACK = 105;
    public static final int BACKAD_PHOTO_BACK = 106;
    public static final int BACKAD_EDIT_BACK = 107;
    public static final int BACKAD_PREVIEW_BACK = 108;
    public static final int BACKAD_SELECT_CATEGORY_BACK = 109;
    public static final int BACKAD_SELECTED_CATEGORY_BACK = 110;
    public static final int BACKAD_PHOTO_EDITOR_BACK = 111;
    /**
     * Composed as 1*100 + 1*10 + 2 = 112, filling the gap between 111 and the 113/114 font codes,
     * which keeps every back code from 100 to 124 distinct.
     */
    public static final int BACKAD_SELECT_GALLERY_BACK = BACKAD * 100 + BACKAD * 10 + SHAREAD;
    public static final int BACKAD_FONT_PREVIEW_BACK = 114;
    public static final int BACKAD_FONT_STORE_BACK = 113;
    public static final int BACKAD_FONT_DOWNLOAD = 115;
    public static final int BACKAD_FONT_BACK = 116;
    public static final int BACKAD_CROP_BACK = 117;
    public static final int BACKAD_CHOOSE_ALBUM_BACK = 118;
    public static final int BACKAD_BESTME_BACK = 119;
    public static final int BACKAD_SELECT_TEMPLAGE_BACK = 120;
    public static final int BACKAD_MATERIAL_STORE_BACK = 121;
    public static final int BACKAD_MATERIAL_PREVIEW_BACK = 122;
    public static final int BACKAD_FILTER_STORE_BACK = 123;
    public static final int BACKAD_FILTER_PREVIEW_BACK = 124;

    /**
     * Coin type codes; a rewarded video and a full-screen ad are told apart by 1 versus 2.
     */
    public static final int COINS_TYPE_REWARDED_VIDEO = 1;
    public static final int COINS_TYPE_FULLSRCEEN = 2;
    public static final int AD_COINS = 25;
    public static final int REWARDED_COINS = 50;
    public static final int MAX_COUNTER = 5;

    /**
     * Share codes in the 200s: EDIT_TO_SHARE is 2*100 = 200, SAVE is 201 and UNLOCK is 202, and
     * the remaining codes take 203 to 208 without repeats.
     */
    public static final int  SHAREAD_EDIT_TO_SHARE = SHAREAD * 100;
    public static final int  SHAREAD_SAVE = SHAREAD * 100 + HOMEAD * 10 + BACKAD;
    public static final int  SHAREAD_UNLOCK = SHAREAD * 100 + HOMEAD * 10 + SHAREAD;
    public static final int  SHAREAD_EDIT_SAVE = 204;
    public static final int SHAREAD_TEMPLATE_DOWNLOAD = 203;
    public static final int SHAREAD_TEMPLATE_FONT_DOWNLOAD = 208;
    public static final int SHAREAD_TEMPLATE_MATERIAL_DOWNLOAD = 206;
    public static final int SHAREAD_FILTER_DOWNLOAD = 207;
    public static final int  SHAREAD_ENTER_CATEGORY = 205;

    public static final String HOME_FACEBOOK_NATIVEAD_KEY = "YOUR_FACEBOOK_HOME_NATIVE_AD_ID";
    public static final String HOME_ADMOB_NATIVEAD_KEY = "YOUR_ADMOB_HOME_NATIVE_AD_ID";

    /**
     * Read by RCExitAdNew.loadAd as the placement for the exit native ad.
     */
    public static final String QUIT_FACEBOOK_NATIVEAD_KEY = "YOUR_FACEBOOK_QUIT_NATIVE_AD_ID";

    public static final String SHARE_FACEBOOK_NATIVEAD_KEY = "";
    public static final String SHARE_ADMOB_NATIVEAD_KEY = "";
}
