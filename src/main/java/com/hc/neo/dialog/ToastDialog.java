/*
 * Shows a short message as a dialog pinned to the bottom of the screen and closes it automatically
 * after mTime milliseconds. The constructor stores the text, onCreate inflates dialog_toast, and
 * initView styles the window. showView shows the dialog and starts an RxJava timer that dismisses
 * it on the main thread. At most one timer is held in subscribe: calling showView again cancels
 * the pending one, and detaching from the window cancels whatever remains.
 */
package com.hc.neo.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.hc.neo.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ToastDialog extends Dialog {

    private Context mContext;
    private String mContent;
    /**
     * Handle to the pending auto-dismiss timer, or null when none is running. showView, the timer
     * callback and onDetachedFromWindow all dispose and clear it.
     */
    private Disposable subscribe=null;
    /**
     * How long the message stays up, in milliseconds. 2000L gives two seconds.
     */
    private Long mTime=2000L;

    public ToastDialog(Context context, String message) {
        super(context, R.style.style_dialog);
        this.mContext = context;
        this.mContent = message;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_toast);
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);// 弹出窗的位置
        // The transparent background and zero dim leave only the layout visible, so the screen
        // behind is neither covered nor darkened.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 让视图宽度占满屏幕
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setDimAmount(0f);
        setCanceledOnTouchOutside(false);
        // Not cancelable by touch or back key, so only the timer or a direct dismiss closes it.
        setCancelable(false);
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(mContent);
    }

    public void showView() {
        this.show();
        // Disposing the earlier timer restarts the countdown instead of letting the first one
        // close the dialog early. With calls at 0 ms and 1500 ms, the dialog closes at 3500 ms.
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
        // observeOn delivers the timer's tick on the Android main thread, where dismiss has to be
        // called.
        subscribe = Observable.timer(mTime, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((Long aLong) -> {
            this.dismiss();
            // The handle is cleared after firing, so a later showView or detach finds no timer to
            // dispose.
            if (subscribe!=null){
                subscribe.dispose();
                subscribe=null;
            }
        });
    }

    /**
     * The window is gone, by dismiss or with its screen: a pending timer must not dismiss it again.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
    }
}
