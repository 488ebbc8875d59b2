// Stand-in for the Audience Network SDK's banner AdView (its served build fails the JVM's verifier,
// and no ad server is reached): an empty view.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Does nothing, where the SDK would request a banner.
     */
    public void loadAd() {
    }
}
