// Stand-in for the AdMob SDK's banner AdView (not served here): an empty view that loads as
// MobileAds answers.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The request is ignored. The SDK sends it with the load.
     */
    public void loadAd(AdRequest adRequest) {
        MobileAds.post(new Runnable() {
            public void run() {
                if (adListener == null) {
                    return;
                }
                if (MobileAds.noFill) {
                    adListener.onAdFailedToLoad(3);
                } else {
                    adListener.onAdLoaded();
                }
            }
        });
    }
}
