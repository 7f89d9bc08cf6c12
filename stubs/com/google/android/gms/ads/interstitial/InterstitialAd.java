// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no served registry has:
// every load hands back a plain interstitial at once; show() displays nothing and only counts the
// call in shows, so a test can tell whether the app chose to show one.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    public static int shows;

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback callback) {
        // This stub never fails, unlike the SDK's asynchronous load.
        callback.onAdLoaded(new InterstitialAd());
    }

    public void show(Activity activity) {
        shows++;
    }
}
