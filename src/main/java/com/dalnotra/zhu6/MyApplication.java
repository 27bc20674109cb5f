package com.dalnotra.zhu6;

import android.app.Application;
import android.os.Handler;

/**
 * Holds the main-thread Handler that worker threads post their view updates through.
 */
public class MyApplication extends Application {

    private static Handler mainThreadHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        mainThreadHandler = new Handler();
    }

    public static Handler getMainThreadHandler() {
        return mainThreadHandler;
    }
}
