package com.renvavo.ibo4k.web;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.atvapps.stmplay.R;

/**
 * This AppCompat screen only sets its content view when created.
 */
public class Today_all_TV_Sport extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_all_tv_sport);
    }
}
