/*
 * Stores the application context in a static field when the app starts, so getContext returns null
 * if it is called before onCreate has run.
 */
package com.elrenex.colour.ad.application;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps its context for code that has none at hand.
 */
public class App extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
