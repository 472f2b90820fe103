/*
 * Shows one full-screen image picked by display language, with a back button that closes the
 * screen. attachBaseContext fixes the locale before resources exist, and init then reads that
 * locale from the configuration to choose the drawable. The result is that the image follows the
 * stored language, else the system language if supported, else English.
 */
package com.hc.neo.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import com.dallanex.lib_commin_ui.base.BaseNewActivity;
import com.dallanex.lib_commin_ui.utils.StringUtil;
import com.hc.neo.R;
import com.hc.neo.constant.AppConstant;
import com.hc.neo.databinding.ActivityDealMethodBinding;
import com.hc.neo.util.CommonUtil;
import com.hc.neo.util.LanguageContextWrapper;
import com.hc.neo.util.LogUtil;
import com.hc.neo.util.SPUtils;

import java.util.Locale;

public class DealMethodActivity extends BaseNewActivity<ActivityDealMethodBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, DealMethodActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityDealMethodBinding getViewBinding() {
        return ActivityDealMethodBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void attachBaseContext(Context context) {
        // Order of choice: a non-empty stored language wins; otherwise the system language is kept
        // if CommonUtil.isSupportLanguage accepts it, and anything else becomes English.
        // Locale.setDefault also changes the process-wide default, so later Locale.getDefault
        // calls see the chosen language.
        String currentLang = SPUtils.getLanguage();
        if (!StringUtil.isEmpty(currentLang)) {
            Locale locale = new Locale(currentLang);
            Locale.setDefault(locale);
            super.attachBaseContext(LanguageContextWrapper.wrap(context, locale));
        } else {
            currentLang = Locale.getDefault().getLanguage();
            LogUtil.d("当前语言：" + currentLang);
            boolean supportLanguage = CommonUtil.isSupportLanguage(currentLang);
            if (!supportLanguage) {
                // 设置英语语言
                Locale locale = new Locale("en");
                Locale.setDefault(locale);
                super.attachBaseContext(LanguageContextWrapper.wrap(context, locale));
            } else {
                super.attachBaseContext(context);
            }
        }
    }

    @Override
    public boolean isShowTitle() {
        return false;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void init() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        // The language comes from the configuration built on the wrapped context, so it matches
        // the choice made in attachBaseContext. Nine codes have their own drawable, and any other
        // code gets zh_lan. Example: a stored "de" selects de_lan, while a system language
        // rejected by isSupportLanguage turns into "en" and selects en_lan.
        String language = getResources().getConfiguration().locale.getLanguage();
        switch (language) {
            case "fr":
                mBinding.photoView.setImageDrawable(getResources().getDrawable(R.drawable.fr_lan));
                break;
            case "en":
                mBinding.photoView.setImageDrawable(getResources().getDrawable(R.drawable.en_lan));
                break;
            case "de":
                mBinding.photoView.setImageDrawable(getResources().getDrawable(R.drawable.de_lan));
                break;
            case "pl":
                mBinding.photoView.setImageDrawable(getResources().getDrawable(R.drawable.pl_lan));
                break;
            case "cs":
                mBinding.photoView.setImageDrawable(getResources().getDrawable(R.drawable.cs_lan));
                break;
            case "es":
                mBinding.photoView.setImageDrawable(getResources().getDrawable(R.drawable.es_lan));
                break;
            case "it":
                mBinding.photoView.setImageDrawable(getResources().getDrawable(R.drawable.it_lan));
                break;
            case "tr":
                mBinding.photoView.setImageDrawable(getResources().getDrawable(R.drawable.tr_lan));
                break;
            case "ru":
                mBinding.photoView.setImageDrawable(getResources().getDrawable(R.drawable.ru_lan));
                break;
            default:
                mBinding.photoView.setImageDrawable(getResources().getDrawable(R.drawable.zh_lan));
                break;
        }
    }

    /**
     * 处理特殊手机全面屏顶部留白的问题
     */
    private void initTopView() {
        // The cast requires topView's parent to be a LinearLayout. The margin is mStatusBarHeight
        // plus 40 when a height is known, and AppConstant.statusTopMargin when it is 0; a height
        // of 60 gives 100.
        LinearLayout.LayoutParams layoutParams
                = (LinearLayout.LayoutParams) mBinding.topView.getLayoutParams();
        layoutParams.topMargin = mStatusBarHeight == 0 ? AppConstant.statusTopMargin : mStatusBarHeight + 40;
        mBinding.topView.setLayoutParams(layoutParams);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
