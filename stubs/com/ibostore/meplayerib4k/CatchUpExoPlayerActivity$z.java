package com.ibostore.meplayerib4k;

/**
 * Stand-in for the host player app's hidden-string decoder, which is not part of this project.
 * It decodes nothing: it returns the text as given.
 */
public class CatchUpExoPlayerActivity$z {

    public static String a(String text) throws Exception {
        return text;
    }
}
