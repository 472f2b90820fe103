/*
 * Asks for a device password in a full-window, non-cancelable dialog. It passes the password to
 * CustomListener only when it is exactly eight characters after trimming. Any other length,
 * including empty input, shows the input_pw_str_two string as a toast and keeps the dialog open.
 * Cancel dismisses, while confirm never does, which leaves closing to the listener or caller.
 */
package com.hc.neo.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.widget.EditText;

import com.dallanex.lib_commin_ui.utils.StringUtil;
import com.hc.neo.util.ToastUtil;
import com.hc.neo.R;

public class DevicePasswordDialog extends Dialog {

    /**
     * Kept so the error string can be read from resources when the confirm button is tapped.
     */
    private Context mContext;

    public CustomListener customListener;

    public interface CustomListener {
        void onSure(String password);
    }

    public DevicePasswordDialog(Context context) {
        super(context, R.style.style_dialog);
        this.mContext = context;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_password);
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
        // The field is looked up once here, and both click lambdas close over it.
        EditText editText = findViewById(R.id.et_pw);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            this.dismiss();
        });
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            String content = editText.getText().toString().trim();
            // The length is counted after trimming. For example, " 1234abcd " becomes eight
            // characters and passes, while "1234567" has seven and shows the toast.
            if (StringUtil.isEmpty(content)|| content.length()!=8) {
                ToastUtil.shortShow(mContext.getResources().getString(R.string.input_pw_str_two));
                return;
            }
            if (customListener != null) {
                // With no listener set, a valid password is read and then dropped, and the dialog
                // stays showing.
                customListener.onSure(content);
            }
        });
    }

    public void setCustomListener(CustomListener customListener) {
        this.customListener = customListener;
    }
}
