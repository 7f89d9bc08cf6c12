// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no served registry has:
// the error a failed load reports. The stand-in's loads never fail.
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
