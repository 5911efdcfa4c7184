// Stand-in for Google Mobile Ads (not served by any registry here): an ad request with no options.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        /**
         * The Google Mobile Ads Builder also takes options such as keywords or a content URL; this
         * one has none.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
