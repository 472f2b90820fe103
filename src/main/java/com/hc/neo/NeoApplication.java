package com.hc.neo;

import android.app.Application;

import com.dallanex.lib_commin_ui.AppHolder;

/**
 * Hands the application context to AppHolder before any screen runs; ToastUtil and SPUtils read
 * it from there.
 */
public class NeoApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppHolder.init(this);
    }
}
