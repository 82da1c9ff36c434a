package com.renvavo.ibo4k.web;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ibostore.meplayerib4k.AppListActivity$a$a$;
import com.ibostore.meplayerib4k.CatchUpExoPlayerActivity$z;

public class RTXWebView_top_today extends WebView {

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
                    + CatchUpExoPlayerActivity$z.a("a8d6856af057438131dfd87a66f0315b30bc84ceb2c76c39fe6462cccf3b31ef");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public RTXWebView_top_today(Context context) {
        super(context);
        init();
    }

    public RTXWebView_top_today(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RTXWebView_top_today(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The client is set before loadUrl so the first finished load starts the auto-scroll.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Commencer le défilement automatique une fois que la page est finie de charger
                scrollToBottom();
            }
        });

        setBackgroundColor(Color.TRANSPARENT); // Définir la couleur de fond transparente de la WebView

        // Activer l'accélération matérielle
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Activer JavaScript
        getSettings().setJavaScriptEnabled(true);

        // Charger l'URL par défaut
        loadUrl(DEFAULT_URL);
    }

    /**
     * Scrolls one pixel every SCROLL_DELAY ms until the bottom edge reaches the content. For
     * example, content of 2000 px in a 500 px view needs 1500 steps, about 150 seconds.
     */
    public void scrollToBottom() {
        // This guard makes repeated page-finished calls do nothing while a scroll is running.
        if (!isScrolling) {
            handler = new Handler();
            isScrolling = true;

            // Effectuer le défilement progressif
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int currentScrollY = getScrollY();
                    int height = getHeight();
                    // getContentHeight is in CSS pixels; multiplying by getScale makes it
                    // comparable to the scroll position and height.
                    int contentHeight = (int) (getContentHeight() * getScale());

                    if (currentScrollY + height < contentHeight) {
                        // Continuer le défilement si nous n'avons pas encore atteint le bas
                        scrollBy(0, 1); // Vous pouvez ajuster le nombre de pixels à défiler vers le bas
                        handler.postDelayed(this, SCROLL_DELAY);
                    } else {
                        // Clearing the flag at the bottom lets a later page load start a new
                        // scroll.
                        isScrolling = false;
                    }
                }
            }, SCROLL_DELAY);
        }
    }

    // Méthode pour arrêter le défilement automatique
    public void stopScrolling() {
        if (isScrolling) {
            if (handler != null) {
                // This removes every pending message on this handler, which includes the next
                // scroll step.
                handler.removeCallbacksAndMessages(null);
            }
            isScrolling = false;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
