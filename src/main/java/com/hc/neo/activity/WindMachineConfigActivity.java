/*
 * Shows and edits the settings of a connected main board, with unit, language and system-info
 * panels on the same screen. init registers on EventBus, builds label-to-code maps, wires clicks,
 * starts a one-second RxJava ticker that copies the shared AppConstant readings into the views,
 * and posts a read command. Every change is sent as a byte frame built from current AppConstant
 * values with one field replaced and a CRC from DataConvertUtil appended, posted as a CommandEvent
 * on the default EventBus. Results come back as SetResponseEvent, BleStatusEvent and
 * CloseTwoBleEvent, and onDestroy disposes the ticker and unregisters.
 */
package com.hc.neo.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.LocaleList;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallanex.lib_commin_ui.base.BaseNewActivity;
import com.dallanex.lib_commin_ui.utils.ClickUtil;
import com.dallanex.lib_commin_ui.utils.StringUtil;
import com.dallanex.lib_commin_ui.utils.ViewUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hc.neo.R;
import com.hc.neo.adapter.LanguageListAdapter;
import com.hc.neo.bean.LanguageBean;
import com.hc.neo.constant.AppConstant;
import com.hc.neo.databinding.ActivityWindMachineConfigBinding;
import com.hc.neo.dialog.CommonDialog;
import com.hc.neo.dialog.CommonInputDialog;
import com.hc.neo.dialog.CommonOneBtnDialog;
import com.hc.neo.dialog.CommonPwInputDialog;
import com.hc.neo.event.AltitudeUnitEvent;
import com.hc.neo.event.BleStatusEvent;
import com.hc.neo.event.CloseBleEvent;
import com.hc.neo.event.CloseTwoBleEvent;
import com.hc.neo.event.CommandEvent;
import com.hc.neo.event.LanguageChangeEvent;
import com.hc.neo.event.SetResponseEvent;
import com.hc.neo.event.TUnitEvent;
import com.hc.neo.util.CommonUtil;
import com.hc.neo.util.DataConvertUtil;
import com.hc.neo.util.LanguageContextWrapper;
import com.hc.neo.util.LogUtil;
import com.hc.neo.util.SPUtils;
import com.hc.neo.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主板参数设置页
 */
public class WindMachineConfigActivity extends BaseNewActivity<ActivityWindMachineConfigBinding> implements View.OnClickListener {

    private String TAG = "WindMachineConfigActivity";

    /**
     * Handle of the one-second refresh ticker; non-null means it is running, so initTimer starts
     * no second one, and onDestroy disposes it and sets it back to null.
     */
    private Disposable subscribe;

    /**
     * Shared between the click branch that fills it and the picker callback that reads the chosen
     * row back by index, so it is cleared and refilled from one map right before each picker
     * opens.
     */
    private List<Object> pickerList = new ArrayList<>();//选择器数据集合
    /**
     * LinkedHashMap keeps insertion order, so picker rows appear in the order initMap adds them
     * and reverse lookups return the first label for a code; these keys are localized strings, so
     * they follow the locale set in attachBaseContext.
     */
    private Map<String, Integer> oilTypeMap = new LinkedHashMap<>();
    private Map<String, Integer> heatPowerActionsMap = new LinkedHashMap<>();
    //油箱容量
    private Map<String, Integer> oilCapacityActionsMap = new LinkedHashMap<>();
    //油泵流量
    private Map<String, Integer> oilFlowActionsMap = new LinkedHashMap<>();

    /**
     * Created on the first disconnect status and then reused, so repeated status events show one
     * dialog instead of stacking new ones.
     */
    private CommonOneBtnDialog commonOneBtnDialog;
    private int screenHigh;
    private LanguageListAdapter languageListAdapter;

    /**
     * Language of the resource configuration this instance was built with, used to pre-select one
     * language row.
     */
    private String mLanguage;
    private List<LanguageBean> mLanguageList = new ArrayList<>();

    public static void start(Context context) {
        Intent starter = new Intent(context, WindMachineConfigActivity.class);
        context.startActivity(starter);
    }

    @Override
    public ActivityWindMachineConfigBinding getViewBinding() {
        return ActivityWindMachineConfigBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isShowTitle() {
        return false;
    }

    @Override
    public String setTitle() {
        return null;
    }

    /**
     * Registration comes first so the subscriber methods are live before readBoardInfo posts its
     * frame; the maps are built before the ticker's first emission, one second later, looks labels
     * up in them.
     */
    @Override
    public void init() {
        EventBus.getDefault().register(this);
        initMap();
        initClick();
        initTimer();
        initData();
        readBoardInfo();
    }

    /**
     * Runs before onCreate, so the locale chosen here decides every string getString returns, the
     * oil type picker labels included. A saved language always wins; with none saved, a system
     * language that CommonUtil.isSupportLanguage rejects falls back to English, and a supported
     * one leaves the context as it is.
     */
    @Override
    protected void attachBaseContext(Context context) {
        String language = SPUtils.getLanguage();
        if (!StringUtil.isEmpty(language)) {
            Locale locale = new Locale(language);
            // Locale.setDefault changes the process-wide default, so number and date formatting
            // elsewhere in the app follows the saved language too.
            Locale.setDefault(locale);
            super.attachBaseContext(LanguageContextWrapper.wrap(context, locale));
        } else {
            String currentLanguage = Locale.getDefault().getLanguage();
            LogUtil.d("当前语言："+currentLanguage);
            if (!CommonUtil.isSupportLanguage(currentLanguage)){
                Locale locale = new Locale("en");
                Locale.setDefault(locale);
                super.attachBaseContext(LanguageContextWrapper.wrap(context, locale));
                // Returning here keeps super.attachBaseContext from running a second time;
                // ContextWrapper throws when a base context is attached twice.
                return;
            }
            super.attachBaseContext(context);
        }
    }

    private void initTopView() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.topView.getLayoutParams();
        // A status bar height of 0 means it is unknown and the fixed AppConstant.statusTopMargin
        // is used; otherwise 40 is added, e.g. a 24 px bar gives a 64 px margin.
        layoutParams.topMargin = mStatusBarHeight == 0 ? AppConstant.statusTopMargin : mStatusBarHeight + 40;
        mBinding.topView.setLayoutParams(layoutParams);
    }

    /**
     * Each value is the byte later written into the config frame and compared with AppConstant
     * readings. Heat power codes run 1 to 6, while capacity and flow codes are zero-based indexes,
     * e.g. "9 L" maps to 2 and "28 mL" maps to 2. The oil type picker offers only diesel and
     * gasoline, though getOilType can also display code 3.
     */
    private void initMap() {
        oilTypeMap.put(getString(R.string.diesel_oil), 1);
        oilTypeMap.put(getResources().getString(R.string.gasoline), 2);

        heatPowerActionsMap.put("1 (70W)", 1);
        heatPowerActionsMap.put("2 (75W)", 2);
        heatPowerActionsMap.put("3 (80W)", 3);
        heatPowerActionsMap.put("4 (85W)", 4);
        heatPowerActionsMap.put("5 (90W)", 5);
        heatPowerActionsMap.put("6 (95W)", 6);

        oilCapacityActionsMap.put("5 L", 0);
        oilCapacityActionsMap.put("7 L", 1);
        oilCapacityActionsMap.put("9 L", 2);
        oilCapacityActionsMap.put("10 L", 3);
        oilCapacityActionsMap.put("15 L", 4);
        oilCapacityActionsMap.put("20 L", 5);

        oilFlowActionsMap.put("16 mL", 0);
        oilFlowActionsMap.put("22 mL", 1);
        oilFlowActionsMap.put("28 mL", 2);
        oilFlowActionsMap.put("32 mL", 3);
    }


    private void initClick() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvOilSurplus.setOnClickListener(this);
        mBinding.ivVoiceToggle.setOnClickListener(this);
        mBinding.ivAdvanceParamsToggle.setOnClickListener(this);

        mBinding.ivOilType.setOnClickListener(this);
        mBinding.ivOilPump.setOnClickListener(this);
        mBinding.ivIgnitionPlugPower.setOnClickListener(this);
        mBinding.ivOilTank.setOnClickListener(this);
        mBinding.ivHeatTLow.setOnClickListener(this);
        mBinding.ivHeatTHigh.setOnClickListener(this);
        mBinding.ivMinOil.setOnClickListener(this);
        mBinding.ivMaxOil.setOnClickListener(this);
        mBinding.ivMinFan.setOnClickListener(this);
        mBinding.ivMaxFan.setOnClickListener(this);
        //本机计时
        mBinding.llTimer.setOnClickListener(this);

        mBinding.llUnitTop.setOnClickListener(this);
        mBinding.ivC.setOnClickListener(this);
        mBinding.tvC.setOnClickListener(this);
        mBinding.ivF.setOnClickListener(this);
        mBinding.tvF.setOnClickListener(this);
        mBinding.ivM.setOnClickListener(this);
        mBinding.tvM.setOnClickListener(this);
        mBinding.ivFt.setOnClickListener(this);
        mBinding.tvFt.setOnClickListener(this);

        mBinding.llSystemInfoTop.setOnClickListener(this);

        mBinding.llLanguageChange.setOnClickListener(this);

        mBinding.ivOilReset.setOnClickListener(this);
        mBinding.ivCleaningMode.setOnClickListener(this);
        mBinding.ivMaxHeatMode.setOnClickListener(this);

        screenHigh = getResources().getDisplayMetrics().heightPixels;
    }


    /**
     * The interval runs on the io scheduler and is observed on the main thread because views may
     * only be touched there. The first tick comes after one second. Each tick re-renders
     * everything from AppConstant, so text that a click handler sets from typed input is replaced
     * by the stored reading on the next tick unless that reading has changed.
     */
    private void initTimer() {
        if (subscribe == null) {
            subscribe = Observable.interval(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())//在异步线程计时,请注意线程的销毁
                    .observeOn(AndroidSchedulers.mainThread())//为了时间信息的更新放在主线程
                    .subscribe(aLong -> {
                        mBinding.tvMainBoardSn.setText(AppConstant.serialNumber);
                        // runTimeRead is split as minutes, e.g. 135 becomes "2h 15min".
                        mBinding.tvRunTotalTime.setText(AppConstant.runTimeRead / 60 + "h" + " " + AppConstant.runTimeRead % 60 + "min");
                        mBinding.tvFireNum.setText(AppConstant.fireNum + "");
                        mBinding.tvOilSurplus.setText(AppConstant.residueOilRead + "%");


                        mBinding.ivVoiceToggle.setSelected(AppConstant.voiceToggle == 1);
                        // The cleaning switch shows on only while runStateRead equals 0xaa,
                        // whatever optimistic state onClick gave it.
                        mBinding.ivCleaningMode.setSelected(AppConstant.runStateRead == 0xaa);
                        mBinding.ivMaxHeatMode.setSelected(AppConstant.workModeRead == 2);
                        updateTUnit();
                        updateAltitudeUnit();

                        mBinding.tvMinFan.setText(AppConstant.minFanRead + "RPM");
                        mBinding.tvMaxFan.setText(AppConstant.maxFanRead + "RPM");

                        mBinding.tvOilType.setText(getOilType(AppConstant.oilTypeRead));

                        // Oil limits are stored in tenths of a hertz, so a reading of 15 shows as
                        // "1.5Hz".
                        mBinding.tvMinOil.setText(AppConstant.minOilRead / 10f + "Hz");
                        mBinding.tvMaxOil.setText(AppConstant.maxOilRead / 10f + "Hz");

                        mBinding.tvHeatTLow.setText(AppConstant.heatResetTRead + "℃");
                        mBinding.tvHeatTHigh.setText(AppConstant.heatStopTRead + "℃");
                        // These three lookups return an empty string when the reading matches no
                        // label, so the field then shows blank.
                        mBinding.tvIgnitionPlugPower.setText(getIgtPlugPowerRead(AppConstant.igtPlugPowerRead));

                        mBinding.tvOilTank.setText(getOilCapacityActions(AppConstant.oilCapacityRead));
                        mBinding.tvOilPump.setText(getOilFlowActions(AppConstant.oilFlowRead));
                    });
        }
    }

    private void initData() {
        updateTUnit();
        updateAltitudeUnit();
        initLanguageAdapter();
    }

    /**
     * Builds ten language rows, each marked selected when its code equals the current
     * configuration language; if none match, no row is selected.
     */
    private void initLanguageAdapter() {
        // Reads the deprecated Configuration.locale field, which reflects the locale
        // attachBaseContext applied.
        mLanguage = getResources().getConfiguration().locale.getLanguage();
        mLanguageList.add(new LanguageBean(getString(R.string.zh), "zh", R.drawable.zh, "zh".equals(mLanguage)));
        mLanguageList.add(new LanguageBean(getString(R.string.en), "en", R.drawable.en, "en".equals(mLanguage)));
        mLanguageList.add(new LanguageBean(getString(R.string.ru), "ru", R.drawable.ru, "ru".equals(mLanguage)));
        mLanguageList.add(new LanguageBean(getString(R.string.tr), "tr", R.drawable.tr, "tr".equals(mLanguage)));
        mLanguageList.add(new LanguageBean(getString(R.string.de), "de", R.drawable.de, "de".equals(mLanguage)));
        mLanguageList.add(new LanguageBean(getString(R.string.pl), "pl", R.drawable.pl, "pl".equals(mLanguage)));
        mLanguageList.add(new LanguageBean(getString(R.string.fr), "fr", R.drawable.fr, "fr".equals(mLanguage)));
        mLanguageList.add(new LanguageBean(getString(R.string.cs), "cs", R.drawable.cs, "cs".equals(mLanguage)));
        mLanguageList.add(new LanguageBean(getString(R.string.it), "it", R.drawable.it, "it".equals(mLanguage)));
        mLanguageList.add(new LanguageBean(getString(R.string.es), "es", R.drawable.es, "es".equals(mLanguage)));

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        languageListAdapter = new LanguageListAdapter(R.layout.item_language_change, mLanguageList, this);
        mBinding.recyclerView.setAdapter(languageListAdapter);
        languageListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops rapid repeated taps, since each accepted tap saves the language and
                // recreates the screen.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Only a tap on iv_check moves the checkmark, but the save and language change
                // below run for any child view the adapter reports.
                if (view.getId() == R.id.iv_check) {
                    for (int i = 0; i < mLanguageList.size(); i++) {
                        mLanguageList.get(i).isSelected = i == position;
                    }
                }
                languageListAdapter.notifyDataSetChanged();
                // Saved before changeLanguage so the recreated instance reads it back in
                // attachBaseContext.
                SPUtils.setLanguage(mLanguageList.get(position).languageCode);
                changeLanguage(mLanguageList.get(position).languageCode);
            }
        });
    }

    /**
     * Sets the process default locale, posts LanguageChangeEvent for other subscribers, then calls
     * recreate(); the new resources actually come from the rebuilt instance, whose
     * attachBaseContext reads the value saved just before this call.
     */
    private void changeLanguage(String languageCode) {
        Locale locale = new Locale(languageCode);
        LocaleList localeList = new LocaleList(locale);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.setLocale(locale);
        configuration.setLocales(localeList);
        getApplicationContext().createConfigurationContext(configuration);
        EventBus.getDefault().post(new LanguageChangeEvent());
        // recreate() destroys this instance, so onDestroy disposes the ticker and unregisters, and
        // the new instance registers again in init.
        recreate();
    }

    /**
     * Reverse lookup by linear scan over the map values, e.g. 3 returns "3 (80W)"; an unmatched
     * code returns an empty string.
     */
    private String getIgtPlugPowerRead(int igtPlugPowerRead) {
        for (String str : heatPowerActionsMap.keySet()) {
            if (heatPowerActionsMap.get(str) == igtPlugPowerRead) {
                return str;
            }
        }
        return "";
    }

    private String getOilCapacityActions(int oilCapacity) {
        for (String str : oilCapacityActionsMap.keySet()) {
            if (oilCapacityActionsMap.get(str) == oilCapacity) {
                return str;
            }
        }
        return "";
    }

    private String getOilFlowActions(int oilFlow) {
        for (String str : oilFlowActionsMap.keySet()) {
            if (oilFlowActionsMap.get(str) == oilFlow) {
                return str;
            }
        }
        return "";
    }

    /**
     * One 300 ms fast-click guard covers every button here. Panel headers only toggle local
     * visibility; setting buttons either post a frame at once or open a picker or input dialog
     * that posts one after its input is accepted.
     */
    @Override
    public void onClick(View v) {
        if (ClickUtil.isFastClick(300)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_back) {//返回
            finish();
        } else if (id == R.id.ll_timer) {//本机计时
            TimerActivity.start(this);
        } else if (id == R.id.iv_cleaning_mode) {//清扫模式
            // Cleaning is started only when runStateRead is 0; otherwise the tap does nothing. The
            // switch is lit before any reply, and the ticker then sets it from runStateRead.
            if (AppConstant.runStateRead == 0) {
                mBinding.ivCleaningMode.setSelected(true);
                clearModeOnOff(161);
            }
        } else if (id == R.id.iv_max_heat_mode) {//全功率模式
            // The work mode reading is updated locally before sending, so the next tick keeps the
            // new switch state; any value other than 1 is treated as on and switches back to 1.
            if (AppConstant.workModeRead == 1) {
                AppConstant.workModeRead = 2;
                mBinding.ivMaxHeatMode.setSelected(true);
                setWaterConfigData(2, 13);
            } else {
                AppConstant.workModeRead = 1;
                mBinding.ivMaxHeatMode.setSelected(false);
                setWaterConfigData(1, 13);
            }
        } else if (id == R.id.iv_oil_reset) {//重置油量
            // The reset button stays highlighted while the confirmation dialog is open, and both
            // dialog outcomes clear it.
            mBinding.ivOilReset.setSelected(true);
            CommonDialog commonDialog = new CommonDialog(this, getResources().getString(R.string.reset_oil_tip));
            commonDialog.show();
            commonDialog.setCustomListener(new CommonDialog.CustomListener() {
                @Override
                public void onSure() {
                    mBinding.ivOilReset.setSelected(false);
                    // A second guard inside onSure stops a quick double tap on the confirm button
                    // from sending two reset frames.
                    if (ClickUtil.isFastClick()) {
                        return;
                    }
                    resetOil();
                }

                @Override
                public void onCancel() {
                    mBinding.ivOilReset.setSelected(false);
                }
            });
        } else if (id == R.id.iv_voice_toggle) {//提示音
            // Voice toggles between 1 and 0 and goes out through setStatusToDevice, because that
            // frame carries the voice flag together with both unit settings.
            AppConstant.voiceToggle = AppConstant.voiceToggle == 1 ? 0 : 1;
            mBinding.ivVoiceToggle.setSelected(AppConstant.voiceToggle == 1);
            setStatusToDevice();
        } else if (id == R.id.iv_advance_params_toggle) {//高级参数
            // Turning advanced parameters off needs no code; turning them on opens a numeric code
            // dialog that stays open with an error toast until the entered text matches the fixed
            // value.
            if (mBinding.ivAdvanceParamsToggle.isSelected()) {
                mBinding.ivAdvanceParamsToggle.setSelected(false);
                updateAdvanceView(false);
                mBinding.llMore.setVisibility(View.GONE);
            } else {
                CommonPwInputDialog pwInputDialog = new CommonPwInputDialog(this, getResources().getString(R.string.input_p), InputType.TYPE_NUMBER_VARIATION_PASSWORD, getResources().getString(R.string.input_p_str1));
                pwInputDialog.show();
                pwInputDialog.setCustomListener(s -> {
                    if (s.equals("9009")) {
                        mBinding.ivAdvanceParamsToggle.setSelected(true);
                        updateAdvanceView(true);
                        mBinding.llMore.setVisibility(View.VISIBLE);
                        pwInputDialog.dismiss();
                    } else {
                        ToastUtil.customShow(this, getResources().getString(R.string.pw_error));
                    }
                });
            }
        } else if (id == R.id.iv_oil_type) {
            //油类型
            pickerList.clear();
            // The picker type number is also the field selector in setWaterConfigData, so
            // showOptionsPicker passes it through unchanged.
            pickerList.addAll(oilTypeMap.keySet());
            showOptionsPicker(1);
        } else if (id == R.id.iv_ignition_plug_power) {
            //点火塞功率
            pickerList.clear();
            pickerList.addAll(heatPowerActionsMap.keySet());
            showOptionsPicker(8);
        } else if (id == R.id.iv_oil_tank) {
            //油箱容量
            pickerList.clear();
            pickerList.addAll(oilCapacityActionsMap.keySet());
            showOptionsPicker(11);
        } else if (id == R.id.iv_oil_pump) {
            //油泵流量
            pickerList.clear();
            pickerList.addAll(oilFlowActionsMap.keySet());
            showOptionsPicker(12);
        } else if (id == R.id.iv_heat_t_low || id == R.id.iv_heat_t_high) {
            // 无操作
        } else if (id == R.id.iv_min_oil) {
            //最小油量
            CommonInputDialog minOilInputDialog = new CommonInputDialog(this, getResources().getString(R.string.input_p), InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, getResources().getString(R.string.input_str_134));
            minOilInputDialog.show();
            minOilInputDialog.setCustomListener(s -> {
                // Accepts 0.8 to 3.5 Hz inclusive; unparsable text shows the same toast as an
                // out-of-range value. The value is sent in tenths and truncated, e.g. 1.25 becomes
                // 12, so the board gets 1.2 Hz while the text shows 1.25Hz until the next tick.
                float oil = 0;
                try {
                    oil = Float.parseFloat(s);
                } catch (Exception e) {
                    ToastUtil.customShow(this, getResources().getString(R.string.input_str_13));
                    return;
                }
                if (oil > 3.5 || oil < 0.8) {
                    ToastUtil.customShow(this, getResources().getString(R.string.input_str_13));
                } else {
                    mBinding.tvMinOil.setText(oil + "Hz");
                    setWaterConfigData((int) (oil * 10), 4);
                    minOilInputDialog.dismiss();
                }
            });
        } else if (id == R.id.iv_max_oil) {
            //最大油量
            CommonInputDialog maxOilInputDialog = new CommonInputDialog(this, getResources().getString(R.string.input_p), InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, getResources().getString(R.string.input_str_144));
            maxOilInputDialog.show();
            maxOilInputDialog.setCustomListener(s -> {
                float oil = 0;
                try {
                    oil = Float.parseFloat(s);
                } catch (Exception e) {
                    ToastUtil.customShow(this, getResources().getString(R.string.input_str_14));
                    return;
                }
                // Accepts 2 to 9 Hz and must also be at least 1 Hz above the current minimum
                // reading; with minOilRead 15 (1.5 Hz), 2.4 is rejected and 2.5 accepted.
                if (oil > 9 || oil < 2) {
                    ToastUtil.customShow(this, getResources().getString(R.string.input_str_14));
                } else {
                    if (oil < (AppConstant.minOilRead / 10f + 1f)) {
                        ToastUtil.customShow(this, getResources().getString(R.string.input_str_19));
                    } else {
                        mBinding.tvMaxOil.setText(oil + "Hz");
                        setWaterConfigData((int) (oil * 10), 5);
                        maxOilInputDialog.dismiss();
                    }
                }
            });
        } else if (id == R.id.iv_min_fan) {
            //最小风机
            CommonInputDialog minFanInputDialog = new CommonInputDialog(this, getResources().getString(R.string.input_p), InputType.TYPE_CLASS_NUMBER, getResources().getString(R.string.input_str_174));
            minFanInputDialog.show();
            minFanInputDialog.setCustomListener(s -> {
                int minFan = 0;
                try {
                    minFan = Integer.parseInt(s);
                } catch (Exception e) {
                    ToastUtil.customShow(this, getResources().getString(R.string.input_str_17));
                    return;
                }
                // Whole numbers from 1300 to 3200 RPM are accepted; other values, or text that
                // does not parse as an integer, show the error toast and keep the dialog open.
                if (minFan < 1300 || minFan > 3200) {
                    ToastUtil.customShow(this, getResources().getString(R.string.input_str_17));
                } else {
                    mBinding.tvMinFan.setText(minFan + "RPM");
                    setWaterConfigData(minFan, 6);
                    minFanInputDialog.dismiss();
                }
            });
        } else if (id == R.id.iv_max_fan) {
            //最大风机
            CommonInputDialog maxFanInputDialog = new CommonInputDialog(this, getResources().getString(R.string.input_p), InputType.TYPE_CLASS_NUMBER, getResources().getString(R.string.input_str_184));
            maxFanInputDialog.show();
            maxFanInputDialog.setCustomListener(s -> {
                int maxFan = 0;
                try {
                    maxFan = Integer.parseInt(s);
                } catch (Exception e) {
                    ToastUtil.customShow(this, getResources().getString(R.string.input_str_18));
                    return;
                }
                // Accepts 3200 to 5000 RPM; this branch does not compare the value with the
                // current minimum fan reading.
                if (maxFan < 3200 || maxFan > 5000) {
                    ToastUtil.customShow(this, getResources().getString(R.string.input_str_18));
                } else {
                    mBinding.tvMaxFan.setText(maxFan + "RPM");
                    setWaterConfigData(maxFan, 7);
                    maxFanInputDialog.dismiss();
                }
            });
        } else if (id == R.id.ll_unit_top) {//单位设置
            // Each header toggles its detail panel, then reads the new visibility back to choose
            // the down-arrow or right-arrow image.
            mBinding.llUnitDetail.setVisibility(mBinding.llUnitDetail.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            int unitVisibility = mBinding.llUnitDetail.getVisibility();
            mBinding.ivUnitSetToggle.setImageResource(unitVisibility == View.VISIBLE ? R.drawable.down_arrow : R.drawable.right_one);
        } else if (id == R.id.ll_system_info_top) {
            //系统信息
            mBinding.llSystemInfoDetail.setVisibility(mBinding.llSystemInfoDetail.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            int visibility = mBinding.llSystemInfoDetail.getVisibility();
            mBinding.ivSystemInfoToggle.setImageResource(visibility == View.VISIBLE ? R.drawable.down_arrow : R.drawable.right_one);
        } else if (id == R.id.ll_language_change) {
            //语言切换
            mBinding.llLanguageDetail.setVisibility(mBinding.llLanguageDetail.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            int languageVisibility = mBinding.llLanguageDetail.getVisibility();
            mBinding.ivLanguageArrow.setImageResource(languageVisibility == View.VISIBLE ? R.drawable.down_arrow : R.drawable.right_one);
        } else if (id == R.id.iv_c || id == R.id.tv_c) {
            // The unit is stored in AppConstant first so that updateTUnit, other screens receiving
            // TUnitEvent and the frame from setStatusToDevice all see the new value.
            AppConstant.tUnit = 1;
            updateTUnit();
            EventBus.getDefault().post(new TUnitEvent());
            setStatusToDevice();
        } else if (id == R.id.iv_f || id == R.id.tv_f) {
            AppConstant.tUnit = 2;
            updateTUnit();
            EventBus.getDefault().post(new TUnitEvent());
            setStatusToDevice();
        } else if (id == R.id.iv_m || id == R.id.tv_m) {
            AppConstant.altitudeUnit = 1;
            updateAltitudeUnit();
            EventBus.getDefault().post(new AltitudeUnitEvent());
            setStatusToDevice();
        } else if (id == R.id.iv_ft || id == R.id.tv_ft) {
            AppConstant.altitudeUnit = 2;
            updateAltitudeUnit();
            EventBus.getDefault().post(new AltitudeUnitEvent());
            setStatusToDevice();
        }
    }

    /**
     * Exactly one of the two checkmarks is lit for values 1 and 2; any other tUnit leaves both
     * unlit.
     */
    private void updateTUnit() {
        mBinding.ivC.setSelected(AppConstant.tUnit == 1);
        mBinding.ivF.setSelected(AppConstant.tUnit == 2);
    }

    private void updateAltitudeUnit() {
        mBinding.ivM.setSelected(AppConstant.altitudeUnit == 1);
        mBinding.ivFt.setSelected(AppConstant.altitudeUnit == 2);
    }


    private void updateAdvanceView(boolean b) {


    }

    /**
     * Builds a single-column, non-cyclic picker over pickerList. On confirm, the chosen label is
     * mapped back to its code through the map that matches type and sent; a type other than 1, 8,
     * 11 or 12 sends nothing.
     */
    private void showOptionsPicker(int type) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // options1 indexes pickerList as it was filled when this picker opened.
            String str = (String) pickerList.get(options1);
            if (type == 1) {
                //油类型
                setWaterConfigData(oilTypeMap.get(str), type);
            } else if (type == 8) {
                //点火塞功率
                setWaterConfigData(heatPowerActionsMap.get(str), type);
            } else if (type == 11) {
                //油箱容量
                setWaterConfigData(oilCapacityActionsMap.get(str), type);
            } else if (type == 12) {
                //油泵流量
                setWaterConfigData(oilFlowActionsMap.get(str), type);
            }
        })
                .setSubCalSize(ViewUtil.px2dip(this, getResources().getDimension(com.dallanex.lib_commin_ui.R.dimen.sp22)))
                .setTitleSize(ViewUtil.px2dip(this, getResources().getDimension(com.dallanex.lib_commin_ui.R.dimen.sp22)))
                .setCancelText(getResources().getString(R.string.cancel))
                .setSubmitText(getResources().getString(R.string.sure))
                .setTextXOffset(0, 0, 0)
                .setTypeface(Typeface.DEFAULT)
                .setCyclic(false, false, false)
                .setItemVisibleCount(3)
                .setTitleBgColor(getResources().getColor(com.dallanex.lib_commin_ui.R.color.yellow_ffc600))
                .setSubmitColor(getResources().getColor(com.dallanex.lib_commin_ui.R.color.white))
                .setCancelColor(getResources().getColor(com.dallanex.lib_commin_ui.R.color.white))
                .setContentTextSize(ViewUtil.px2dip(this, getResources().getDimension(com.dallanex.lib_commin_ui.R.dimen.sp22)))
                .build();
        pickerView.setPicker(pickerList);
        pickerView.setTitleText("");
        pickerView.show();
    }

    /**
     * Starts from every last-read board value in AppConstant and replaces only the field that type
     * selects, so each frame rewrites the whole configuration with one change and depends on those
     * readings being current. E.g. type 4 with config 12 puts 12 at index 6 and leaves the rest as
     * read; a type outside 1 to 8 and 11 to 13 sends the readings unchanged.
     */
    public void setWaterConfigData(int config, int type) {
        int oilType = AppConstant.oilTypeRead;
        int heatResetT = AppConstant.heatResetTRead;
        int heatStopT = AppConstant.heatStopTRead;
        int minOil = AppConstant.minOilRead;
        int maxOil = AppConstant.maxOilRead;
        int minFan = AppConstant.minFanRead;
        int maxFan = AppConstant.maxFanRead;
        int igtPlugPower = AppConstant.igtPlugPowerRead;
        int workMode = AppConstant.workModeRead;
        int sysAutoStart = AppConstant.sysAutoStartRead;
        int oilCapacity = AppConstant.oilCapacityRead;
        int oilFlow = AppConstant.oilFlowRead;

        if (type == 1) {
            oilType = config;//油类型
        } else if (type == 2) {
            heatResetT = config;
        } else if (type == 3) {
            heatStopT = config;
        } else if (type == 4) {
            minOil = config;
        } else if (type == 5) {
            maxOil = config;
        } else if (type == 6) {
            minFan = config;
        } else if (type == 7) {
            maxFan = config;
        } else if (type == 8) {
            igtPlugPower = config;
        } else if (type == 11) {
            oilCapacity = config;
        } else if (type == 12) {
            oilFlow = config;
        } else if (type == 13) {
            workMode = config;
        }

        // Fan speeds do not fit in one byte, so each is split into two bytes in the order
        // getHighLowByInt returns them, filling indexes 8 to 11.
        byte[] minHighLow = DataConvertUtil.getHighLowByInt(minFan);
        byte[] maxHighLow = DataConvertUtil.getHighLowByInt(maxFan);
        // The CRC input repeats the first 18 bytes of commandData exactly; a change to one list
        // must be made in the other, or the checksum will not match the frame.
        byte[] bytesCrc = new byte[]{
                (byte) 0x26,
                (byte) 0x12,
                (byte) AppConstant.deviceType,
                (byte) oilType,
                (byte) heatResetT,
                (byte) heatStopT,
                (byte) minOil,
                (byte) maxOil,
                minHighLow[0],
                minHighLow[1],
                maxHighLow[0],
                maxHighLow[1],
                (byte) igtPlugPower,
                (byte) workMode,
                (byte) sysAutoStart,
                (byte) oilCapacity,
                (byte) oilFlow,
                (byte) 0x01
        };
        // The CRC becomes two bytes at indexes 18 and 19, giving a 20-byte frame.
        int crc = DataConvertUtil.getCRC(bytesCrc);
        byte[] bytes = DataConvertUtil.intToTwoBytes(crc);
        byte[] commandData = new byte[20];
        commandData[0] = (byte) 0x26;
        commandData[1] = (byte) 0x12;
        commandData[2] = (byte) AppConstant.deviceType;
        commandData[3] = (byte) oilType;
        commandData[4] = (byte) heatResetT;
        commandData[5] = (byte) heatStopT;
        commandData[6] = (byte) minOil;
        commandData[7] = (byte) maxOil;
        commandData[8] = minHighLow[0];
        commandData[9] = minHighLow[1];
        commandData[10] = maxHighLow[0];
        commandData[11] = maxHighLow[1];
        commandData[12] = (byte) igtPlugPower;
        commandData[13] = (byte) workMode;
        commandData[14] = (byte) sysAutoStart;
        commandData[15] = (byte) oilCapacity;
        commandData[16] = (byte) oilFlow;
        commandData[17] = (byte) 0x01;
        commandData[18] = bytes[0];
        commandData[19] = bytes[1];
        LogUtil.d("设置主板配置数据:" + BlueSearchActivity.bytesToHex(commandData));
        EventBus.getDefault().post(new CommandEvent(1, commandData, true, 1));
    }

    /**
     * 重置油量
     */
    public void resetOil() {
        // Carries the last-read run type, temperature and altitude so those fields are sent back
        // unchanged; only the fixed byte at index 3 differs from the frame clearModeOnOff builds.
        byte[] altitudeBytes = DataConvertUtil.getHighLowByInt(AppConstant.setAltitudeRead);
        byte[] bytesCrc = new byte[]{
                (byte) 0xa5,
                (byte) 0x09,
                (byte) 0x01,
                (byte) 0x50,
                (byte) AppConstant.setRunTypeRead,
                (byte) AppConstant.setTRead,
                altitudeBytes[0],
                altitudeBytes[1],
                (byte) 0x01
        };
        int crc = DataConvertUtil.getCRC(bytesCrc);
        byte[] bytes = DataConvertUtil.intToTwoBytes(crc);
        // Nine checked bytes plus two CRC bytes make the 11-byte frame.
        byte[] commandData = new byte[11];
        commandData[0] = (byte) 0xa5;
        commandData[1] = (byte) 0x09;
        commandData[2] = (byte) 0x01;
        commandData[3] = (byte) 0x50;
        commandData[4] = (byte) AppConstant.setRunTypeRead;
        commandData[5] = (byte) AppConstant.setTRead;
        commandData[6] = altitudeBytes[0];
        commandData[7] = altitudeBytes[1];
        commandData[8] = (byte) 0x01;
        commandData[9] = bytes[0];
        commandData[10] = bytes[1];
        EventBus.getDefault().post(new CommandEvent(1, commandData, true, 1));
    }

    /**
     * 清扫模式开关
     */
    public void clearModeOnOff(int mode) {
        byte[] altitudeBytes = DataConvertUtil.getHighLowByInt(AppConstant.setAltitudeRead);
        byte[] bytesCrc = new byte[]{
                (byte) 0xa5,
                (byte) 0x09,
                (byte) 0x01,
                (byte) mode,
                (byte) AppConstant.setRunTypeRead,
                (byte) AppConstant.setTRead,
                altitudeBytes[0],
                altitudeBytes[1],
                (byte) 0x01
        };
        int crc = DataConvertUtil.getCRC(bytesCrc);
        byte[] bytes = DataConvertUtil.intToTwoBytes(crc);
        byte[] commandData = new byte[11];
        commandData[0] = (byte) 0xa5;
        commandData[1] = (byte) 0x09;
        commandData[2] = (byte) 0x01;
        commandData[3] = (byte) mode;
        commandData[4] = (byte) AppConstant.setRunTypeRead;
        commandData[5] = (byte) AppConstant.setTRead;
        commandData[6] = altitudeBytes[0];
        commandData[7] = altitudeBytes[1];
        commandData[8] = (byte) 0x01;
        commandData[9] = bytes[0];
        commandData[10] = bytes[1];
        EventBus.getDefault().post(new CommandEvent(1, commandData, true, 1));
    }

    /**
     * 设置温度单位，单位高度同步到设备
     */
    public void setStatusToDevice() {
        byte[] bytesCrc = new byte[]{
                (byte) 0x28,
                (byte) 0x0c,
                (byte) 0x01,
                (byte) AppConstant.tUnit,
                (byte) AppConstant.altitudeUnit,
                (byte) 0xFF,
                (byte) AppConstant.voiceToggle,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x01
        };
        int crc = DataConvertUtil.getCRC(bytesCrc);
        byte[] bytes = DataConvertUtil.intToTwoBytes(crc);
        // Twelve checked bytes plus two CRC bytes make the 14-byte frame.
        byte[] commandData = new byte[14];
        commandData[0] = (byte) 0x28;
        commandData[1] = (byte) 0x0c;
        commandData[2] = (byte) 0x01;
        commandData[3] = (byte) AppConstant.tUnit;
        commandData[4] = (byte) AppConstant.altitudeUnit;
        commandData[5] = (byte) 0xFF;
        commandData[6] = (byte) AppConstant.voiceToggle;
        commandData[7] = (byte) 0x00;
        commandData[8] = (byte) 0x00;
        commandData[9] = (byte) 0x00;
        commandData[10] = (byte) 0x00;
        commandData[11] = (byte) 0x01;
        commandData[12] = bytes[0];
        commandData[13] = bytes[1];
        EventBus.getDefault().post(new CommandEvent(1, commandData, true, 1));
    }

    /**
     * 读取主板信息
     */
    private void readBoardInfo() {
        // An empty stored code is sent as 0; the stored value has to be a decimal integer string,
        // because Integer.parseInt throws on anything else. It is split into four bytes at indexes
        // 8 to 11.
        byte[] pwBytes = DataConvertUtil.getHighLowByNumber(Integer.parseInt(StringUtil.isEmpty(AppConstant.inputDevicePw) ? "0" : AppConstant.inputDevicePw));
        // 获取时区
        TimeZone timeZone = Calendar.getInstance().getTimeZone();
        // getOffset includes daylight saving at the current instant; adding it turns UTC
        // milliseconds into local wall-clock time, e.g. UTC+8 adds 28 800 000 ms, which is 28 800
        // s after the division below.
        long timeZoneOffset = timeZone.getOffset(System.currentTimeMillis());
        LogUtil.d("时区偏移量毫秒：" + timeZoneOffset);
        int time = (int) ((new Date().getTime() + timeZoneOffset) / 1000);
        LogUtil.d("当前时间戳:" + time);
        // The seconds value is split into four bytes placed at indexes 4 to 7.
        byte[] times = DataConvertUtil.getHighLowByNumber(time);
        LogUtil.d("当前时间戳字节:" + Arrays.toString(times));
        //发送读取数据
        byte[] bytesCrc = new byte[]{
                (byte) 41,
                (byte) 13,
                (byte) 93,
                (byte) 0,
                times[0],
                times[1],
                times[2],
                times[3],
                pwBytes[0],
                pwBytes[1],
                pwBytes[2],
                pwBytes[3],
                (byte) 1
        };
        int crc = DataConvertUtil.getCRC(bytesCrc);
        byte[] crcBytes = DataConvertUtil.intToTwoBytes(crc);
        byte[] data = new byte[15];
        data[0] = (byte) 41;
        data[1] = (byte) 13;
        data[2] = (byte) 93;
        data[3] = (byte) 0;
        data[4] = times[0];
        data[5] = times[1];
        data[6] = times[2];
        data[7] = times[3];
        data[8] = pwBytes[0];
        data[9] = pwBytes[1];
        data[10] = pwBytes[2];
        data[11] = pwBytes[3];
        data[12] = (byte) 1;
        data[13] = crcBytes[0];
        data[14] = crcBytes[1];
        LogUtil.d("读取主板信息:" + BlueSearchActivity.bytesToHex(data));
        // Posted with different CommandEvent arguments from the set frames, which all use (1,
        // data, true, 1).
        EventBus.getDefault().post(new CommandEvent(1, data, false, 4));
    }

    /**
     * 设置成功通知
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onSetResponseEvent(SetResponseEvent event) {
        if (event.type != 1) {
            return;
        }
        runOnUiThread(() -> {
            ToastUtil.customShow(this, getResources().getString(event.isSuccess ? R.string.set_success : R.string.set_fail));
        });
    }

    /**
     * Codes 1 to 3 map to named fuels; any other reading, including 0 before the first read, shows
     * the "other" string.
     */
    private String getOilType(int oilTypeRead) {
        if (oilTypeRead == 1) {
            return getResources().getString(R.string.diesel_oil);
        } else if (oilTypeRead == 2) {
            return getResources().getString(R.string.gasoline);
        } else if (oilTypeRead == 3) {
            return getResources().getString(R.string.methanol);
        }
        return getResources().getString(R.string.other);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onBleStatusEvent(BleStatusEvent event) {
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            try {
                if (mBinding == null) {
                    return;
                }
                if (event.status == 1) {
                    if (commonOneBtnDialog == null) {
                        commonOneBtnDialog = new CommonOneBtnDialog(this, getString(R.string.connection_disconnected), getString(R.string.go_back_reconnect));
                    }
                    if (!commonOneBtnDialog.isShowing()) {
                        commonOneBtnDialog.show();
                    }
                    // The listener is set again on every status-1 event; it always does the same
                    // thing, so replacing it changes nothing.
                    commonOneBtnDialog.setCustomListener(() -> {
                        EventBus.getDefault().post(new CloseTwoBleEvent());
                        EventBus.getDefault().post(new CloseBleEvent());
                        finish();
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCloseTwoBleEvent(CloseTwoBleEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The ticker is disposed before super.onDestroy so no later tick writes to views of a
        // destroyed activity.
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }

        // The isRegistered check keeps unregister from running when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
