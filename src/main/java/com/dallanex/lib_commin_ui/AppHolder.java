package com.dallanex.lib_commin_ui;

import android.content.Context;

/**
 * Holds the application context. The Application class calls init once before any screen runs.
 */
public class AppHolder {

    private static Context sContext;

    private AppHolder() {
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
    }

    public static Context getApplicationContext() {
        return sContext;
    }
}
