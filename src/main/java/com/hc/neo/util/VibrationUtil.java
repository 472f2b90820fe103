/*
 * Vibrates the device once for a given number of milliseconds, choosing the call by API level.
 */
package com.hc.neo.util;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class VibrationUtil {

    private VibrationUtil() {
    }

    /**
     * One vibration of ms milliseconds; does nothing on a device without a vibrator.
     */
    public static void vibrateOnce(Context context, long ms) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // VibrationEffect exists from API 26 (O); older devices take the plain duration call,
        // which later versions deprecate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(ms);
        }
    }
}
