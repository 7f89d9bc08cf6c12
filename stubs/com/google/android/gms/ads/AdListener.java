// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no served registry has:
// the listener for ad events; the stand-in sends none.
package com.google.android.gms.ads;

public abstract class AdListener {
}
