/*
 * Shows a full-window, non-cancelable dialog with a title and one field from dialog_pw_input, and
 * passes the trimmed entry to CustomListener on confirm. The hint is both the field's placeholder
 * and the toast shown when confirm finds the field empty. Cancel dismisses at once. Confirm never
 * dismisses, so the caller closes the dialog after it accepts the value.
 */
package com.hc.neo.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dallanex.lib_commin_ui.utils.StringUtil;
import com.hc.neo.util.ToastUtil;
import com.hc.neo.R;

public class CommonPwInputDialog extends Dialog {
    private String mHint;
    private int mInputType;
    private String mTitle;

    public CustomListener customListener;

    public interface CustomListener {
        void onSure(String content);
    }

    public CommonPwInputDialog(Context context, String hint, int inputType, String title) {
        super(context, R.style.style_dialog);
        this.mHint = hint;
        this.mTitle = title;
        this.mInputType = inputType;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pw_input);
        initView();
    }

    private void initView() {
        Display d = getWindow().getWindowManager().getDefaultDisplay();  // 获取屏幕宽、高用
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = d.getWidth(); // 宽度
        layoutParams.height = d.getHeight(); // 高度
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        EditText editText = findViewById(R.id.et_input);
        TextView tvTitle = findViewById(R.id.tv_title);
        // The title and hint are set here because the views exist only once setContentView has run
        // in onCreate.
        tvTitle.setText(mTitle);
        editText.setHint(mHint);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            this.dismiss();
        });
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // Trimming treats spaces-only input as empty: "  " becomes "", so the hint is shown as
            // a toast and the listener is not called.
            String content = editText.getText().toString().trim();
            if (StringUtil.isEmpty(content)) {
                // The hint text doubles as the error message, so a hint such as a prompt to enter
                // a password is what the user sees on empty input.
                ToastUtil.shortShow(mHint);
                return;
            }
            if (customListener != null) {
                // The dialog stays open after the callback, which lets the listener keep it
                // showing if the value is rejected.
                customListener.onSure(content);
            }
        });
    }

    public void setCustomListener(CustomListener customListener) {
        this.customListener = customListener;
    }
}
