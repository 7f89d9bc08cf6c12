// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no served registry has:
// the view that would show an ad's image or video; an empty frame here.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
