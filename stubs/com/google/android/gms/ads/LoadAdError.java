// Stand-in for Google's Mobile Ads SDK: why an ad did not load.
package com.google.android.gms.ads;

public class LoadAdError {
    public LoadAdError() {
    }
}
