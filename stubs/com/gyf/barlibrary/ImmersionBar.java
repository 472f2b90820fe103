// Stand-in written for this project: a small replacement for the status bar helper, with only the
// members the app calls.
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours an activity's status bar and picks dark or light icons on it.
 */
public class ImmersionBar {
    private final Activity mActivity;
    private boolean mDarkFont;
    private int mColorRes;

    private ImmersionBar(Activity activity) {
        this.mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        this.mDarkFont = darkFont;
        return this;
    }

    /** colorRes is a colour resource id; 0 leaves the window's colour. */
    public ImmersionBar statusBarColor(int colorRes) {
        this.mColorRes = colorRes;
        return this;
    }

    public void init() {
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (mColorRes != 0) {
            window.setStatusBarColor(mActivity.getResources().getColor(mColorRes, mActivity.getTheme()));
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (mDarkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
