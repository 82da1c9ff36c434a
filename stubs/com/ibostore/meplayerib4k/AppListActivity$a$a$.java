package com.ibostore.meplayerib4k;

/**
 * Stand-in for the host player app's hidden panel address, which is not part of this project.
 * It holds no address; a run points the app at a panel by setting mConfig.mApiUrl.
 */
public class AppListActivity$a$a$ {

    public static String a = "";
}
