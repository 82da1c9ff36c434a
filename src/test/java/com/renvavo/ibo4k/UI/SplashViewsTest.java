/*
 * Inflates the splash layout directly, without its activity, and checks the background ImageView
 * (child 0) and the ad WebView (child 1). The background tests write JPEGs of different widths to
 * the cache dir and identify the file that was loaded by its bitmap width. The ad test calls the
 * WebView client's onPageFinished itself and inspects the fade animation that results.
 */
package com.renvavo.ibo4k.UI;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.webkit.WebView;
import android.widget.ImageView;

import com.atvapps.stmplay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;

/** The background and ad views, as the splash layout creates them. */
@RunWith(RobolectricTestRunner.class)
public class SplashViewsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private ViewGroup inflateSplash() {
        // Each call inflates again, so the background reflects files cached since the previous
        // call.
        return (ViewGroup) LayoutInflater.from(app).inflate(R.layout.activity_splash_rtx, null);
    }

    /** Writes a JPEG of the given width to the cache dir. */
    private void cacheImage(String name, int width) throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), name))) {
            // Only the width is read back, and the JPEG round trip keeps the dimensions.
            Bitmap.createBitmap(width, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private Drawable background() {
        return ((ImageView) inflateSplash().getChildAt(0)).getDrawable();
    }

    private int backgroundWidth() {
        // Fails with a ClassCastException if the drawable is not a BitmapDrawable, for example
        // when no cached file was used.
        return ((BitmapDrawable) background()).getBitmap().getWidth();
    }

    @Test
    public void backgroundPicksOldImageThenImageThenBack122() throws Exception {
        // With no cached files, the drawable comes from the back122 resource.
        assertEquals(R.drawable.back122, Shadows.shadowOf(background()).getCreatedFromResId());
        cacheImage("image1.jpg", 5);
        assertEquals(5, backgroundWidth());
        // Once both files exist, old_image1.jpg (width 3) takes priority over image1.jpg (width
        // 5).
        cacheImage("old_image1.jpg", 3);
        assertEquals(3, backgroundWidth());
    }

    @Test
    public void adFadesInOverFiveSecondsWhenAPageFinishes() {
        WebView ad = (WebView) inflateSplash().getChildAt(1);
        // No page is loaded; the test calls the layout's client directly.
        Shadows.shadowOf(ad).getWebViewClient().onPageFinished(ad, "page");
        Animation fade = ad.getAnimation();
        assertEquals(5000, fade.getDuration());
        Transformation alpha = new Transformation();
        // The first getTransformation call sets the start time to 0, so alpha is 0 at the start
        // and 1 at 5000 ms, a full fade-in.
        fade.getTransformation(0, alpha);
        assertEquals(0f, alpha.getAlpha(), 0f);
        fade.getTransformation(5000, alpha);
        assertEquals(1f, alpha.getAlpha(), 0f);
    }
}
