package com.ibostore.meplayerib4k;

import android.app.Activity;

/**
 * Stand-in for the host player app's home screen, which is not part of this project: a plain
 * Activity that the splash opens.
 */
public class HomeActivity extends Activity {
}
