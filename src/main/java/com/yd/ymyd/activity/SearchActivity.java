/*
 * Adds nothing to AppCompatActivity. The shelf's search icon opens it.
 */
package com.yd.ymyd.activity;

import android.support.v7.app.AppCompatActivity;

public class SearchActivity extends AppCompatActivity {
}
