/*
 * Adds nothing to AppCompatActivity. An intent can name it as a target.
 */
package com.yd.ymyd.activity;

import android.support.v7.app.AppCompatActivity;

public class SettingActivity extends AppCompatActivity {
}
