/*
 * Opened through newInstance from any context, with no extras.
 */
package com.yd.ymyd.activity;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.yd.common.utils.IntentUtil;

public class BoughtBooksActivity extends AppCompatActivity {

    public static void newInstance(Context context) {
        IntentUtil.get().goActivity(context, BoughtBooksActivity.class);
    }
}
