package com.renvavo.ibo4k.web;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Gives the host's WebView a page of contentHeight CSS pixels at a scale of 1.5, which Robolectric's
 * WebView does not report. Named in robolectric.properties, so that every test shares one sandbox.
 */
@Implements(WebView.class)
public class ShadowContentWebView extends ShadowWebView {
    public static int contentHeight;

    @Implementation
    protected int getContentHeight() {
        return contentHeight;
    }

    @Implementation
    protected float getScale() {
        return 1.5f;
    }
}
