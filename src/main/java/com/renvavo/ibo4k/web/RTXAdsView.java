package com.renvavo.ibo4k.web;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ibostore.meplayerib4k.AppListActivity$a$a$;
import com.ibostore.meplayerib4k.CatchUpExoPlayerActivity$z;

public class RTXAdsView extends WebView {
    /**
     * Built once from the z.a result for AppListActivity$a$a$.a, followed by the z.a result for a
     * string specific to this view.
     */
    private static final String DEFAULT_URL;
    private static final int SCROLL_DELAY = 100; // Délai en millisecondes entre chaque défilement

    private boolean isScrolling = false;
    private Handler handler;

    static {
        try {
            DEFAULT_URL = CatchUpExoPlayerActivity$z.a(AppListActivity$a$a$.a)
                    + CatchUpExoPlayerActivity$z.a("42917e9937912659f339150dc8cfe406");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public RTXAdsView(Context context) {
        super(context);
        init();
    }

    public RTXAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RTXAdsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColor(Color.TRANSPARENT); // Définir la couleur de fond transparente de la WebView

        // Activer l'accélération matérielle
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Activer JavaScript
        getSettings().setJavaScriptEnabled(true);

        // The fade-in lasts 5000 ms, from fully transparent to opaque.
        long DURATION = 5000;
        // Créer une animation AlphaAnimation pour la transition (de 0 à 1)
        Animation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(DURATION); // Durée de l'animation en millisecondes

        // Définir le WebViewClient pour gérer le chargement de la page
        setWebViewClient(new WebViewClient() {
            // fadeIn is shared, so every finished load, including reloads and redirects, restarts
            // the same fade from transparent.
            @Override
            public void onPageFinished(WebView view, String url) {

                // Appliquer l'animation AlphaAnimation une fois la page chargée
                view.startAnimation(fadeIn);
            }
        });

        // Charger l'URL par défaut
        loadUrl(DEFAULT_URL);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
