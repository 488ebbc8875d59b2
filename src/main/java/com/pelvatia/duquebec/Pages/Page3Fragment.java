/*
 * Presents a web page, whose address comes from a string resource, in an ObservableWebView, with
 * chosen elements hidden, above a banner ad. During onCreateView the web view stays invisible
 * under a progress dialog. A hiding script is run on each resource load and when the page
 * finishes, which also reveals the view and closes the dialog. An ad request built from the
 * consent status is used to load an AdMob banner, and on failure a Facebook banner is added to the
 * ad layout. onAttach throws if the host activity does not implement
 * OnFragmentInteractionListener.
 */
package com.pelvatia.duquebec.Pages;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.pelvatia.duquebec.R;
import com.pelvatia.duquebec.Utilities.ObservableWebView;

public class Page3Fragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set by setAdRequest, which onCreateView calls ahead of showBannerAdMob so loadAd has a
     * request to use.
     */
    private AdRequest adRequest;
    /**
     * Holds the Facebook fallback banner; each AdMob failure adds one more.
     */
    private LinearLayout adViewLayout;
    private AdView mAdView;
    private OnFragmentInteractionListener mListener;
    private String mParam1;
    private String mParam2;
    private ObservableWebView webView;
    /**
     * JavaScript URL that hides a fixed set of elements, each looked up by id or by class name
     * with an index; for example index 2 picks the third element of the class. When a lookup finds
     * nothing, that statement throws and the remaining statements in the function are skipped.
     */
    private String js = "javascript:(function() { document.getElementById('menuBarre').style.display='none'; document.getElementById('lqZoneEntete').style.display='none'; document.getElementsByClassName('conteneurImage')[0].style.display='none'; document.getElementsByClassName('lqTitrePage')[0].style.display='none'; document.getElementsByClassName('lqZoneTroisTiersBloctx')[0].style.display='none'; document.getElementsByClassName('lqZoneUnTierDeuxTiersColonne2')[1].style.display='none'; document.getElementsByClassName('lqZoneOutilsResultatsUnTierDeuxTiersColonne1')[0].style.display='none'; document.getElementsByClassName('selecteurOutilsResultats')[0].style.display='none'; document.getElementById('liensRapidesMobile').style.display='none'; document.getElementsByClassName('lqZoneUneSeuleColonne')[2].style.display='none'; document.getElementsByClassName('lqZoneDeuxTiersUnTierColonne1')[0].style.display='none'; document.getElementsByClassName('lqZoneDeuxTiersUnTierColonne2')[0].style.display='none'; document.getElementById('lqZonePied').style.display='none'; })()";

    /**
     * Puts both strings in the arguments bundle, which survives recreation and is read in
     * onCreate.
     */
    public static Page3Fragment newInstance(String param1, String param2) {
        Page3Fragment fragment = new Page3Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No arguments exist when the fragment was built without newInstance; both fields then
        // remain null.
        if (getArguments() != null) {
            this.mParam1 = getArguments().getString(ARG_PARAM1);
            this.mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page3, container, false);
        // Indeterminate dialog shown before the page request; only onPageFinished dismisses it.
        final ProgressDialog dialog = ProgressDialog.show(getContext(), "Loading", "Please wait...", true);
        this.webView = view.findViewById(R.id.webView);
        // Invisible until onPageFinished has run the hiding script, so the page never shows
        // unhidden.
        this.webView.setVisibility(View.INVISIBLE);
        // Needed for the javascript: URLs below to run.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Page3Fragment.this.webView.loadUrl(Page3Fragment.this.js);
                Page3Fragment.this.webView.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }

            // Runs the hiding script for each resource the page pulls in, hiding elements as they
            // load instead of only at the end.
            public void onLoadResource(WebView view, String url) {
                Page3Fragment.this.webView.loadUrl(Page3Fragment.this.js);
            }

            // Returning true means the WebView skips the navigation and nothing else performs it,
            // so a tapped link keeps the current page.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        this.webView.loadUrl(getString(R.string.url_page_3));
        this.webView.setOnScrollChangedCallback(new ObservableWebView.OnScrollChangedCallback() {
            // On every scroll change, sets top to 0px on the first element with class
            // scrollsnap--active; without such an element the script throws and does nothing.
            public void onScroll(int l, int t, int oldl, int oldt) {
                Page3Fragment.this.webView.loadUrl("javascript:(function() { document.getElementsByClassName('scrollsnap--active')[0].style.top='0px'; })()");
            }
        });
        // Must precede showBannerAdMob, which loads with the request built here.
        setAdRequest();
        this.adViewLayout = view.findViewById(R.id.adViewLayout);
        this.mAdView = view.findViewById(R.id.adView);
        showBannerAdMob();
        return view;
    }

    private void showBannerAdMob() {
        // Initialises the Mobile Ads SDK with the app id from resources on each view creation,
        // before the load.
        MobileAds.initialize(getActivity(), getResources().getString(R.string.admob_app_id));
        this.mAdView.setAdListener(new AdListener() {
            public void onAdLoaded() {
            }

            // Uses a Facebook banner instead; each later AdMob failure adds another.
            public void onAdFailedToLoad(int errorCode) {
                Page3Fragment.this.showBannerFacebook();
            }

            public void onAdOpened() {
            }

            public void onAdLeftApplication() {
            }

            public void onAdClosed() {
            }
        });
        this.mAdView.loadAd(this.adRequest);
    }

    private void showBannerFacebook() {
        // Built in code with a 50dp-high banner size and the resource ad unit id, then placed in
        // the layout before loading.
        com.facebook.ads.AdView mAdViewFacebook = new com.facebook.ads.AdView(getContext(), getString(R.string.facebook_banner_ad_unit_id), AdSize.BANNER_HEIGHT_50);
        this.adViewLayout.addView(mAdViewFacebook);
        mAdViewFacebook.loadAd();
    }

    private void setAdRequest() {
        // Only the NON_PERSONALIZED status from the Consent SDK adds the extra; any other status
        // yields a plain request.
        if (ConsentInformation.getInstance(getActivity()).getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            // An "npa" extra of "1" asks AdMob for non-personalized ads.
            extras.putString("npa", "1");
            this.adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            return;
        }
        this.adRequest = new AdRequest.Builder().build();
    }

    /**
     * Passes the URI on to the host; when the listener is null, before onAttach or after onDetach,
     * nothing happens.
     */
    public void onButtonPressed(Uri uri) {
        if (this.mListener != null) {
            this.mListener.onFragmentInteraction(uri);
        }
    }

    public void onResume() {
        super.onResume();
        // Set on every resume so the title is right again when this page is shown anew.
        getActivity().setTitle(getResources().getString(R.string.titre_menu_3));
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            this.mListener = (OnFragmentInteractionListener) context;
            return;
        }
        // Fails at attach time, so a host lacking the listener shows up at once rather than at the
        // first onButtonPressed.
        throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    public void onDetach() {
        super.onDetach();
        // Cleared so the detached activity is no longer referenced here.
        this.mListener = null;
    }

    /**
     * Contract the host activity has to implement; onAttach verifies it.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
