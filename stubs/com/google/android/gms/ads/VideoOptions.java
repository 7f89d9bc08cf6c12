// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no served registry has:
// video options for native ads, with nothing to set.
package com.google.android.gms.ads;

public class VideoOptions {

    public static class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
