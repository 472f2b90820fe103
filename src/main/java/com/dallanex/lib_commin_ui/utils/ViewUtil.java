/*
 * Reads screen size and density from the context's display metrics. px2dip divides by density and
 * rounds half up: 45 px at density 3 gives 15.
 */
package com.dallanex.lib_commin_ui.utils;

import android.content.Context;

public class ViewUtil {

    private ViewUtil() {
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
