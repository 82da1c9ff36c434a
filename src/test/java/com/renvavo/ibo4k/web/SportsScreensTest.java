/*
 * Runs the same tests once for each sports screen, with the WebView subclass its layout should
 * hold. Each test sets up the screen, takes the first content child as the view and simulates a
 * finished load. ShadowContentWebView reports 2 CSS px at scale 1.5, which gives 3 px to scroll.
 * The tests check that the view loaded its class's DEFAULT_URL, that it scrolls 1 px every 100 ms
 * until the bottom, and that stopScrolling halts the scroll.
 */
package com.renvavo.ibo4k.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** Each sports screen, with the web view its layout shows. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class SportsScreensTest {
    private final Class<? extends Activity> screen;
    private final Class<? extends WebView> viewClass;
    private WebView view;

    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Each row is (screen, expected view class), in the constructor's parameter order.
        return Arrays.asList(new Object[][] {
                {Sports_Listing.class, RTXWebView.class},
                {Top_Sport_Today.class, RTXWebView_top_today.class},
                {Today_all_TV_Sport.class, RTXWebView_all_today.class}});
    }

    public SportsScreensTest(Class<? extends Activity> screen, Class<? extends WebView> viewClass) {
        this.screen = screen;
        this.viewClass = viewClass;
    }

    /** Opens the screen and finishes a page load of 2 CSS px, 3 px at its scale. */
    private void openAndFinishLoad() {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // The layout's root, the first child of the content frame, is expected to be the WebView
        // itself.
        view = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // A static field, so it is set anew before every first load; 2 CSS px × 1.5 = 3 px.
        ShadowContentWebView.contentHeight = 2;
        finishLoad();
    }

    private void finishLoad() {
        // Reports the last loaded URL as the finished page.
        shadowOf(view).getWebViewClient().onPageFinished(view, shadowOf(view).getLastLoadedUrl());
    }

    private void assertScrollAfter(int millis, int scrollY) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        assertEquals(scrollY, view.getScrollY());
    }

    @Test
    public void showsItsViewLoadingItsUrl() {
        openAndFinishLoad();
        assertEquals(viewClass, view.getClass());
        // Read by reflection, so the field need not be public.
        assertEquals(ReflectionHelpers.getStaticField(viewClass, "DEFAULT_URL"),
                shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void scrollsOnePixelEachStepUntilTheBottom() {
        openAndFinishLoad();
        // The first step comes at 100 ms: scroll is 0 at 99 ms and 1 at 100 ms.
        assertScrollAfter(99, 0);
        assertScrollAfter(1, 1);
        // A second finished load while scrolling starts no second scroll.
        finishLoad();
        // At 200 ms and 300 ms the scroll is 2 and 3; it then stays at 3, the bottom (3 px), for
        // another 1000 ms.
        assertScrollAfter(100, 2);
        assertScrollAfter(100, 3);
        assertScrollAfter(1000, 3);
    }

    @Test
    public void stopScrollingStopsARunningScroll() {
        openAndFinishLoad();
        assertScrollAfter(100, 1);
        // Called by reflection, so the method need not be public.
        ReflectionHelpers.callInstanceMethod(view, "stopScrolling");
        assertScrollAfter(1000, 1);
    }
}
