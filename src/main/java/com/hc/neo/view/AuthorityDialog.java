/*
 * Shows a caller-given message in a dialog stretched over the whole display and forwards its two
 * buttons to a Listener set with setListener. The views are found and wired in onCreate, which
 * runs when the dialog is first shown.
 */
package com.hc.neo.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import com.hc.neo.R;

/**
 * Explains a missing permission or switch. It is not cancelable, so only tv_sure or tv_cancel can
 * act; both leave dismissing to the listener.
 */
public class AuthorityDialog extends Dialog {
    private String mMessage;

    private Context mContext;

    /**
     * Read only when a button is tapped, so it may be set before or after show; while it is null,
     * taps do nothing.
     */
    public Listener listener;

    public interface Listener {

        void onSure();

        /**
         * @param cancelString the auth_tip text, for the caller to show
         */
        void onCancel(String cancelString);
    }

    public AuthorityDialog(Context context, String message) {
        super(context, R.style.style_dialog);
        this.mContext = context;
        this.mMessage = message;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_authority);
        initView();
    }

    private void initView() {
        // The display's full width and height become the window's size, so the layout covers the
        // whole screen.
        Display d = getWindow().getWindowManager().getDefaultDisplay();  // 获取屏幕宽、高用
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = d.getWidth(); // 宽度
        layoutParams.height = d.getHeight(); // 高度
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(mMessage);
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSure();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (listener != null) {
                // The tip text is read from the context given at construction, not from the
                // dialog's own context.
                listener.onCancel(mContext.getString(R.string.auth_tip));
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
