package com.dallanex.lib_commin_ui.utils;

import android.content.Context;

public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * Height in pixels of the system status bar, or 0 when the system does not report one.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
