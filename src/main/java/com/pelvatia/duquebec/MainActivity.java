/*
 * Hosts a navigation drawer of seventeen page fragments and swaps them into one container, showing
 * an interstitial ad on some selections. Each selection replaces the container's fragment and
 * pushes a back-stack entry named with the menu item's id, and a back-stack listener uses that
 * name to keep the checked drawer item in step, finishing the activity when the stack empties. A
 * static counter in GlobalVariable decides when a selection takes the ad path: an AdMob
 * interstitial is loaded after a 300 ms delay, and the page is committed only when that ad closes
 * or cannot be shown. If the AdMob load fails, a Facebook Audience Network interstitial is tried,
 * and the page is committed once it is dismissed or reports an error. The consent-dependent
 * AdRequest is built once in onCreate, before any selection can need it.
 */
package com.pelvatia.duquebec;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.pelvatia.duquebec.Pages.Page10Fragment;
import com.pelvatia.duquebec.Pages.Page11Fragment;
import com.pelvatia.duquebec.Pages.Page12Fragment;
import com.pelvatia.duquebec.Pages.Page13Fragment;
import com.pelvatia.duquebec.Pages.Page14Fragment;
import com.pelvatia.duquebec.Pages.Page15Fragment;
import com.pelvatia.duquebec.Pages.Page16Fragment;
import com.pelvatia.duquebec.Pages.Page17Fragment;
import com.pelvatia.duquebec.Pages.Page1Fragment;
import com.pelvatia.duquebec.Pages.Page2Fragment;
import com.pelvatia.duquebec.Pages.Page3Fragment;
import com.pelvatia.duquebec.Pages.Page4Fragment;
import com.pelvatia.duquebec.Pages.Page5Fragment;
import com.pelvatia.duquebec.Pages.Page6Fragment;
import com.pelvatia.duquebec.Pages.Page7Fragment;
import com.pelvatia.duquebec.Pages.Page8Fragment;
import com.pelvatia.duquebec.Pages.Page9Fragment;
import com.pelvatia.duquebec.Utilities.GlobalVariable;
import com.pelvatia.duquebec.Utilities.ToAppCompatActivity;

/**
 * The single activity of this module: it answers drawer selections and is the listener object
 * required by the interaction interfaces of all seventeen page fragments. The annotation silences
 * every warning for the whole class.
 */
@SuppressWarnings("ALL")
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,
                    Page1Fragment.OnFragmentInteractionListener,
                    Page2Fragment.OnFragmentInteractionListener,
                    Page3Fragment.OnFragmentInteractionListener,
                    Page4Fragment.OnFragmentInteractionListener,
                    Page5Fragment.OnFragmentInteractionListener,
                    Page6Fragment.OnFragmentInteractionListener,
                    Page7Fragment.OnFragmentInteractionListener,
                    Page8Fragment.OnFragmentInteractionListener,
                    Page9Fragment.OnFragmentInteractionListener,
                    Page10Fragment.OnFragmentInteractionListener,
                    Page11Fragment.OnFragmentInteractionListener,
                    Page12Fragment.OnFragmentInteractionListener,
                    Page13Fragment.OnFragmentInteractionListener,
                    Page14Fragment.OnFragmentInteractionListener,
                    Page15Fragment.OnFragmentInteractionListener,
                    Page16Fragment.OnFragmentInteractionListener,
                    Page17Fragment.OnFragmentInteractionListener
{
    /**
     * Assigned in initDrawerNavigation; onBackPressed and onNavigationItemSelected look the same
     * layout up again by id rather than reading this field.
     */
    private DrawerLayout drawer;
    /**
     * Assigned in initDrawerNavigation. The back-stack listener calls setCheckedItem on it, so it
     * must be set before the first fragment commit in onCreate.
     */
    private NavigationView navigationView;
    private FragmentManager manager;
    private FragmentTransaction transaction;
    /**
     * The page instance most recently created by a selection. Each selection overwrites it, so
     * delayed ad callbacks work from their own final copy instead of this field.
     */
    private Fragment fragment;
    /**
     * The toolbar that becomes the support action bar and hosts the drawer toggle.
     */
    private Toolbar toolbar;
    /**
     * The AdMob interstitial, written with its full name to tell it apart from the imported
     * Facebook InterstitialAd. A new instance replaces it on every ad-path selection.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    /**
     * Built once by setAdRequest during onCreate and reused for every AdMob load, so a consent
     * change made later only takes effect when the activity is created again.
     */
    private AdRequest adRequest;
    /**
     * The Facebook fallback interstitial; each call to showInterstitialFacebbok replaces it with a
     * new instance.
     */
    InterstitialAd interstitialAd;

    /**
     * Sets up the screen in a fixed order: ad request, drawer, back-stack listener, then the first
     * page. Each later step depends on something an earlier step created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must run before any selection can reach the ad path, because requestNewInterstitial
        // loads with adRequest.
        setAdRequest();

        ToAppCompatActivity.Open(this);
        // Runs before the listener is registered and before the first commit, since both use
        // navigationView.
        initDrawerNavigation();

        // Keep the checked menu item in sync with the back stack; finish when it is empty
        getSupportFragmentManager().addOnBackStackChangedListener
                (
                        new FragmentManager.OnBackStackChangedListener()
                        {
                            // Runs after every committed replacement, because setFragmentManager
                            // executes its transaction at once, and after every pop made by the
                            // back button.
                            @Override
                            public void onBackStackChanged()
                            {
                                // Back on the only remaining entry pops it and leaves zero, so the
                                // activity closes instead of showing an empty container.
                                if(getSupportFragmentManager().getBackStackEntryCount()<=0)
                                    finish();
                                else
                                {
                                    FragmentManager fm = getSupportFragmentManager();
                                    // The newest entry sits at the last index. E.g. with entries
                                    // for pages 1, 4 and 7, back pops page 7, leaving a count of 2
                                    // and index 1, which is the page 4 entry.
                                    int index = fm.getBackStackEntryCount() - 1;
                                    FragmentManager.BackStackEntry backEntry=fm.getBackStackEntryAt(index);
                                    // The name is the tag passed to addToBackStack in
                                    // setFragmentManager, that is the decimal string of a menu
                                    // item id.
                                    String tag = backEntry.getName();
                                    // Every entry name must parse as an int. A non-numeric tag
                                    // would make parseInt throw NumberFormatException inside this
                                    // callback.
                                    navigationView.setCheckedItem(Integer.parseInt(tag));
                                }
                            }
                        }
                );

        // Marks page 1 before the first commit. The commit below also triggers the listener, which
        // checks the same id from the entry's tag.
        navigationView.setCheckedItem(R.id.nav_page_1);
        // This gives the back stack its first entry, tagged with the numeric id the listener above
        // expects. Pressing back on page 1 then empties the stack and finishes the activity. A
        // recreated activity keeps its restored back stack and pages instead.
        if (savedInstanceState == null)
        {
            // A fresh Page1Fragment for the initial entry; it is also kept in the fragment field.
            fragment = new Page1Fragment();
            // The tag is the string form of the page 1 menu id, which the back-stack listener
            // turns back into an int to check the item.
            setFragmentManager(fragment, Integer.toString(R.id.nav_page_1));
        }
    }

    /**
     * Reads the stored consent status once and keeps the resulting request in adRequest for every
     * later AdMob load.
     */
    private void setAdRequest()
    {
        // Only NON_PERSONALIZED adds the npa=1 extra for the AdMob adapter. PERSONALIZED and
        // UNKNOWN both get a request without it.
        ConsentStatus consentStatus = ConsentInformation.getInstance(this).getConsentStatus();

        // Any other status, including a status the consent SDK has not yet determined, takes the
        // else branch below.
        if (consentStatus == ConsentStatus.NON_PERSONALIZED)
        {
            // Network extras for the AdMob adapter carry the non-personalized flag; they are
            // attached only in this branch.
            Bundle bundle = new Bundle();
            bundle.putString("npa", "1");
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, bundle)
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .build();
        }
        else
        {
            // The same request as above, without the network extras bundle.
            adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        }
    }

    // On pressed back button
    @Override
    public void onBackPressed()
    {
        // Close navigation view
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer takes the back press for itself, so the fragment back stack is left
        // untouched.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // The default handling pops the fragment back stack. Popping the last entry empties
            // it, and the listener in onCreate then finishes the activity.
            super.onBackPressed();
        }
    }

    // Initial drawer navigation
    public void initDrawerNavigation()
    {
        // Toolbar
        toolbar = findViewById(R.id.toolbar);
        // Has to come before the toggle is created, because the toggle is bound to this toolbar as
        // the action bar.
        setSupportActionBar(toolbar);

        // Drag out navigation menu that have main pages
        drawer = findViewById(R.id.drawer_layout);

        // Drawer toggle bound to the toolbar
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle receives the drawer's open and close events so the toolbar icon follows the
        // drawer.
        drawer.setDrawerListener(toggle);
        // Aligns the toggle icon with the drawer's current state, which a restored activity may
        // have left open.
        toggle.syncState();

        // Set listener for navigation events
        navigationView = findViewById(R.id.nav_view);
        // Page 1 is the starting page, matching the first entry that onCreate commits.
        navigationView.setCheckedItem(R.id.nav_page_1);
        // Sends item taps to onNavigationItemSelected on this activity.
        navigationView.setNavigationItemSelectedListener(this);
    }

    // When a navigation item is selected
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item)
    {
        // The static counter is raised on every selection before the switch runs. A case takes the
        // ad path only when the new value is exactly 5, and that case resets it to 0. E.g.
        // starting from 0, taps one to four commit their pages at once, and tap five goes through
        // the ad.
        GlobalVariable.count++;

        // Handle navigation view item clicks here.
        switch (item.getItemId())
        {
            // Each case below follows the same pattern, varying only the page class and the menu
            // id used as the tag: build the page, then either commit it now or hand it to the ad
            // flow.
            case R.id.nav_page_1:
                fragment = new Page1Fragment();
                // Ad path: the page is not committed here, only later from an ad callback.
                if(GlobalVariable.count == 5) {
                    // Reset before the delayed work is posted, so taps made during the delay count
                    // again from 1.
                    GlobalVariable.count = 0;
                    // An anonymous class can capture only final or effectively final locals, and
                    // the fragment field is overwritten by the next selection, so the page goes
                    // into this local.
                    final Fragment pageFragment = fragment;
                    // The Handler is created on the main thread, which delivers drawer taps, so
                    // run() executes there after 300 ms. The drawer starts closing at the end of
                    // this method, before the ad work begins.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A new AdMob interstitial per ad path, tied to this activity and
                            // stored in the shared field the listener reads.
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(MainActivity.this);
                            // The ad unit id comes from the interstitial_ad_unit_id string
                            // resource.
                            mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                            // Loads with the consent-aware request built in onCreate.
                            requestNewInterstitial();
                            mInterstitialAd.setAdListener(new AdListener() {
                                // On load, the ad is shown and the page waits for onAdClosed. If
                                // the ad is not ready to show, the page is committed here so
                                // navigation still happens.
                                @Override
                                public void onAdLoaded() {
                                    if (mInterstitialAd.isLoaded())
                                        mInterstitialAd.show();
                                    else
                                        setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_1));
                                }

                                @Override
                                public void onAdClosed() {
                                    // The callbacks commit the fragment captured when the item
                                    // was selected, so a selection made before the ad resolves
                                    // does not change the page committed under this case's tag.
                                    setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_1));
                                }

                                // The AdMob failure hands the same captured page and tag to the
                                // Facebook fallback, which commits it after its own ad or error.
                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    showInterstitialFacebbok(pageFragment, Integer.toString(R.id.nav_page_1));
                                }
                            });
                        }
                    }, 300);
                }
                else
                    setFragmentManager(fragment, Integer.toString(R.id.nav_page_1));
                // Falls through to closing the drawer. On the ad path this happens before the page
                // changes.
                break;
            // Same flow as page 1, with Page2Fragment and the nav_page_2 id as the back-stack tag,
            // so back to this entry re-checks the page 2 item.
            case R.id.nav_page_2:
                fragment = new Page2Fragment();
                // E.g. if the counter was 4 before this tap, it is now 5, so this branch runs and
                // resets it.
                if(GlobalVariable.count == 5) {
                    GlobalVariable.count = 0;
                    final Fragment pageFragment = fragment;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(MainActivity.this);
                            mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                            requestNewInterstitial();
                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    // show() is reached only when the ad reports it is loaded;
                                    // otherwise the page is committed straight away.
                                    if (mInterstitialAd.isLoaded())
                                        mInterstitialAd.show();
                                    else
                                        setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_2));
                                }

                                @Override
                                public void onAdClosed() {
                                    setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_2));
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    showInterstitialFacebbok(pageFragment, Integer.toString(R.id.nav_page_2));
                                }
                            });
                        }
                    }, 300);
                }
                else
                    setFragmentManager(fragment, Integer.toString(R.id.nav_page_2));
                break;
            // Same flow as page 1, with Page3Fragment and the nav_page_3 id as the tag.
            case R.id.nav_page_3:
                fragment = new Page3Fragment();
                if(GlobalVariable.count == 5) {
                    GlobalVariable.count = 0;
                    final Fragment pageFragment = fragment;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(MainActivity.this);
                            mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                            // The load result arrives later through the listener set just below.
                            requestNewInterstitial();
                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    if (mInterstitialAd.isLoaded())
                                        mInterstitialAd.show();
                                    else
                                        setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_3));
                                }

                                @Override
                                public void onAdClosed() {
                                    setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_3));
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    showInterstitialFacebbok(pageFragment, Integer.toString(R.id.nav_page_3));
                                }
                            });
                        }
                    }, 300);
                }
                else
                    setFragmentManager(fragment, Integer.toString(R.id.nav_page_3));
                break;
            // Same flow as page 1, with Page4Fragment and the nav_page_4 id as the tag.
            case R.id.nav_page_4:
                fragment = new Page4Fragment();
                if(GlobalVariable.count == 5) {
                    GlobalVariable.count = 0;
                    final Fragment pageFragment = fragment;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(MainActivity.this);
                            mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                            requestNewInterstitial();
                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    if (mInterstitialAd.isLoaded())
                                        mInterstitialAd.show();
                                    else
                                        setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_4));
                                }

                                // Committing only after the ad closes puts the page entry on the
                                // back stack once the ad is gone.
                                @Override
                                public void onAdClosed() {
                                    setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_4));
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    showInterstitialFacebbok(pageFragment, Integer.toString(R.id.nav_page_4));
                                }
                            });
                        }
                    }, 300);
                }
                else
                    setFragmentManager(fragment, Integer.toString(R.id.nav_page_4));
                break;
            // Same flow as page 1, with Page5Fragment and the nav_page_5 id as the tag.
            case R.id.nav_page_5:
                fragment = new Page5Fragment();
                if(GlobalVariable.count == 5) {
                    GlobalVariable.count = 0;
                    final Fragment pageFragment = fragment;
                    // The 300 ms delay applies only to the ad path; the plain path below commits
                    // at once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(MainActivity.this);
                            mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                            requestNewInterstitial();
                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    if (mInterstitialAd.isLoaded())
                                        mInterstitialAd.show();
                                    else
                                        setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_5));
                                }

                                @Override
                                public void onAdClosed() {
                                    setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_5));
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    showInterstitialFacebbok(pageFragment, Integer.toString(R.id.nav_page_5));
                                }
                            });
                        }
                    }, 300);
                }
                else
                    setFragmentManager(fragment, Integer.toString(R.id.nav_page_5));
                break;
            // Same flow as page 1, with Page6Fragment and the nav_page_6 id as the tag.
            case R.id.nav_page_6:
                fragment = new Page6Fragment();
                if(GlobalVariable.count == 5) {
                    GlobalVariable.count = 0;
                    final Fragment pageFragment = fragment;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(MainActivity.this);
                            mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                            requestNewInterstitial();
                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    if (mInterstitialAd.isLoaded())
                                        mInterstitialAd.show();
                                    else
                                        setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_6));
                                }

                                @Override
                                public void onAdClosed() {
                                    setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_6));
                                }

                                // An AdMob failure does not commit here; the Facebook fallback
                                // does it after its own ad or error.
                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    showInterstitialFacebbok(pageFragment, Integer.toString(R.id.nav_page_6));
                                }
                            });
                        }
                    }, 300);
                }
                else
                    setFragmentManager(fragment, Integer.toString(R.id.nav_page_6));
                break;
            // Same flow as page 1, with Page7Fragment and the nav_page_7 id as the tag.
            case R.id.nav_page_7:
                fragment = new Page7Fragment();
                if(GlobalVariable.count == 5) {
                    GlobalVariable.count = 0;
                    final Fragment pageFragment = fragment;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(MainActivity.this);
                            mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                            requestNewInterstitial();
                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    if (mInterstitialAd.isLoaded())
                                        mInterstitialAd.show();
                                    else
                                        setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_7));
                                }

                                @Override
                                public void onAdClosed() {
                                    setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_7));
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    showInterstitialFacebbok(pageFragment, Integer.toString(R.id.nav_page_7));
                                }
                            });
                        }
                    }, 300);
                }
                else
                    setFragmentManager(fragment, Integer.toString(R.id.nav_page_7));
                break;
            // Same flow as page 1, with Page8Fragment and the nav_page_8 id as the tag.
            case R.id.nav_page_8:
                fragment = new Page8Fragment();
                if(GlobalVariable.count == 5) {
                    GlobalVariable.count = 0;
                    final Fragment pageFragment = fragment;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(MainActivity.this);
                            mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                            requestNewInterstitial();
                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    if (mInterstitialAd.isLoaded())
                                        mInterstitialAd.show();
                                    else
                                        setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_8));
                                }

                                @Override
                                public void onAdClosed() {
                                    setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_8));
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    showInterstitialFacebbok(pageFragment, Integer.toString(R.id.nav_page_8));
                                }
                            });
                        }
                    }, 300);
                }
                else
                    setFragmentManager(fragment, Integer.toString(R.id.nav_page_8));
                break;
            // Same flow as page 1, with Page9Fragment and the nav_page_9 id as the tag.
            case R.id.nav_page_9:
                fragment = new Page9Fragment();
                if(GlobalVariable.count == 5) {
                    GlobalVariable.count = 0;
                    final Fragment pageFragment = fragment;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(MainActivity.this);
                            mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                            requestNewInterstitial();
                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    if (mInterstitialAd.isLoaded())
                                    {
                                        mInterstitialAd.show();

                                    }
                                    else
                                        setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_9));
                                }

                                @Override
                                public void onAdClosed() {
                                    setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_9));
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    showInterstitialFacebbok(pageFragment, Integer.toString(R.id.nav_page_9));
                                }
                            });
                        }
                    }, 300);
                }
                else
                    setFragmentManager(fragment, Integer.toString(R.id.nav_page_9));
                break;
            // Same flow as page 1, with Page10Fragment and the nav_page_10 id as the tag.
            case R.id.nav_page_10:
                fragment = new Page10Fragment();
                if(GlobalVariable.count == 5) {
                    GlobalVariable.count = 0;
                    final Fragment pageFragment = fragment;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(MainActivity.this);
                            mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                            requestNewInterstitial();
                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    if (mInterstitialAd.isLoaded())
                                        mInterstitialAd.show();
                                    else
                                        setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_10));
                                }

                                @Override
                                public void onAdClosed() {
                                    setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_10));
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    showInterstitialFacebbok(pageFragment, Integer.toString(R.id.nav_page_10));
                                }
                            });
                        }
                    }, 300);
                }
                else
                    setFragmentManager(fragment, Integer.toString(R.id.nav_page_10));
                break;
            // Same flow as page 1, with Page11Fragment and the nav_page_11 id as the tag.
            case R.id.nav_page_11:
                fragment = new Page11Fragment();
                if(GlobalVariable.count == 5) {
                    GlobalVariable.count = 0;
                    final Fragment pageFragment = fragment;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(MainActivity.this);
                            mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                            requestNewInterstitial();
                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    if (mInterstitialAd.isLoaded())
                                        mInterstitialAd.show();
                                    else
                                        setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_11));
                                }

                                @Override
                                public void onAdClosed() {
                                    setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_11));
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    showInterstitialFacebbok(pageFragment, Integer.toString(R.id.nav_page_11));
                                }
                            });
                        }
                    }, 300);
                }
                else
                    setFragmentManager(fragment, Integer.toString(R.id.nav_page_11));
                break;
            // Same flow as page 1, with Page12Fragment and the nav_page_12 id as the tag.
            case R.id.nav_page_12:
                fragment = new Page12Fragment();
                if(GlobalVariable.count == 5) {
                    GlobalVariable.count = 0;
                    final Fragment pageFragment = fragment;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(MainActivity.this);
                            mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                            requestNewInterstitial();
                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    if (mInterstitialAd.isLoaded())
                                        mInterstitialAd.show();
                                    else
                                        setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_12));
                                }

                                @Override
                                public void onAdClosed() {
                                    setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_12));
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    showInterstitialFacebbok(pageFragment, Integer.toString(R.id.nav_page_12));
                                }
                            });
                        }
                    }, 300);
                }
                else
                    setFragmentManager(fragment, Integer.toString(R.id.nav_page_12));
                break;
            // Same flow as page 1, with Page13Fragment and the nav_page_13 id as the tag.
            case R.id.nav_page_13:
                fragment = new Page13Fragment();
                if(GlobalVariable.count == 5) {
                    GlobalVariable.count = 0;
                    final Fragment pageFragment = fragment;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(MainActivity.this);
                            mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                            requestNewInterstitial();
                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    if (mInterstitialAd.isLoaded())
                                        mInterstitialAd.show();
                                    else
                                        setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_13));
                                }

                                @Override
                                public void onAdClosed() {
                                    setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_13));
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    showInterstitialFacebbok(pageFragment, Integer.toString(R.id.nav_page_13));
                                }
                            });
                        }
                    }, 300);
                }
                else
                    setFragmentManager(fragment, Integer.toString(R.id.nav_page_13));
                break;
            // Same flow as page 1, with Page14Fragment and the nav_page_14 id as the tag.
            case R.id.nav_page_14:
                fragment = new Page14Fragment();
                if(GlobalVariable.count == 5) {
                    GlobalVariable.count = 0;
                    final Fragment pageFragment = fragment;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(MainActivity.this);
                            mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                            requestNewInterstitial();
                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    if (mInterstitialAd.isLoaded())
                                        mInterstitialAd.show();
                                    else
                                        setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_14));
                                }

                                @Override
                                public void onAdClosed() {
                                    setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_14));
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    showInterstitialFacebbok(pageFragment, Integer.toString(R.id.nav_page_14));
                                }
                            });
                        }
                    }, 300);
                }
                else
                    setFragmentManager(fragment, Integer.toString(R.id.nav_page_14));
                break;
            // Same flow as page 1, with Page15Fragment and the nav_page_15 id as the tag.
            case R.id.nav_page_15:
                fragment = new Page15Fragment();
                if(GlobalVariable.count == 5) {
                    GlobalVariable.count = 0;
                    final Fragment pageFragment = fragment;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(MainActivity.this);
                            mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                            requestNewInterstitial();
                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    if (mInterstitialAd.isLoaded())
                                        mInterstitialAd.show();
                                    else
                                        setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_15));
                                }

                                @Override
                                public void onAdClosed() {
                                    setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_15));
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    showInterstitialFacebbok(pageFragment, Integer.toString(R.id.nav_page_15));
                                }
                            });
                        }
                    }, 300);
                }
                else
                    setFragmentManager(fragment, Integer.toString(R.id.nav_page_15));
                break;
            // Same flow as page 1, with Page16Fragment and the nav_page_16 id as the tag.
            case R.id.nav_page_16:
                fragment = new Page16Fragment();
                if(GlobalVariable.count == 5) {
                    GlobalVariable.count = 0;
                    final Fragment pageFragment = fragment;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(MainActivity.this);
                            mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                            requestNewInterstitial();
                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    if (mInterstitialAd.isLoaded())
                                        mInterstitialAd.show();
                                    else
                                        setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_16));
                                }

                                @Override
                                public void onAdClosed() {
                                    setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_16));
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    showInterstitialFacebbok(pageFragment, Integer.toString(R.id.nav_page_16));
                                }
                            });
                        }
                    }, 300);
                }
                else
                    setFragmentManager(fragment, Integer.toString(R.id.nav_page_16));
                break;
            // Same flow as page 1, with Page17Fragment and the nav_page_17 id as the tag.
            case R.id.nav_page_17:
                fragment = new Page17Fragment();
                if(GlobalVariable.count == 5) {
                    GlobalVariable.count = 0;
                    final Fragment pageFragment = fragment;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(MainActivity.this);
                            mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
                            requestNewInterstitial();
                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    if (mInterstitialAd.isLoaded())
                                        mInterstitialAd.show();
                                    else
                                        setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_17));
                                }

                                @Override
                                public void onAdClosed() {
                                    setFragmentManager(pageFragment, Integer.toString(R.id.nav_page_17));
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    showInterstitialFacebbok(pageFragment, Integer.toString(R.id.nav_page_17));
                                }
                            });
                        }
                    }, 300);
                }
                else
                    setFragmentManager(fragment, Integer.toString(R.id.nav_page_17));
                break;
        }

        // Looked up again by id; this is the same layout the drawer field holds.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Closes for every selection, whether the page was committed above or is waiting on an ad.
        drawer.closeDrawer(GravityCompat.START);

        // Returning true has the NavigationView show the tapped item as selected, even before a
        // deferred page is committed.
        return true;
    }

    /**
     * Replaces the container's fragment and records the change on the back stack under tag.
     * Callers pass the decimal string of a menu item id, because the back-stack listener parses it
     * back into an int. Selecting the same page twice adds two entries, so back first shows a new
     * copy of that same page.
     */
    public void setFragmentManager(Fragment fragment, String tag)
    {
        // Ad callbacks can arrive after back has emptied the stack and finish() was called; this
        // check stops them from committing into an activity that is closing.
        if ( !isFinishing() )
        {
            // replace removes whatever page is in the container, and addToBackStack lets back undo
            // the swap and bring that page back.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(tag).commit();
            // Runs the commit now rather than later on the main thread, so the back-stack listener
            // has checked the matching item before this method returns.
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Precondition: mInterstitialAd is already created and adRequest is already built by onCreate;
     * both are set before the ad-path callers reach this call.
     */
    private void requestNewInterstitial()
    {
        // adRequest carries the consent extras, and registers the emulator as a test device, so
        // runs on an emulator receive test ads rather than live ones.
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Fallback used after an AdMob load fails. It loads a Facebook interstitial and shows it as
     * soon as it loads. The page is committed under navId once the ad is dismissed or reports an
     * error, so either outcome ends in navigation.
     */
    private void showInterstitialFacebbok(final Fragment fragment, final String navId)
    {
        // A new instance per call, with its placement id from the facebook_interstitial_ad_unit_id
        // string resource.
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstitial_ad_unit_id));

        // The listener has to be set before loadAd below so that the load result reaches it.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            // The normal end of a shown ad: the page waits until the user closes the ad.
            @Override
            public void onInterstitialDismissed(Ad ad)
            {
                // fragment and navId are the final parameters captured from the failed AdMob path.
                setFragmentManager(fragment, navId);
            }

            // Nothing to do while the ad is on screen; the page commit waits for dismissal.
            @Override
            public void onInterstitialDisplayed(Ad ad)
            {

            }

            // Reached when the Facebook ad cannot load or show, so with both networks failing the
            // page still opens.
            @Override
            public void onError(Ad ad, AdError adError)
            {
                // Commits the page under the same tag that was passed in.
                setFragmentManager(fragment, navId);
            }

            // Impression logging needs no response here.
            @Override
            public void onLoggingImpression(Ad ad)
            {

            }

            // Shows the ad as soon as it is ready, with no delay.
            @Override
            public void onAdLoaded(Ad ad)
            {
                // The field holds the instance created at the top of this call.
                interstitialAd.show();
            }

            // A click changes nothing here; only dismissal or an error commits the page.
            @Override
            public void onAdClicked(Ad ad)
            {

            }
        });
        
        // Starts the asynchronous load, and its outcome arrives through the listener above.
        interstitialAd.loadAd();
    }

    /**
     * The interaction callback the page fragments use; its empty body ignores any Uri passed to
     * it.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {
    }
}
