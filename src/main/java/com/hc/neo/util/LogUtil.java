package com.hc.neo.util;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "neo";

    private LogUtil() {
    }

    /**
     * Debug line under one tag. A null message (e.getMessage() can be null) is logged as "null".
     */
    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
