package com.dallanex.lib_commin_ui.utils;

import android.os.SystemClock;

/**
 * Guards against repeated taps. A click counts as fast when it comes within the interval after the
 * last click that was let through; fast clicks do not move that mark. A clock that went back (a
 * restarted host clock) counts as no recent click.
 */
public class ClickUtil {

    private static final long DEFAULT_INTERVAL = 500;

    private static boolean hasClicked = false;
    private static long lastClickTime;

    private ClickUtil() {
    }

    public static boolean isFastClick() {
        return isFastClick(DEFAULT_INTERVAL);
    }

    public static synchronized boolean isFastClick(long ms) {
        long now = SystemClock.elapsedRealtime();
        if (hasClicked && now >= lastClickTime && now - lastClickTime < ms) {
            return true;
        }
        hasClicked = true;
        lastClickTime = now;
        return false;
    }
}
