/*
 * Splash screen that sets up Prefs, then fetches mConfig.mApiUrl on a background thread through
 * the native performHttpsGet. It stores the reply under vod_id and opens HomeActivity five seconds
 * later. The native methods come from the rtx_rebrand library.
 */
package com.renvavo.ibo4k.UI;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;

import com.atvapps.stmplay.R;
import com.ibostore.meplayerib4k.HomeActivity;
import com.renvavo.ibo4k.Config.mConfig;
import com.renvavo.ibo4k.Setting.Prefs;

public class SplashRTX extends Activity {
    private Context context;
    public static String _sdgbfsljsbdf;
    public static String _qgdrndckndjdkde = "";

    public static native String nativeDecrypt(String encryptedText);

    public static native String nativeDecryptName(String encryptedText);

    public native String performHttpsGet(String urlString);

    private class HttpsGetTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            String urlString = params[0];
            return performHttpsGet(urlString);
        }

        @Override
        protected void onPostExecute(String result) {
            Prefs.putString("vod_id", result);
            Handler handler = new Handler();
            // The 5000 ms delay counts from when the reply arrives; this activity is not finished
            // here.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, HomeActivity.class);
                    context.startActivity(intent);
                }
            }, 5000);
        }
    }

    static {
        // Runs when the class loads, before any native method here can be called.
        System.loadLibrary("rtx_rebrand");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_rtx);

        // The delayed runnable starts HomeActivity from this context.
        context = this;
        // Must come before the task starts, because onPostExecute writes to Prefs.
        Prefs.init(this);

        new HttpsGetTask().execute(mConfig.mApiUrl);
    }



}
