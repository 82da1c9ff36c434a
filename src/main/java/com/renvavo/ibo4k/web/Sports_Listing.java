package com.renvavo.ibo4k.web;

import android.app.Activity;
import android.os.Bundle;

import com.atvapps.stmplay.R;

/**
 * This screen's content comes entirely from the activity_sports_listing layout.
 */
public class Sports_Listing extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sports_listing);
    }
}
