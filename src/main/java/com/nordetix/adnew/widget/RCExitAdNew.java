/*
 * Loads one Facebook native ad for an exit screen and lays it out inside a view the caller
 * supplies. A caller constructs it with a Context, optionally sets a FacebookNativeAdListener,
 * then calls loadAd. On failure the SDK callback reports to the listener; on success it rebuilds
 * the AdChoices badge, fills the view through inflateAd, and then reports the load. Each load
 * destroys the previous ad, and release destroys the current one and drops the Context, so loads
 * belong before release.
 */
package com.nordetix.adnew.widget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.nordetix.adnew.Constant;
import com.nordetix.adnew.R;
import com.nordetix.adnew.listener.FacebookNativeAdListener;
import com.nordetix.adnew.utils.EventUtil;

/**
 * 退出广告，facebook nativead
 */
public class RCExitAdNew {
    private static String TAG = "Ad_native";
    private Context				mContext;
    /**
     * Badge currently placed in the container, kept so the next load can detach it from its parent
     * before adding a new one.
     */
    private AdChoicesView adChoicesView;

    public RCExitAdNew(Context context){
        initRCAd(context);
    }


    private void initRCAd(Context context){
        mContext = context;
    }

    /**
     * The one live ad; replaced on each load and destroyed by release.
     */
    private NativeAd 			mFacebookNativeAd;
    private FacebookNativeAdListener mListener;

    public void setAdStateChangeListener(FacebookNativeAdListener listener){
        mListener = listener;
    }



    public void loadAd(final View adView){
        String facebookAdId = Constant.QUIT_FACEBOOK_NATIVEAD_KEY;
        loadFacebookAd(facebookAdId, adView);
    }

    /**
     * Destroying the previous ad first means at most one request is live, and the identity check
     * in onAdLoaded drops callbacks for any ad that is no longer current.
     */
    private void loadFacebookAd(String facebookAdId, final View adView){
        if (mFacebookNativeAd != null) {
            mFacebookNativeAd.destroy();
        }
        mFacebookNativeAd  = new NativeAd(mContext, facebookAdId);
        mFacebookNativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                int errorCode = error.getErrorCode();
                String errorMsg = error.getErrorMessage();
                // Matching code 1001 with that message only adds a log line; every error, matched
                // or not, still reaches the listener.
                if (errorCode == 1001 && errorMsg.contains("new exit No fill. We are not able to serve ads to this person.")) {
                    Log.e(TAG, "new exit 没有安装过facebook");
                }
                Log.e(TAG, "000 new exit FaceBookExitNativeAd failed to load: " + errorMsg);
                if (mListener != null) {
                    mListener.onAdFailedToLoad();
                }
            }
            @Override
            public void onAdLoaded(Ad ad) {
                Log.e(TAG, "999 new exit Quit FaceBookNativeAd onAdLoaded");
                if(mFacebookNativeAd == null || mFacebookNativeAd != ad){
                    return;
                }
                // Detaches the ad from views registered on a previous load before inflateAd
                // registers the view again.
                mFacebookNativeAd.unregisterView();
                // The old AdChoicesView is taken out and the field cleared, so the branch below
                // always builds a fresh AdChoicesView for this ad.
                if (adChoicesView != null && adChoicesView.getParent() != null) {
                    ((ViewGroup) adChoicesView.getParent()).removeView(adChoicesView);
                }
                adChoicesView = null;
                FrameLayout adChoicesContainer = adView.findViewById(R.id.facebook_native_ad_choices_container);
                if(adChoicesView == null){
                    adChoicesView = new AdChoicesView(mContext, mFacebookNativeAd, true);
                    // Index 0 puts the new badge first among the container's children.
                    adChoicesContainer.addView(adChoicesView, 0);
                }
                inflateAd(mFacebookNativeAd,adView,mContext);
                mFacebookNativeAd.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if(event.getAction() == MotionEvent.ACTION_DOWN){
                            if(v.getId() == R.id.facebook_native_ad_btn
                                    || v.getId() == R.id.facebook_native_ad_image
                                    || v.getId() == R.id.facebook_native_ad_icon
                                    || v.getId() == R.id.facebook_native_ad_title){

                            } else if(v.getId() == R.id.tv_exit){

                            } else if(v.getId() == R.id.tv_cancel){

                            }
                        }

                        // Returning false leaves the touch unconsumed, so the ad's own click
                        // handling still receives it.
                        return false;
                    }
                });
                // The impression event is logged once the ad is laid out, before the listener
                // hears onAdLoaded.
                EventUtil.QuitNative.FB_impression(mContext);
                if(mListener != null){
                    mListener.onAdLoaded();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                EventUtil.QuitNative.FB_click(mContext);
                Log.e(TAG, "new exit FBNative 999 onAdClicked" );
            }
        });

        // Initiate a request to load an ad.
        mFacebookNativeAd.loadAd(NativeAd.MediaCacheFlag.ALL);
        EventUtil.QuitNative.FB_request(mContext);
        Log.e(TAG,"new exit FBNative 999 request");
    }


    /**
     * Static, so it works on any NativeAd and view: it fills the icon, title and call-to-action,
     * sizes the media view to the cover image's aspect ratio, and registers the whole adView.
     */
    public static void inflateAd(NativeAd nativeAd, View adView,Context context) {

        ImageView nativeAdIcon = adView.findViewById(R.id.facebook_native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.facebook_native_ad_title);

        MediaView nativeAdMedia = adView.findViewById(R.id.facebook_native_ad_image);
        nativeAdMedia.setAutoplay(AdSettings.isVideoAutoplay());
        nativeAdMedia.setAutoplayOnMobile(AdSettings.isVideoAutoplayOnMobile());



        Button nativeAdCallToAction = adView.findViewById(R.id.facebook_native_ad_btn);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(View.VISIBLE);

        nativeAdTitle.setText(nativeAd.getAdTitle());

        NativeAd.Image adIcon = nativeAd.getAdIcon();

        NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

        NativeAd.Image adCoverImage = nativeAd.getAdCoverImage();
        int adWidth = adCoverImage.getWidth();
        int adHeight = adCoverImage.getHeight();

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenH = dm.heightPixels;

        RelativeLayout.LayoutParams params = null;
        int mediaWidth = 0;
        int mediaHeight = 0;
        // A view that has not been laid out reports width 0, so the screen width is used instead.
        if(adView.getWidth()>0){
            mediaWidth = adView.getWidth();
        }else{
            mediaWidth = dm.widthPixels;
        }
        // Scales the cover to the chosen width: a 1200x628 cover on a 1080-pixel view gives 1080 /
        // 1200 * 628 = 565.2, truncated to 565.
        mediaHeight =(int) ((double) mediaWidth / adWidth * adHeight);

        // cap the media height at a third of the screen
        mediaHeight = Math.min(mediaHeight, screenH / 3);

        // On a 1920-pixel-tall screen the cap is 640, so 565 stands, while a square 1000x1000
        // cover at width 1080 would be cut from 1080 to 640.
        params = new RelativeLayout.LayoutParams(
                mediaWidth,
                mediaHeight
        );
        nativeAdMedia.setLayoutParams(params);
        nativeAdMedia.setNativeAd(nativeAd);
        // Makes the whole adView, including the children filled above, respond as the ad's
        // clickable area.
        nativeAd.registerViewForInteraction(adView);
    }

    public boolean isHasExitAd(){
        return true;
    }

    /**
     * Destroys the ad before dropping the reference, then clears the Context, so this object holds
     * neither after release.
     */
    public void release(){
        if(mFacebookNativeAd != null){
            mFacebookNativeAd.destroy();
            mFacebookNativeAd = null;
        }
        mContext = null;
    }
}
