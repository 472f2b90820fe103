package com.dallanex.lib_commin_ui.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dallanex.lib_commin_ui.utils.StatusBarUtil;

/**
 * Base screen built on a view binding: onCreate reads the status bar height, shows the binding's
 * root and then hands over to init.
 */
public abstract class BaseNewActivity<VB extends ViewBinding> extends Activity {

    protected VB mBinding;
    protected int mStatusBarHeight = 0;
    /**
     * Set when the language changed while this screen was in the background.
     */
    protected boolean isNeedUpdateLanguage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mStatusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        mBinding = getViewBinding();
        setContentView(mBinding.getRoot());
        init();
    }

    public abstract VB getViewBinding();

    public abstract void init();

    public abstract boolean isShowTitle();

    public abstract String setTitle();
}
