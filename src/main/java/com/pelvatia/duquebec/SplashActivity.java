/*
 * Runs the launch sequence: shows the splash layout, waits 500 ms, asks for ad consent when
 * needed, then shows one interstitial before opening MainActivity. The consent dialog appears only
 * for EEA-or-unknown locations with no stored admob_consent preference, and ads start when that
 * dialog is dismissed. storingConsent turns the stored choice into a ConsentInformation status and
 * an AdRequest, and the page fragments later read that status back. Closing an ad, an AdMob load
 * with nothing ready, and a Facebook error each end by finishing this activity and starting
 * MainActivity.
 */
package com.pelvatia.duquebec;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.pelvatia.duquebec.Utilities.ToAppCompatActivity;
import com.pelvatia.duquebec.Utilities.adMobDialogSelect;

public class SplashActivity extends AppCompatActivity {
    /**
     * Built in storingConsent and loaded by requestNewInterstitial, so it must be set before the
     * AdMob load.
     */
    AdRequest adRequest;
    InterstitialAd interstitialAd;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ToAppCompatActivity.Open(this);
        // The consent check runs 500 ms after creation, posted to this thread's Handler.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                SplashActivity.this.showConsentDialog();
            }
        }, 500);
    }

    private void showConsentDialog() {
        if (ConsentInformation.getInstance(this).isRequestLocationInEeaOrUnknown()) {
            // The dialog is shown only while no admob_consent key is stored; with the key present,
            // ads start at once.
            if (!PreferenceManager.getDefaultSharedPreferences(this).contains("admob_consent")) {
                adMobDialogSelect admobdialog = new adMobDialogSelect(this);
                // Touches outside cannot close it, and ads start only when the dismiss listener
                // below fires.
                admobdialog.setCanceledOnTouchOutside(false);
                admobdialog.show();
                admobdialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    public void onDismiss(DialogInterface dialogInterface) {
                        SplashActivity.this.showAds();
                    }
                });
                return;
            }
            showAds();
            return;
        }
        showAds();
    }

    private void storingConsent() {
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        if (consentInformation.isRequestLocationInEeaOrUnknown()) {
            SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            if (mPrefs.contains("admob_consent")) {
                String consent = mPrefs.getString("admob_consent", null);
                // Only the exact strings PERSONALIZED and NON_PERSONALIZED are handled; any other
                // stored value leaves both the status and adRequest unchanged.
                if (consent.equals("PERSONALIZED")) {
                    consentInformation.setConsentStatus(ConsentStatus.PERSONALIZED);
                    // DEVICE_ID_EMULATOR marks emulators as test devices and does not change
                    // requests from real devices.
                    this.adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
                } else if (consent.equals("NON_PERSONALIZED")) {
                    consentInformation.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                    Bundle extras = new Bundle();
                    // npa=1 asks AdMob for non-personalized ads, matching the NON_PERSONALIZED
                    // status that the fragments' setAdRequest checks for.
                    extras.putString("npa", "1");
                    this.adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                }
            } else {
                // EEA-or-unknown users with no stored choice are treated as PERSONALIZED.
                consentInformation.setConsentStatus(ConsentStatus.PERSONALIZED);
                this.adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
            }
        } else {
            // Outside the EEA the status is always set to PERSONALIZED.
            consentInformation.setConsentStatus(ConsentStatus.PERSONALIZED);
            this.adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        }
    }

    private void showAds() {
        // Must run first, because requestNewInterstitial loads this.adRequest, which
        // storingConsent builds.
        storingConsent();
        this.mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        this.mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        requestNewInterstitial();
        this.mInterstitialAd.setAdListener(new AdListener() {

            public void onAdLoaded() {
                // If the ad is not ready despite the load callback, the splash goes straight to
                // MainActivity.
                if (SplashActivity.this.mInterstitialAd.isLoaded()) {
                    SplashActivity.this.mInterstitialAd.show();
                } else {
                    SplashActivity.this.finish();
                    SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
                }
            }

            public void onAdFailedToLoad(int errorCode) {
                // When AdMob fails, control passes to the Facebook interstitial; its dismissal or
                // its error opens MainActivity.
                SplashActivity.this.showInterstitialFacebbok();
            }

            public void onAdClosed() {
                // Calling finish before startActivity keeps the splash out of the back stack, so
                // Back from MainActivity does not return here.
                SplashActivity.this.finish();
                SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
            }
        });
    }

    private void requestNewInterstitial() {
        this.mInterstitialAd.loadAd(this.adRequest);
    }

    private void showInterstitialFacebbok() {
        this.interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstitial_ad_unit_id));
        this.interstitialAd.setAdListener(new InterstitialAdListener() {
            public void onInterstitialDismissed(Ad ad) {
                SplashActivity.this.finish();
                SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
            }

            public void onError(Ad ad, AdError adError) {
                SplashActivity.this.finish();
                SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
            }

            public void onAdLoaded(Ad ad) {
                // Shows the Facebook interstitial as soon as it has loaded.
                SplashActivity.this.interstitialAd.show();
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }

            public void onInterstitialDisplayed(Ad ad) {
            }
        });
        this.interstitialAd.loadAd();
    }
}
