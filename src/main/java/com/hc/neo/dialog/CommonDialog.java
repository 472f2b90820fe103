/*
 * Shows a full-window, non-cancelable confirmation dialog with a message and cancel and confirm
 * buttons, and reports the choice through CustomListener. The constructor stores the text, then
 * onCreate inflates dialog_common and initView sizes the window, fills the message and wires both
 * buttons. A listener set through the field or setCustomListener before a tap decides what the tap
 * does.
 */
package com.hc.neo.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import com.hc.neo.R;

public class CommonDialog extends Dialog {
    private String mContent;

    private Context mContext;

    /**
     * Public and read at click time, so it can be set or replaced after the dialog is shown. While
     * it is null, tapping either button neither notifies anyone nor closes the dialog.
     */
    public CustomListener customListener;

    public interface CustomListener {

        void onCancel();

        void onSure();
    }

    public CommonDialog(Context context, String content) {
        super(context, R.style.style_dialog);
        this.mContext = context;
        this.mContent = content;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        initView();
    }

    private void initView() {
        Display d = getWindow().getWindowManager().getDefaultDisplay();  // 获取屏幕宽、高用
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width and height are taken from the default display in pixels, so the dialog window
        // covers the whole display.
        layoutParams.width = d.getWidth(); // 宽度
        layoutParams.height = d.getHeight(); // 高度
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);
        // The back key and outside touches are both disabled, so the two buttons are the only way
        // to close it.
        setCancelable(false);
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(mContent);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (customListener != null) {
                // The listener runs before dismiss, so its callback executes while the dialog is
                // still showing.
                customListener.onCancel();
                this.dismiss();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (customListener != null) {
                customListener.onSure();
                this.dismiss();
            }
        });
    }

    public void setCustomListener(CustomListener customListener) {
        this.customListener = customListener;
    }
}
