package com.yd.common.utils;

import android.content.Context;
import android.content.Intent;

public class IntentUtil {

    private static final IntentUtil INSTANCE = new IntentUtil();

    /**
     * One shared instance serves every caller.
     */
    public static IntentUtil get() {
        return INSTANCE;
    }

    /**
     * Starts the activity of class cls from context, using an explicit intent with no extras.
     */
    public void goActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }
}
