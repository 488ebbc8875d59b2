/*
 * Robolectric tests of the splash screen: the consent dialog on a first start, the stored answer
 * on the next start, and the hand-over to MainActivity once the interstitial path ends, whether
 * AdMob fills, Facebook fills or both fail. The package check is shadowed so the splash can run.
 */
package com.pelvatia.duquebec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.MobileAds;
import com.pelvatia.duquebec.Utilities.adMobDialogSelect;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowToAppCompatActivity.class)
public class SplashActivityTest {
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @After
    public void fillAds() {
        MobileAds.noFill = false;
        com.facebook.ads.InterstitialAd.noFill = false;
    }

    private SplashActivity startSplash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void assertHandsOverToMain(SplashActivity splash) {
        // One second of looper time lets the stub ad answers and the splash's own delays run
        // before the started activity is checked.
        idle(1000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstStartAsksForConsentOnceAndStoresTheChoice() {
        SplashActivity splash = startSplash();
        // The dialog comes after a delay: it is absent at 400 ms and showing by 500 ms.
        idle(400);
        assertNull(ShadowDialog.getLatestDialog());
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof adMobDialogSelect && dialog.isShowing());
        // The click stores the choice and closes the dialog; the splash then goes on to the main
        // screen and sets ConsentInformation to match.
        dialog.findViewById(R.id.btn_non_personalized).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("NON_PERSONALIZED", preferences.getString("admob_consent", null));
        assertHandsOverToMain(splash);
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(splash).getConsentStatus());

        // Clearing ShadowDialog's record lets the null below prove that the second start, finding
        // the stored answer, made no dialog.
        ShadowDialog.reset();
        assertHandsOverToMain(startSplash());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("NON_PERSONALIZED", preferences.getString("admob_consent", null));
    }

    @Test
    public void failedAdMobInterstitialGivesWayToFacebookThenToTheMainScreen() {
        // A stored answer skips the dialog, so only the interstitial path is tested: first AdMob
        // fails and Facebook fills, then both fail, and the splash hands over either way.
        preferences.edit().putString("admob_consent", "PERSONALIZED").apply();
        MobileAds.noFill = true;
        assertHandsOverToMain(startSplash());
        com.facebook.ads.InterstitialAd.noFill = true;
        assertHandsOverToMain(startSplash());
    }
}
