/*
 * Robolectric tests of the main screen and its seventeen-page drawer, run with the package check
 * shadowed and with ad stubs that answer on the main looper. Each test starts the activity itself,
 * picks drawer items by position, and advances the main looper's clock by fixed times so ad
 * answers, fragment changes and drawer animations can finish. The tests check the page fragment,
 * checked item and toolbar title, the interstitial on every fifth choice, ad fallbacks, back
 * navigation, recreation, the WebView scripts and the consent extras on ad requests.
 */
package com.pelvatia.duquebec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.pelvatia.duquebec.Utilities.GlobalVariable;
import com.pelvatia.duquebec.Utilities.ObservableWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowToAppCompatActivity.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private NavigationView navigationView;

    @Before
    public void resetCount() {
        // The choice count is static and outlives a test, so it is zeroed before each one; the
        // fifth-choice numbers below count from it.
        GlobalVariable.count = 0;
    }

    @After
    public void fillAds() {
        // The no-fill flags are static on the stubs, so they are cleared after each test to keep a
        // failing test from leaving later ones without ads.
        MobileAds.noFill = false;
        com.facebook.ads.InterstitialAd.noFill = false;
    }

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        navigationView = activity.findViewById(R.id.nav_view);
    }

    private Fragment shownPage() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void choose(int page) {
        // Menu items are zero-based, so page n is item n - 1; the listener is called directly
        // rather than through the drawer's views.
        activity.onNavigationItemSelected(navigationView.getMenu().getItem(page - 1));
    }

    /** Chooses pages 2 to 6 from a count of 0, so that the fifth choice, page 6, takes the ad path. */
    private void chooseUpToTheFifth() {
        for (int page = 2; page <= 6; page++) {
            choose(page);
        }
    }

    private void idle(long millis) {
        // Runs every main-looper task due within the given time, which is how stub ad answers and
        // posted work arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A device's drawing drives the drawer's animation; here it is driven once it has run its time. */
    private void assertDrawerClosed(DrawerLayout drawer) {
        idle(1000);
        drawer.computeScroll();
        idle(0);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    private void assertShown(int page) {
        // The fragment is matched by class name, so page n must be shown by PagenFragment, and the
        // checked item and toolbar title must agree with it.
        assertEquals("Page" + page + "Fragment", shownPage().getClass().getSimpleName());
        MenuItem item = navigationView.getMenu().getItem(page - 1);
        assertEquals(item, navigationView.getCheckedItem());
        assertEquals(item.getTitle(), ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void mainScreenShowsTheFirstPageUnderADrawerOfSeventeen() {
        start();
        assertEquals(17, navigationView.getMenu().size());
        assertEquals(activity.getString(R.string.titre_menu_17), navigationView.getMenu().getItem(16).getTitle());
        assertShown(1);
    }

    @Test
    public void drawerShowsEveryPageAndEveryFifthChoiceWaitsForTheInterstitial() {
        start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        for (int page = 1; page <= 17; page++) {
            drawer.openDrawer(GravityCompat.START, false);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            choose(page);
            // Choices 5, 10 and 15 wait for the interstitial: for page 5, page 4 is still shown
            // 299 ms later, and only after the full second is page 5 shown.
            if (page % 5 == 0) {
                idle(299);
                assertShown(page - 1);
            }
            idle(1000);
            assertShown(page);
            assertDrawerClosed(drawer);
        }
    }

    @Test
    public void fifthChoiceFallsBackToFacebookThenToThePage() {
        // In the first round the AdMob interstitial fails and Facebook fills. The second call
        // makes choices 6 to 10, so page 6 is again the fifth multiple, the tenth, and with both
        // networks failing it must still open.
        MobileAds.noFill = true;
        start();
        chooseUpToTheFifth();
        idle(1000);
        assertShown(6);
        com.facebook.ads.InterstitialAd.noFill = true;
        chooseUpToTheFifth();
        idle(1000);
        assertShown(6);
    }

    @Test
    public void fifthChoiceStillOpensItsOwnPageWhenAnotherIsChosenBeforeTheAdCloses() {
        start();
        chooseUpToTheFifth();
        // Page 7 shows at once while page 6's ad is pending, yet once the stub ad opens and
        // closes, the screen switches to page 6.
        choose(7);
        assertShown(7);
        idle(1000);
        assertShown(6);
    }

    @Test
    public void recreatedScreenKeepsItsPageAndBackStack() {
        start();
        choose(3);
        // Recreation builds a new activity and views, so the navigation view is looked up again
        // before checking the restored page and back stack.
        activity = controller.recreate().get();
        navigationView = activity.findViewById(R.id.nav_view);
        assertShown(3);
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void backClosesTheDrawerThenReturnsToThePreviousPageThenFinishes() {
        start();
        choose(3);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // The first back only closes the open drawer, and page 3 stays.
        activity.onBackPressed();
        assertDrawerClosed(drawer);
        assertShown(3);
        activity.onBackPressed();
        idle(1000);
        assertShown(1);
        assertFalse(activity.isFinishing());
        // From the first page, a third back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageLoadsItsResultsHidesTheSiteAndPinsOnScroll() {
        start();
        ObservableWebView webView = activity.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(webView);
        // Before any page finish, the first page has loaded url_page_1 and its view is still
        // invisible.
        assertEquals(activity.getString(R.string.url_page_1), shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(View.INVISIBLE, webView.getVisibility());
        WebViewClient client = shadow.getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://loteries.lotoquebec.com/fr/accueil"));
        // ShadowWebView only records loadUrl calls, so the test calls the client's callbacks
        // itself and reads each script back through getLastLoadedUrl.
        client.onPageFinished(webView, shadow.getLastLoadedUrl());
        assertEquals(View.VISIBLE, webView.getVisibility());
        String hidingScript = shadow.getLastLoadedUrl();
        assertTrue(hidingScript.startsWith("javascript:") && hidingScript.contains("lqZoneEntete"));
        // Loading about:blank first shows that the next script comes from onLoadResource and not
        // from the earlier finish.
        webView.loadUrl("about:blank");
        client.onLoadResource(webView, "https://loteries.lotoquebec.com/late.js");
        assertEquals(hidingScript, shadow.getLastLoadedUrl());
        // scrollTo reaches ObservableWebView.onScrollChanged, whose callback loads the pinning
        // script.
        webView.scrollTo(0, 200);
        assertTrue(shadow.getLastLoadedUrl().contains("scrollsnap--active"));
    }

    @Test
    public void bannerAndInterstitialAskNonPersonalizedAdsOnlyWhenConsentSaysSo() {
        start();
        // The default status is UNKNOWN, so page 1's banner request carries no AdMobAdapter
        // extras.
        assertNull(bannerRequest().getNetworkExtrasBundle(AdMobAdapter.class));
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        // A newly chosen page builds a new fragment whose request reads the changed status.
        choose(2);
        assertEquals("1", bannerRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
        // A fresh start with the status still set checks the activity's interstitial, whose
        // request is read by field name from mInterstitialAd and the stub's adRequest.
        start();
        chooseUpToTheFifth();
        idle(1000);
        Object interstitial = ReflectionHelpers.getField(activity, "mInterstitialAd");
        AdRequest interstitialRequest = ReflectionHelpers.getField(interstitial, "adRequest");
        assertEquals("1", interstitialRequest.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
    }

    private AdRequest bannerRequest() {
        // The private field is read by name, so renaming adRequest in a page breaks this helper.
        return ReflectionHelpers.getField(shownPage(), "adRequest");
    }

    @Test
    public void failedAdMobBannerGivesWayToAFacebookBanner() {
        start();
        idle(1000);
        LinearLayout adViewLayout = activity.findViewById(R.id.adViewLayout);
        assertEquals(1, adViewLayout.getChildCount());
        MobileAds.noFill = true;
        choose(2);
        idle(1000);
        adViewLayout = activity.findViewById(R.id.adViewLayout);
        // With noFill set, page 2's AdMob view stays as child 0, and the Facebook banner is added
        // as child 1.
        assertEquals(2, adViewLayout.getChildCount());
        assertTrue(adViewLayout.getChildAt(1) instanceof com.facebook.ads.AdView);
    }
}
