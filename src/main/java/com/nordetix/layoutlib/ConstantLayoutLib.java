/*
 * Holds app-wide settings as static fields: logging switches, screen-size thresholds, storage
 * directories under the external storage root, message codes for wallpaper unzip results,
 * configuration key prefixes and server endpoints. Derived paths and URLs are computed once, when
 * the class is first loaded.
 */
package com.nordetix.layoutlib;

import android.os.Environment;

/**
 * 当前app所有参数通用配置
 */
public class ConstantLayoutLib {
    // 是否输出LOG  发布版本时候保证设置为false
    public static final boolean LOG_IS_DEBUG = true;
    // LOG默认打印标记
    public static final String LOG_DEFAULE_TAG = "LAYOUTLIB";
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // 当前app支持最大最小屏幕分辨率大小
    public static final int UISIZE = 1080;
    /**
     * These four sizes are not final, so other code can reassign them at runtime; they start at
     * UISIZE (1080), with 800 as the low bound and 1440 as the high bound.
     */
    public static int SPAWIDTH = UISIZE;
    public static int LOWSIZE = 800;
    public static int MEDIUMSIZE = UISIZE;
    public static int HIGHSIZE = 1440;
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    public static final String SP_NAME = "LAYOUTLIB";
    private static final String APP_ROOT = "/CollageMakerLayoutLib/";
    /**
     * Resolved once at class load from the external storage directory plus APP_ROOT, so the result
     * always ends with a slash.
     */
    public static final String BASE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + APP_ROOT;
    /**
     * These two add another leading slash after BASE_PATH's trailing one, giving two consecutive
     * slashes, which file APIs read as one; the dot-directories below append directly.
     */
    public static final String TEMP_PATH = BASE_PATH + "/.cache/";
    public static final String TEMP_IMAGELOAD_PATH = BASE_PATH + "/.imageload/";
    public static final String BACKUP_IMAGE_CACHE_DIR = BASE_PATH + ".imagecache";
    public static final String AFINAL_CACHE_DIR = BASE_PATH + ".afinal";
    /**
     * Unlike their neighbours, these two directories are not final and can be redirected at
     * runtime.
     */
    public static String ZIP_CACHE_DIR = BASE_PATH + ".zipsave";
    public static String PHOTO_SAVE_DIR = BASE_PATH + "pisc_gallary";

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // 壁纸解压结果消息标志
    public static final int SEND_UNZIP_WALLPAPER_SUCC = 0X1111;
    /**
     * The three message codes are consecutive, so each unzip outcome has its own value.
     */
    public static final int SEND_UNZIP_WALLPAPER_FAILED = 0X1112;
    public static final int SEND_UNZIP_WALLPAPER_FINAL = 0X1113;


    // 配置键前缀
    public static final String RESOURCESTART = "com_nordetix_resource_config_";
    public static final String CONFIGSTART = "com_nordetix_wallpaper_config_";
    public static final String CONFIGDRAWDATA = "com_nordetix_drawdata";

    // 壁纸服务器地址
    private static final String RCLW_BASE_URL = "http://wallpaper-api.example/StickerWeb/";
    public static final String GET_BG_URL = RCLW_BASE_URL + "3d/resource.do";
    /**
     * Both endpoints append a relative path to the private base URL; only this one is mutable.
     */
    public static String GET_WPDATA_URL = RCLW_BASE_URL + "3d/wallpaper.do";

    public static final String KEY_DATA_AD_ID = "rcad_id";
}
