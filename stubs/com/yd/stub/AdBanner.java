// Stand-in for the ad service: a plain banner naming its id; an empty id shows none.
package com.yd.stub;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdBanner {

    public static void show(String id, FrameLayout container) {
        if (!id.isEmpty()) {
            TextView banner = new TextView(container.getContext());
            banner.setText("广告 " + id);
            banner.setBackgroundColor(Color.YELLOW);
            container.addView(banner);
        }
    }
}
