// Stand-in for Google Mobile Ads, which no registry serves. There is no ad server here, so every load
// fails: the answer comes later on the main thread, as a real load's does, and no ad is ever shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public class InterstitialAd {
    private static final int ERROR_NO_AD_SERVER = 2;

    private final Handler mainHandler;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(ERROR_NO_AD_SERVER);
                }
            }
        });
    }

    public void show() {
    }
}
