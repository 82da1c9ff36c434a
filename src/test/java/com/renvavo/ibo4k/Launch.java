/*
 * Runs the app's launcher activity under Robolectric against the panel URL given by the panel
 * system property. It waits until that activity starts another activity, then prints the stored
 * vod_id and the class that was opened. The loop advances both real time and the paused main
 * looper, so work on other threads and delayed posts can both complete.
 */
package com.renvavo.ibo4k;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.renvavo.ibo4k.Config.mConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start: does the host's part for the launcher activity, with mConfig.mApiUrl set from -Dpanel,
 * and prints what the splash stored and opened. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        // Without -Dpanel, System.getProperty returns null and mApiUrl is set to null.
        mConfig.mApiUrl = System.getProperty("panel");
        Context app = RuntimeEnvironment.getApplication();
        // Reads the launcher activity from the manifest Robolectric loaded, so the test follows
        // whichever class that is.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> splashClass =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(splashClass, launcher).setup().get();

        Intent opened;
        // There is no time limit: the loop ends only once the splash has started an activity.
        while ((opened = shadowOf(splash).getNextStartedActivity()) == null) {
            Thread.sleep(10);
            // Advances the main looper's clock by 10 ms and runs whatever posts become due, such
            // as a delayed start.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // Reads the same file that Prefs.init opens, which is named after the package and private;
        // a missing key prints null.
        System.out.println("vod_id: " + splash.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE)
                .getString("vod_id", null));
        System.out.println("opened: " + opened.getComponent().getClassName());
    }
}
