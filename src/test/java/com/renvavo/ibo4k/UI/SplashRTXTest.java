/*
 * Checks that the splash requests mConfig.mApiUrl, stores the response body under vod_id and opens
 * HomeActivity 5000 ms later. A local JDK HttpServer acts as the panel, and each test gets a new
 * one on a free port. launch points the config at a path on that server, builds the activity and
 * idles the looper, so the request and its result are finished before any assertion. An
 * unregistered path such as /missing gets the server's 404, which exercises the failure branch.
 */
package com.renvavo.ibo4k.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.ibostore.meplayerib4k.HomeActivity;
import com.renvavo.ibo4k.Config.mConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashRTXTest {
    /**
     * A newline and a non-ASCII character, so the equality check proves every line is kept and the
     * bytes are decoded as UTF-8.
     */
    private static final String BODY = "vod-42\nnext line é";
    private HttpServer panel;

    @Before
    public void startPanel() throws Exception {
        // Port 0 lets the system choose a free port, and a backlog of 0 uses the system default.
        panel = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        panel.createContext("/api", exchange -> {
            byte[] body = BODY.getBytes(StandardCharsets.UTF_8);
            // The content length is the byte count, one more than the string length, because é
            // takes two bytes in UTF-8.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        panel.start();
        // Runs any AsyncTask background work inline on the calling thread, so the request finishes
        // within create and idle instead of on a pool thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopPanel() {
        panel.stop(0);
    }

    /** Builds the splash against the given path of the panel; the request is done when it returns. */
    private SplashRTX launch(String path) {
        // mConfig.mApiUrl is static, so every test must set it before building the activity.
        mConfig.mApiUrl = "http://127.0.0.1:" + panel.getAddress().getPort() + path;
        SplashRTX splash = Robolectric.buildActivity(SplashRTX.class).create().get();
        // Runs only the posts that are due now; the 5000 ms delayed start stays pending.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private static SharedPreferences prefs(SplashRTX splash) {
        return splash.getSharedPreferences(splash.getPackageName(), Context.MODE_PRIVATE);
    }

    /** HomeActivity opens 5000 ms after the response, not before. */
    private static void assertHomeAfterFiveSeconds(SplashRTX splash) {
        // Checks both sides of the boundary: at 4999 ms nothing has started, and 1 ms later, at
        // exactly 5000 ms, HomeActivity is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent opened = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void storesTheServedBodyAndOpensHome() {
        SplashRTX splash = launch("/api");
        assertEquals(BODY, prefs(splash).getString("vod_id", null));
        assertHomeAfterFiveSeconds(splash);
    }

    @Test
    public void failedRequestStoresNothingAndStillOpensHome() {
        SplashRTX splash = launch("/missing");
        // Uses contains, so a stored empty or null value would also fail the test.
        assertFalse(prefs(splash).contains("vod_id"));
        assertHomeAfterFiveSeconds(splash);
    }
}
