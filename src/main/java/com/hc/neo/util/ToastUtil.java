/*
 * Shows short messages to the user: shortShow reuses one cached, centered Toast built from the
 * application context, customShow inflates a custom layout into a fresh Toast each time, and
 * showToastDialog hands the message to a ToastDialog.
 */
package com.hc.neo.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dallanex.lib_commin_ui.AppHolder;
import com.hc.neo.R;
import com.hc.neo.dialog.ToastDialog;

public class ToastUtil {
    /**
     * 私有化构造方法
     */
    private ToastUtil() {
    }

    /**
     * Shared by both toastShow overloads; created on first use and kept for later calls.
     */
    private static Toast toast;

    /**
     * 显示短时间显示的Toast
     */
    public static void shortShow(CharSequence cs) {
        toastShow(cs, Toast.LENGTH_SHORT);
    }


    /**
     * 核心代码,显示Toast
     */
    private static void toastShow(CharSequence cs, int dur) {
        // Only the first call creates and centers the toast; later calls reuse it and just change
        // text and duration.
        if (toast == null) {
            toast = Toast.makeText(AppHolder.getApplicationContext(), cs, dur);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(cs);
        }
        toast.setDuration(dur);
        toast.show();
    }

    public static void customShow(Context context, String content) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.custom_toast, null);
        TextView textView = layout.findViewById(R.id.toast_text);
        textView.setText(content);

        // Clearing ellipsize and single-line lets long content wrap instead of being cut off.
        textView.setEllipsize(null);
        textView.setSingleLine(false);

        // A new Toast per call, separate from the cached one; the passed context is used only to
        // inflate the layout.
        Toast toast = new Toast(AppHolder.getApplicationContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }


    private static void toastShow(int resId, int dur) {
        if (toast == null) {
            toast = Toast.makeText(AppHolder.getApplicationContext(), resId, dur);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            // The resource is resolved through the application context before updating the reused
            // toast.
            toast.setText(AppHolder.getApplicationContext().getResources().getString(resId));
        }
        toast.setDuration(dur);
        toast.show();
    }

    public static void showToastDialog(Context context, String msg) {

        new ToastDialog(context, msg).showView();

    }
}
