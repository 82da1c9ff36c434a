/*
 * Holds the API URL in a static field that is set once, when the class is first loaded; SplashRTX
 * reads it to start its background request.
 */
package com.renvavo.ibo4k.Config;

import com.ibostore.meplayerib4k.AppListActivity$a$a$;
import com.ibostore.meplayerib4k.CatchUpExoPlayerActivity$z;

public class mConfig {

    public static String mApiUrl;

    static {
        try {
            mApiUrl = CatchUpExoPlayerActivity$z.a(AppListActivity$a$a$.a);
        } catch (Throwable thrown) {
            // rethrow lets a checked throwable leave the static block without a throws clause, so
            // loading the class fails.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
