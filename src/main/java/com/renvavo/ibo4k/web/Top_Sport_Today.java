package com.renvavo.ibo4k.web;

import android.app.Activity;
import android.os.Bundle;

import com.atvapps.stmplay.R;

/**
 * This plain Activity screen only sets its content view when created.
 */
public class Top_Sport_Today extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_sport_today);
    }
}
