// Stand-in for the AdMob SDK's MobileAds (not served here, and no ad server is reached). Every load
// is answered on the main looper: filled, unless a test sets noFill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    /** Set only by tests: every AdMob load then fails with error code 3 (no fill). */
    public static boolean noFill;

    /**
     * Does nothing, unlike the SDK's setup.
     */
    public static void initialize(Context context, String applicationCode) {
    }

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
