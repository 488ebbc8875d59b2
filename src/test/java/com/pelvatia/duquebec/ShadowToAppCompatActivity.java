package com.pelvatia.duquebec;

import android.content.Context;

import com.pelvatia.duquebec.Utilities.ToAppCompatActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Lets a test begin behind the package check, which refuses this package name.
 */
@Implements(ToAppCompatActivity.class)
public class ShadowToAppCompatActivity {
    @Implementation
    public static void Open(Context context) {
    }
}
