// Stand-in for Google Mobile Ads: a banner view whose loads never fill, so it stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This does nothing, whereas the Google Mobile Ads AdView requests an ad and reports the
     * outcome to its AdListener.
     */
    public void loadAd(AdRequest request) {
        // No ad network: nothing is shown.
    }
}
