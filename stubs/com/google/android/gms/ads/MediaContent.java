// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no served registry has:
// the media of a native ad, which has no video here.
package com.google.android.gms.ads;

public class MediaContent {
    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }
}
