/*
 * A dialog with two buttons that saves the answer as the string PERSONALIZED or NON_PERSONALIZED
 * in the default shared preferences, then closes itself.
 */
package com.pelvatia.duquebec.Utilities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.pelvatia.duquebec.R;

/**
 * Asks for ad consent and stores the choice under "admob_consent", where SplashActivity reads it.
 */
public class adMobDialogSelect extends Dialog {

    public adMobDialogSelect(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold both button ids; otherwise findViewById gives null and onCreate
        // throws on setOnClickListener.
        setContentView(R.layout.dialog_admob_select);
        findViewById(R.id.btn_personalized).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                storeConsent("PERSONALIZED");
            }
        });
        findViewById(R.id.btn_non_personalized).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                storeConsent("NON_PERSONALIZED");
            }
        });
    }

    private void storeConsent(String consent) {
        // apply writes to disk later, but the in-memory preferences change at once, so a read
        // right after dismiss already sees the value.
        PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putString("admob_consent", consent).apply();
        dismiss();
    }
}
