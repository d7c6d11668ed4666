// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
// AdResponder is this stand-in's own: it answers a loadAd later on the main looper, never inside
// the call, with a failure while no network is active and a loaded ad otherwise.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

final class AdResponder {
    /** The SDK's error code for a request that failed for lack of network. */
    static final int ERROR_CODE_NETWORK_ERROR = 2;

    /** What keeps the loaded state; an AdView keeps none. */
    interface Target {
        void setLoaded(boolean loaded);
    }

    private AdResponder() {
    }

    static void load(final Context context, final Target target, final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager manager =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo network = manager.getActiveNetworkInfo();
                boolean online = network != null && network.isConnected();
                if (target != null) {
                    target.setLoaded(online);
                }
                if (listener == null) {
                    return;
                }
                if (online) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }
}
