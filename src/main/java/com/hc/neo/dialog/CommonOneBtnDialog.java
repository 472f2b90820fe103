/*
 * Shows a full-window, non-cancelable notice dialog with a title, a message and a single confirm
 * button. The constructor stores both strings, then onCreate inflates dialog_common_one_btn and
 * initView sizes the window, sets the texts and wires the button. Because the button closes the
 * dialog only when a listener is set, setCustomListener has to be called before the user can leave
 * it.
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

public class CommonOneBtnDialog extends Dialog {
    private String mContent;
    private String mTitle;

    private Context mContext;

    public CustomListener customListener;

    public interface CustomListener {
        void onSure();
    }

    public CommonOneBtnDialog(Context context, String title, String content) {
        super(context, R.style.style_dialog);
        this.mContext = context;
        this.mContent = content;
        this.mTitle = title;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_one_btn);
        initView();
    }

    private void initView() {
        Display d = getWindow().getWindowManager().getDefaultDisplay();  // 获取屏幕宽、高用
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width and height come from the default display, so the window fills the screen.
        layoutParams.width = d.getWidth(); // 宽度
        layoutParams.height = d.getHeight(); // 高度
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);
        // With back-key and outside-touch cancelling both off, the confirm button is the dialog's
        // only exit.
        setCancelable(false);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(mTitle);
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(mContent);
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (customListener != null) {
                // The listener runs first and the dialog is dismissed after it. Both steps are
                // skipped while no listener is set.
                customListener.onSure();
                this.dismiss();
            }
        });
    }

    public void setCustomListener(CustomListener customListener) {
        this.customListener = customListener;
    }
}
