/*
 * newInstance puts the book id under the "book_id" extra. The shelf tab passes the id of its first
 * book.
 */
package com.yd.ymyd.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

public class ReadActivity extends AppCompatActivity {

    public static void newInstance(Context context, String bookId) {
        context.startActivity(new Intent(context, ReadActivity.class).putExtra("book_id", bookId));
    }
}
