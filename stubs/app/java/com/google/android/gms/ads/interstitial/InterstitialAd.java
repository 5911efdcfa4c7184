// Stand-in for Google Mobile Ads: an interstitial. Loads always report that no ad is available,
// so the stand-in never supplies an ad on its own.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        // The callback runs synchronously inside load and always gets no fill, whereas Google
        // Mobile Ads answers later and can deliver an ad.
        callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No ad available"));
    }
}
