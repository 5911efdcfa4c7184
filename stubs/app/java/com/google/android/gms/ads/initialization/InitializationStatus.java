// Stand-in for Google Mobile Ads: the status passed when initialization completes.
package com.google.android.gms.ads.initialization;

/**
 * This is an empty class, whereas in Google Mobile Ads InitializationStatus is an interface with
 * getAdapterStatusMap().
 */
public class InitializationStatus {
}
