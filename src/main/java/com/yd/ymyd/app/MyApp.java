/*
 * Runs before any activity. It opens SPrefUtil's file and keeps the application context, which
 * getAppContext returns as null until onCreate has run.
 */
package com.yd.ymyd.app;

import android.app.Application;
import android.content.Context;

import com.yd.common.utils.SPrefUtil;

public class MyApp extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        SPrefUtil.init(appContext);
    }

    public static Context getAppContext() {
        return appContext;
    }
}
