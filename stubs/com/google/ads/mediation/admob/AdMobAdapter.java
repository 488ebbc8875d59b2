// Stand-in for the AdMob mediation adapter (not served here): its class keys a request's extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
