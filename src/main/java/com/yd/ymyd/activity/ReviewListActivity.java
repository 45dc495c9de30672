/*
 * newInstance carries type under the "type" extra. AppTest expects this value to match
 * MainActivity's type.
 */
package com.yd.ymyd.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

public class ReviewListActivity extends AppCompatActivity {

    public static void newInstance(Context context, String type) {
        context.startActivity(new Intent(context, ReviewListActivity.class).putExtra("type", type));
    }
}
