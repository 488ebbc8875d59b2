package com.pelvatia.duquebec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelvatia.duquebec.Utilities.ToAppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would: the launcher intent from the package manager, its activity
 * created. The package check refuses this package name, so the start stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherActivityRunsThePackageCheck() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The manifest's launcher must be SplashActivity.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // No shadow is configured in this test, so the real package check runs and must throw.
        RuntimeException refused = assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(launcher, launch).setup());
        // The top frame must be ToAppCompatActivity.Open, so the throw comes from the check itself
        // and not from somewhere else during setup.
        assertEquals(ToAppCompatActivity.class.getName() + ".Open", refused.getStackTrace()[0].getClassName() + "." + refused.getStackTrace()[0].getMethodName());
    }
}
