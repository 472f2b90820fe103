/*
 * Displays and controls a connected device by building byte frames, each closed with a two-byte
 * CRC, and posting them as CommandEvents on the EventBus. Device replies arrive as ResponseEvent,
 * SetResponseEvent and BleStatusEvent, and the screen is drawn from the static fields of
 * AppConstant. On start the activity sizes its views from the screen and loads the weekly timer
 * list. It then polls the run settings every 2 s until a response of type 2 arrives, and after
 * that repeats a 3 s cycle that reads run data, configuration and board info one second apart.
 * Taps write a new run mode, on/off state, temperature or auto-start value, and a separate 30 s
 * task chooses which timer entry to show.
 */
package com.hc.neo.activity;

import android.content.Context;
import android.content.Intent;
import android.icu.text.NumberFormat;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallanex.lib_commin_ui.base.BaseNewActivity;
import com.dallanex.lib_commin_ui.utils.ClickUtil;
import com.dallanex.lib_commin_ui.utils.DateUtil;
import com.dallanex.lib_commin_ui.utils.StringUtil;
import com.dallanex.lib_commin_ui.utils.ViewUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hc.neo.R;
import com.hc.neo.bean.TimerBean;
import com.hc.neo.constant.AppConstant;
import com.hc.neo.databinding.ActivityWindMachineBinding;
import com.hc.neo.dialog.CommonOneBtnDialog;
import com.hc.neo.event.AltitudeUnitEvent;
import com.hc.neo.event.BleStatusEvent;
import com.hc.neo.event.CloseBleEvent;
import com.hc.neo.event.CloseTwoBleEvent;
import com.hc.neo.event.CommandEvent;
import com.hc.neo.event.LanguageChangeEvent;
import com.hc.neo.event.ResponseEvent;
import com.hc.neo.event.SetResponseEvent;
import com.hc.neo.event.TUnitEvent;
import com.hc.neo.event.TimerSetEvent;
import com.hc.neo.util.CommonUtil;
import com.hc.neo.util.DataConvertUtil;
import com.hc.neo.util.LanguageContextWrapper;
import com.hc.neo.util.LogUtil;
import com.hc.neo.util.SPUtils;
import com.hc.neo.util.ThreadPoolManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Device readings and settings live in the static fields of AppConstant, which are process-wide,
 * so values such as setTRead or runStateRead can also change while this activity is not the one
 * writing them.
 */
public class WindMachineActivity extends BaseNewActivity<ActivityWindMachineBinding> implements View.OnClickListener {

    /**
     * Written on an EventBus background thread in onResponseEvent and read on the Rx io thread of
     * the settings poll, hence volatile; once true, the settings poll hands over to run-data
     * polling.
     */
    private volatile boolean mHaveReadSetData = false;
    /**
     * Handle of the 2 s settings poll; the poll nulls it when it disposes itself after the first
     * settings response, so a later initReadSetDataTimer call would start a fresh one.
     */
    private Disposable readSetDataSubscribe;
    private Disposable timerSubscribe;
    /**
     * Pending 300 ms debounce for temperature writes; each +/- tap disposes it and installs a new
     * one, so only the last value in a burst is sent.
     */
    private Disposable tSubscribe;
    /**
     * Handle of the 3 s run-data poll; disposed in onDestroy, or by the poll itself once the
     * activity is finishing.
     */
    private Disposable readRunDataSubscribe;
    /**
     * Last level drawn by showLevel; it starts at 0, so the first real level from 1 to 10 always
     * triggers a redraw.
     */
    private float mCurrentLevel = 0;
    private String mLanguage;
    /**
     * Created on the first disconnect status and then reused, so repeated disconnect events show
     * one dialog rather than stacking new ones.
     */
    private CommonOneBtnDialog commonOneBtnDialog;
    /**
     * Weekly timer entries; updateTimerView uses it only when it holds exactly seven, with
     * weekIndex 1 as the first element. onTimerSetEvent replaces it as a whole.
     */
    private List<TimerBean> timerList = new ArrayList<>();
    private Locale languageLocale;
    private NumberFormat languageNumberFormat;

    /**
     * Plain launch with no extras; all state comes from AppConstant and stored preferences.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, WindMachineActivity.class);
        context.startActivity(starter);
    }

    @Override
    public ActivityWindMachineBinding getViewBinding() {
        return ActivityWindMachineBinding.inflate(getLayoutInflater());
    }

    /**
     * initData must fill timerList before initCheckTimer draws it, and the bus registration comes
     * before the polls so that responses to the first immediate reads reach the handlers.
     */
    @Override
    public void init() {
        initView();
        initData();
        EventBus.getDefault().register(this);
        initAnimator();
        initReadSetDataTimer();
        initCheckTimer();
        initClick();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // A stored language always wins; otherwise the system language is kept if
        // CommonUtil.isSupportLanguage accepts it, and English is used if it does not.
        // Locale.setDefault is changed too, so locale-dependent formatting outside this context
        // matches.
        String language = SPUtils.getLanguage();
        if (!StringUtil.isEmpty(language)) {
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            super.attachBaseContext(LanguageContextWrapper.wrap(newBase, locale));
        } else {
            String defaultLanguage = Locale.getDefault().getLanguage();
            LogUtil.d("\u5f53\u524d\u8bed\u8a00\uff1a" + defaultLanguage);
            if (!CommonUtil.isSupportLanguage(defaultLanguage)) {// unsupported system language: fall back to English
                Locale locale = new Locale("en");
                Locale.setDefault(locale);
                super.attachBaseContext(LanguageContextWrapper.wrap(newBase, locale));
            } else {
                super.attachBaseContext(newBase);
            }
        }
    }

    /**
     * Delivered on the main thread; it only sets the flag, and the rebuild happens in onResume, so
     * a change made on another screen takes effect when this one returns to the foreground.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLanguageChangeEvent(LanguageChangeEvent event) {
        updateViews();
    }

    private void updateViews() {
        isNeedUpdateLanguage = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // recreate destroys this instance, and onDestroy checks this same flag before deciding
        // whether to post CloseBleEvent.
        if (isNeedUpdateLanguage) {
            recreate();
        }
    }

    private void updateTextViews(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            try {
                int resId = textView.getResources().getIdentifier(textView.getTag().toString(), "string", getPackageName());
                if (resId == 0) {
                    return;
                }
                textView.setText(resId);
            } catch (Exception e) {
                LogUtil.d(e.getMessage());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                updateTextViews(viewGroup.getChildAt(i));
            }
        }
    }

    private void initTopView() {
        LinearLayout.LayoutParams statusBarLayoutParams = (LinearLayout.LayoutParams) mBinding.topView.getLayoutParams();
        int marginTop = mStatusBarHeight;
        if (mStatusBarHeight == 0) {
            marginTop = AppConstant.statusTopMargin;
        } else {
            marginTop = mStatusBarHeight + 40;
        }
        statusBarLayoutParams.topMargin = marginTop;
        mBinding.topView.setLayoutParams(statusBarLayoutParams);
    }

    /**
     * Sizes the views relative to the screen dimensions.
     */
    private void initView() {
        // Every size is a fraction of the screen. For example, on a 1080 x 2340 screen flT is 491
        // high, llCenter is 972 wide, llMode is 130 high (972 / 7.46), llWindMode is 117, and the
        // mode icons are 78 square, with the wind icon 70 high.
        int screenWidth = ViewUtil.getScreenWidth(this);
        int screenHeight = ViewUtil.getScreenHeight(this);
        LinearLayout.LayoutParams flTLayoutParams = (LinearLayout.LayoutParams) mBinding.flT.getLayoutParams();
        int flTh = (int) (screenHeight * 0.21);
        flTLayoutParams.height = flTh;
        mBinding.flT.setLayoutParams(flTLayoutParams);
        int llCenterWidth = (int) (screenWidth * 0.9);
        LinearLayout.LayoutParams llCenterLayoutParams = (LinearLayout.LayoutParams) mBinding.llCenter.getLayoutParams();
        llCenterLayoutParams.width = llCenterWidth;
        mBinding.llCenter.setLayoutParams(llCenterLayoutParams);
        LinearLayout.LayoutParams llModeLayoutParams = (LinearLayout.LayoutParams) mBinding.llMode.getLayoutParams();
        LinearLayout.LayoutParams llWindModeLayoutParams = (LinearLayout.LayoutParams) mBinding.llWindMode.getLayoutParams();
        llModeLayoutParams.height = (int) (llCenterWidth / 7.46);
        llWindModeLayoutParams.height = (int) (llModeLayoutParams.height * 0.9);
        mBinding.llMode.setLayoutParams(llModeLayoutParams);
        mBinding.llWindMode.setLayoutParams(llWindModeLayoutParams);
        int modeIconWidth = (int) (llModeLayoutParams.height * 0.6);
        LinearLayout.LayoutParams ivAutoLayoutParams = (LinearLayout.LayoutParams) mBinding.ivAutoControlT.getLayoutParams();
        LinearLayout.LayoutParams ivMulLayoutParams = (LinearLayout.LayoutParams) mBinding.ivMulControlT.getLayoutParams();
        LinearLayout.LayoutParams ivWindLayoutParams = (LinearLayout.LayoutParams) mBinding.ivWindMode.getLayoutParams();
        ivAutoLayoutParams.width = modeIconWidth;
        ivMulLayoutParams.width = modeIconWidth;
        ivWindLayoutParams.width = modeIconWidth;
        ivAutoLayoutParams.height = modeIconWidth;
        ivMulLayoutParams.height = modeIconWidth;
        ivWindLayoutParams.height = (int) (modeIconWidth * 0.9);
        mBinding.ivAutoControlT.setLayoutParams(ivAutoLayoutParams);
        mBinding.ivMulControlT.setLayoutParams(ivMulLayoutParams);
        mBinding.ivWindMode.setLayoutParams(ivWindLayoutParams);
        // 180 px is taken off before splitting into four; with llCenter at 972 this gives 198, so
        // the reading icons are 99 square and the reserved-temperature icon is 148 wide.
        int llCenterOneHeight = (llCenterWidth - 180) / 4;
        LinearLayout.LayoutParams llCenterOneLayoutParams = (LinearLayout.LayoutParams) mBinding.llCenterOne.getLayoutParams();
        llCenterOneLayoutParams.height = llCenterOneHeight;
        mBinding.llCenterOne.setLayoutParams(llCenterOneLayoutParams);
        int iconWidth = (int) (llCenterOneHeight * 0.5);
        LinearLayout.LayoutParams ivPowerLayoutParams = (LinearLayout.LayoutParams) mBinding.ivPowerVoltageRead.getLayoutParams();
        LinearLayout.LayoutParams ivAltitudeLayoutParams = (LinearLayout.LayoutParams) mBinding.ivAltitudeRead.getLayoutParams();
        LinearLayout.LayoutParams ivSpeedLayoutParams = (LinearLayout.LayoutParams) mBinding.ivSpeedRead.getLayoutParams();
        LinearLayout.LayoutParams ivReservedTLayoutParams = (LinearLayout.LayoutParams) mBinding.ivReservedTRead.getLayoutParams();
        ivPowerLayoutParams.width = iconWidth;
        ivAltitudeLayoutParams.width = iconWidth;
        ivSpeedLayoutParams.width = iconWidth;
        ivReservedTLayoutParams.width = (int) (llCenterOneHeight * 0.75);
        ivPowerLayoutParams.height = iconWidth;
        ivAltitudeLayoutParams.height = iconWidth;
        ivSpeedLayoutParams.height = iconWidth;
        ivReservedTLayoutParams.height = iconWidth;
        mBinding.ivPowerVoltageRead.setLayoutParams(ivPowerLayoutParams);
        mBinding.ivAltitudeRead.setLayoutParams(ivAltitudeLayoutParams);
        mBinding.ivSpeedRead.setLayoutParams(ivSpeedLayoutParams);
        mBinding.ivReservedTRead.setLayoutParams(ivReservedTLayoutParams);
        LinearLayout.LayoutParams llCenterTwoLayoutParams = (LinearLayout.LayoutParams) mBinding.llCenterTwo.getLayoutParams();
        // 972 / 6.5 gives 149, which makes ivSysAuto 104 square.
        int llCenterTwoHeight = (int) (llCenterWidth / 6.5);
        llCenterTwoLayoutParams.height = llCenterTwoHeight;
        mBinding.llCenterTwo.setLayoutParams(llCenterTwoLayoutParams);
        int ivSystemWidth = (int) (llCenterTwoHeight * 0.7);
        FrameLayout.LayoutParams ivSystemAutoLayoutParams = (FrameLayout.LayoutParams) mBinding.ivSysAuto.getLayoutParams();
        ivSystemAutoLayoutParams.width = ivSystemWidth;
        ivSystemAutoLayoutParams.height = ivSystemWidth;
        mBinding.ivSysAuto.setLayoutParams(ivSystemAutoLayoutParams);
        LinearLayout.LayoutParams llCenterThreeLayoutParams = (LinearLayout.LayoutParams) mBinding.llCenterThree.getLayoutParams();
        // 972 / 4.18 gives a row height of 232.
        int llCenterThreeHeight = (int) (llCenterWidth / 4.18);
        llCenterThreeLayoutParams.height = llCenterThreeHeight;
        mBinding.llCenterThree.setLayoutParams(llCenterThreeLayoutParams);
        // The two factors multiply to about 0.516, so a 232 px row gives timer icons 119 px
        // square.
        int timerNumWidth = (int) (llCenterThreeHeight * 0.7368421052631579 * 0.7);
        LinearLayout.LayoutParams ivTimerOnLayoutParams = (LinearLayout.LayoutParams) mBinding.ivTimerOn.getLayoutParams();
        ivTimerOnLayoutParams.height = timerNumWidth;
        ivTimerOnLayoutParams.width = timerNumWidth;
        mBinding.ivTimerOn.setLayoutParams(ivTimerOnLayoutParams);
        LinearLayout.LayoutParams ivTimerOffLayoutParams = (LinearLayout.LayoutParams) mBinding.ivTimerOff.getLayoutParams();
        ivTimerOffLayoutParams.height = timerNumWidth;
        ivTimerOffLayoutParams.width = timerNumWidth;
        mBinding.ivTimerOff.setLayoutParams(ivTimerOffLayoutParams);
    }

    /**
     * Loads the stored weekly timer configuration.
     */
    private void initData() {
        mLanguage = getResources().getConfiguration().locale.getLanguage();
        // Starts this screen with no write marked pending; the +/- buttons set the flag and
        // onSetResponseEvent clears it.
        AppConstant.isSettingData = false;
        String json = SPUtils.getToggleConfigJson();
        // With no stored JSON, timerList stays the empty list, which updateTimerView treats as
        // having no timer.
        if (!StringUtil.isEmpty(json)) {
            Type type = new TypeToken<List<TimerBean>>() {
            }.getType();
            timerList = new Gson().fromJson(json, type);
            // weekIndex is rebuilt from list position, overriding any stored value, so element 0
            // is day 1 and the numbering matches the ISO day numbers used in updateTimerView.
            for (int i = 0; i < timerList.size(); i++) {
                timerList.get(i).weekIndex = i + 1;
            }
        }
    }

    private void initClick() {
        mBinding.llAutoControlT.setOnClickListener(this);
        mBinding.llMulControlT.setOnClickListener(this);
        mBinding.llSystemSet.setOnClickListener(this);
        mBinding.llVoiceControl.setOnClickListener(this);
        mBinding.ivToggle.setOnClickListener(this);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.ivReduce.setOnClickListener(this);
        mBinding.ivAdd.setOnClickListener(this);
        mBinding.ivSetting.setOnClickListener(this);
        mBinding.flSysAuto.setOnClickListener(this);
        mBinding.ivGoDq.setOnClickListener(this);
        mBinding.llCenterThree.setOnClickListener(this);
        mBinding.llWindMode.setOnClickListener(this);
        mBinding.tvExit.setOnClickListener(this);
    }

    /**
     * Starts the endless rotation of the fan image.
     */
    private void initAnimator() {
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // One full turn takes 8 s at constant speed and repeats without end, pivoting on the image
        // centre.
        rotateAnimation.setDuration(8000);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        mBinding.ivTwo.startAnimation(rotateAnimation);
    }

    /**
     * Polls the run settings until they have been received, then switches to run-data polling.
     */
    private void initReadSetDataTimer() {
        // The first read goes out at once because Observable.interval emits only after its first 2
        // s period.
        readSetData();
        if (readSetDataSubscribe == null) {
            readSetDataSubscribe = Observable.interval(2000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(aLong -> {
                        // Runs on an io thread. On the first tick after a type-2 response it
                        // starts run-data polling and disposes itself, so settings reads stop once
                        // run data is being polled.
                        if (mHaveReadSetData) {
                            initReadRunDataTimer();
                            if (readSetDataSubscribe != null && !readSetDataSubscribe.isDisposed()) {
                                readSetDataSubscribe.dispose();
                            }
                            readSetDataSubscribe = null;
                        } else {
                            readSetData();
                        }
                    });
        }
    }

    /**
     * Refreshes the timer display every 30 seconds.
     */
    private void initCheckTimer() {
        // Draws once immediately; later refreshes run every 30 s on an io thread and pass their
        // view changes to the main thread inside updateTimerView.
        updateTimerView();
        if (timerSubscribe == null) {
            timerSubscribe = Observable.interval(30_000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(aLong -> {
                        updateTimerView();
                    });
        }
    }

    /**
     * Periodically reads run data, config data and board info.
     */
    private void initReadRunDataTimer() {
        // Immediate run-data read with run value 0 and request tag 0, repeating the current mode,
        // temperature and altitude from AppConstant.
        controlWaterDevice(0, AppConstant.setRunTypeRead, AppConstant.setTRead,
                AppConstant.setAltitudeRead, false, 0);
        if (readRunDataSubscribe == null) {
            readRunDataSubscribe = Observable.interval(3000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(aLong -> {
                        try {
                            // Checked on every tick, so the poll stops itself as soon as the
                            // activity is finishing, even before onDestroy runs.
                            if (isFinishing()) {
                                if (readRunDataSubscribe != null && !readRunDataSubscribe.isDisposed()) {
                                    readRunDataSubscribe.dispose();
                                }
                                readRunDataSubscribe = null;
                                return;
                            }
                            controlWaterDevice(0, AppConstant.setRunTypeRead, AppConstant.setTRead,
                                    AppConstant.setAltitudeRead, false, 0);
                            // Sleeping on the io thread spaces the three requests 1 s apart within
                            // each cycle without blocking the UI. For example, run data goes out
                            // at 3 s, configuration at 4 s and board info at 5 s, then run data
                            // again at 6 s.
                            Thread.sleep(1000);
                            readConfigData();
                            Thread.sleep(1000);
                            readBoardInfo();
                        } catch (InterruptedException e) {
                            LogUtil.d(e.getMessage());
                        }
                    });
        }
    }

    /**
     * Requests the board configuration data.
     */
    private void readConfigData() {
        // The log shows only whether a password is set, never its digits.
        LogUtil.d("\u5f53\u524d\u5bc6\u7801:" + (StringUtil.isEmpty(AppConstant.inputDevicePw) ? "" : "****"));
        // The password string is parsed as a decimal int, with empty meaning 0, and split into
        // four bytes; a string that is not a decimal integer makes Integer.parseInt throw.
        byte[] pArray = DataConvertUtil.getHighLowByNumber(Integer.parseInt(StringUtil.isEmpty(AppConstant.inputDevicePw) ? "0" : AppConstant.inputDevicePw));
        // The zone offset is added so the device receives local wall-clock seconds rather than UTC
        // seconds. At UTC+8, for example, the offset of 28,800,000 ms adds 28,800 s. The result is
        // then narrowed to int to fill four bytes.
        long offset = Calendar.getInstance().getTimeZone().getOffset(System.currentTimeMillis());
        long timestamp = (new Date().getTime() + offset) / 1000;
        byte[] timeArray = DataConvertUtil.getHighLowByNumber((int) timestamp);
        // The CRC covers the 13 bytes before it, which is also the value of the length byte 0x0D;
        // the two CRC bytes complete a 15-byte frame.
        byte[] crcArray = DataConvertUtil.intToTwoBytes(DataConvertUtil.getCRC(new byte[]{
                0x29, 0x0D, 0x5C, 0x00, timeArray[0], timeArray[1], timeArray[2], timeArray[3], pArray[0], pArray[1], pArray[2], pArray[3], 0x01}));
        byte[] command = new byte[]{0x29, 0x0D, 0x5C, 0x00, timeArray[0], timeArray[1], timeArray[2], timeArray[3],
                pArray[0], pArray[1], pArray[2], pArray[3], 0x01, crcArray[0], crcArray[1]};
        LogUtil.d("\u8bfb\u53d6\u4e3b\u677f\u914d\u7f6e\u6570\u636e:" + BlueSearchActivity.bytesToHex(command));
        // The last CommandEvent argument tags the request: 3 for configuration here, 4 for board
        // info, 0 for run-settings and run-data reads, and 2 for writes.
        EventBus.getDefault().post(new CommandEvent(1, command, false, 3));
    }

    /**
     * Requests the board information.
     * Frame: 0x29, length 0x0D, command 0x5D, 0x00, local timestamp (uint32),
     * device password (uint32), register count 0x01, CRC.
     */
    private void readBoardInfo() {
        // Uses the same timestamp and password encoding as readConfigData; only the command byte
        // and the request tag 4 differ.
        byte[] pArray = DataConvertUtil.getHighLowByNumber(Integer.parseInt(StringUtil.isEmpty(AppConstant.inputDevicePw) ? "0" : AppConstant.inputDevicePw));
        long offset = Calendar.getInstance().getTimeZone().getOffset(System.currentTimeMillis());
        long timestamp = (new Date().getTime() + offset) / 1000;
        byte[] timeArray = DataConvertUtil.getHighLowByNumber((int) timestamp);
        byte[] crcArray = DataConvertUtil.intToTwoBytes(DataConvertUtil.getCRC(new byte[]{
                0x29, 0x0D, 0x5D, 0x00, timeArray[0], timeArray[1], timeArray[2], timeArray[3], pArray[0], pArray[1], pArray[2], pArray[3], 0x01}));
        byte[] command = new byte[]{0x29, 0x0D, 0x5D, 0x00, timeArray[0], timeArray[1], timeArray[2], timeArray[3],
                pArray[0], pArray[1], pArray[2], pArray[3], 0x01, crcArray[0], crcArray[1]};
        LogUtil.d("\u8bfb\u53d6\u4e3b\u677f\u4fe1\u606f:" + BlueSearchActivity.bytesToHex(command));
        EventBus.getDefault().post(new CommandEvent(1, command, false, 4));
    }

    /**
     * Requests the board run settings.
     * Frame: 0x29, length 0x0D, command 0xFF, 0x00, local timestamp (uint32),
     * four zero bytes, register count 0x01, CRC.
     */
    private void readSetData() {
        // Unlike the other reads, this one carries no password. It is the request the 2 s settings
        // poll repeats until mHaveReadSetData is set.
        long offset = Calendar.getInstance().getTimeZone().getOffset(System.currentTimeMillis());
        long timestamp = (new Date().getTime() + offset) / 1000;
        byte[] timeArray = DataConvertUtil.getHighLowByNumber((int) timestamp);
        byte[] crcArray = DataConvertUtil.intToTwoBytes(DataConvertUtil.getCRC(new byte[]{
                0x29, 0x0D, (byte) 0xFF, 0x00, timeArray[0], timeArray[1], timeArray[2], timeArray[3], 0x00, 0x00, 0x00, 0x00, 0x01}));
        byte[] command = new byte[]{0x29, 0x0D, (byte) 0xFF, 0x00, timeArray[0], timeArray[1], timeArray[2], timeArray[3],
                0x00, 0x00, 0x00, 0x00, 0x01, crcArray[0], crcArray[1]};
        LogUtil.d("\u8bfb\u53d6\u4e3b\u677f\u8fd0\u884c\u8bbe\u7f6e\u6570\u636e:" + BlueSearchActivity.bytesToHex(command));
        EventBus.getDefault().post(new CommandEvent(1, command, false, 0));
    }

    /**
     * Sends a run control frame to the device.
     */
    private void controlWaterDevice(int setRunRead, int setRunTypeRead, int setTRead, int setAltitudeRead, boolean isShowTip, int type) {
        // Altitude goes out as two bytes, while the run, mode and temperature values are each cast
        // to a single byte, so only their low eight bits reach the device.
        byte[] altitudeArray = DataConvertUtil.getHighLowByInt(setAltitudeRead);
        // The length byte 0x09 again equals the number of bytes fed to the CRC, giving an 11-byte
        // frame.
        byte[] crcArray = DataConvertUtil.intToTwoBytes(DataConvertUtil.getCRC(new byte[]{(byte) 0xA5, 0x09, 0x01, (byte) setRunRead, (byte) setRunTypeRead, (byte) setTRead, altitudeArray[0], altitudeArray[1], 0x01}));
        byte[] command = new byte[]{(byte) 0xA5, 0x09, 0x01, (byte) setRunRead, (byte) setRunTypeRead, (byte) setTRead, altitudeArray[0], altitudeArray[1],
                0x01, crcArray[0], crcArray[1]};
        LogUtil.d("\u8bfb\u53d6\u4e3b\u677f\u8fd0\u884c\u6570\u636e:" + BlueSearchActivity.bytesToHex(command));
        // Writes in this class are posted with type 2 and reads with type 0. onSetResponseEvent
        // reacts only to type 2.
        EventBus.getDefault().post(new CommandEvent(1, command, isShowTip, type));
    }

    /**
     * Runs on a bus background thread. Every response redraws the screen, and a type-2 response
     * also ends the settings poll on its next tick.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onResponseEvent(ResponseEvent event) {
        if (event.type == 2) {
            mHaveReadSetData = true;
        }
        updateUI();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTUnitEvent(TUnitEvent event) {
        // Redraws the temperature texts after a unit change; tUnit 1 selects the first unit symbol
        // and any other value selects the second.
        mBinding.tvT.setText(DataConvertUtil.getT1(AppConstant.reservedTRead));
        mBinding.tvTUnit.setText(AppConstant.tUnit == 1 ? "\u2103" : "\u2109");
        mBinding.tvReservedTRead.setText(DataConvertUtil.getT(AppConstant.fireTRead));
        mBinding.tvSetTemperature.setText(DataConvertUtil.getT(AppConstant.setTRead));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAltitudeUnitEvent(AltitudeUnitEvent event) {
        // Redraws the altitude in the current unit.
        mBinding.tvAltitudeRead.setText(DataConvertUtil.getAltitude(AppConstant.altitudeRead));
    }

    /**
     * POSTING delivers on the poster's thread, so the list swap and the date logic of
     * updateTimerView run there, while view changes still go through runOnUiThread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onTimerSetEvent(TimerSetEvent event) {
        timerList = event.list;
        updateTimerView();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onSetResponseEvent(SetResponseEvent event) {
        // Only replies tagged 2 are handled, and clearing isSettingData ends the pending state set
        // by the +/- buttons.
        if (event.type == 2) {
            AppConstant.isSettingData = false;
            runOnUiThread(() -> {
                mBinding.tvOperatorResult.setText(getResources().getString(event.isSuccess ? R.string.set_success : R.string.set_fail));
                // The result text is blanked after 1 s, unless the activity is finishing by then.
                Observable.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            if (isFinishing()) {
                                return;
                            }
                            mBinding.tvOperatorResult.setText("");
                        });
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onBleStatusEvent(BleStatusEvent event) {
        // Moves to the main thread because dialogs and views cannot be touched from the bus
        // background thread.
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            try {
                if (mBinding == null) {
                    return;
                }
                // Only status 3 shows the connected icon.
                mBinding.ivBleIcon.setSelected(event.status == 3);
                // Status 1 shows the one-button dialog, whose button closes the connection and
                // leaves this screen. The listener is set again on every status-1 event, replacing
                // the previous one.
                if (event.status == 1) {
                    if (commonOneBtnDialog == null) {
                        commonOneBtnDialog = new CommonOneBtnDialog(this, getString(R.string.connection_disconnected), getString(R.string.go_back_reconnect));
                    }
                    if (!commonOneBtnDialog.isShowing()) {
                        commonOneBtnDialog.show();
                    }
                    commonOneBtnDialog.setCustomListener(() -> {
                        EventBus.getDefault().post(new CloseBleEvent());
                        finish();
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Finishes without posting CloseBleEvent here; onDestroy still posts one unless a language
     * change is pending.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCloseTwoBleEvent(CloseTwoBleEvent event) {
        finish();
    }

    /**
     * Shows the latest device readings.
     */
    private void updateUI() {
        // Called from bus background threads, so all view work is posted to the main thread;
        // exceptions are caught so that one bad reading does not stop later updates.
        runOnUiThread(() -> {
            try {
                if (mBinding == null) {
                    return;
                }
                mBinding.tvT.setText(DataConvertUtil.getT1(AppConstant.reservedTRead));
                mBinding.tvTUnit.setText(AppConstant.tUnit == 1 ? "\u2103" : "\u2109");
                mBinding.tvReservedTRead.setText(DataConvertUtil.getT(AppConstant.fireTRead));
                // run type: 1 = manual, 2 = auto
                updateModeView(AppConstant.setRunTypeRead == 2);
                mBinding.tvSetTemperature.setText(DataConvertUtil.getT(AppConstant.setTRead));
                mBinding.progressBar.setProgress(AppConstant.setTRead);
                // Speed is shown as the raw integer, with no unit or scaling.
                mBinding.tvSpeedRead.setText(AppConstant.speedRead + "");
                mBinding.tvAltitudeRead.setText(DataConvertUtil.getAltitude(AppConstant.altitudeRead));
                // voltage is reported in tenths of a volt
                mBinding.tvPowerVoltageRead.setText(((float) AppConstant.powerVoltageRead) / 10 + "V");
                mBinding.ivToggle.setSelected(AppConstant.runStateRead != 0);
                // The error frame is shown for any positive warning code and hidden for 0.
                mBinding.flError.setVisibility(AppConstant.warnStateRead > 0 ? View.VISIBLE : View.INVISIBLE);
                mBinding.tvToggleStatus.setText(getDeviceStatusStr(AppConstant.runStateRead));
                // States 2 to 5, which all read as running, select the status text style.
                mBinding.tvToggleStatus.setSelected(2 == AppConstant.runStateRead || 3 == AppConstant.runStateRead
                        || 4 == AppConstant.runStateRead || 5 == AppConstant.runStateRead);
                // sysAutoStartRead 1 shows the on image; any other value shows the off image.
                mBinding.ivSysAuto.setImageResource(AppConstant.sysAutoStartRead == 1 ? R.drawable.auto_open : R.drawable.auto_close);
                // 0xAB: ventilation mode
                mBinding.ivWindMode.setImageResource(AppConstant.runStateRead == 0xab ? R.drawable.wind_open : R.drawable.wind_close);
                updateLevel();
                if (AppConstant.warnStateRead > 0) {
                    // Codes below 10 are padded to two digits, so 5 shows as E-05 and 12 as E-12;
                    // at 0 the old text stays, but the frame is hidden.
                    if (AppConstant.warnStateRead < 10) {
                        mBinding.tvErrorMsg.setText("E-0" + AppConstant.warnStateRead);
                    } else {
                        mBinding.tvErrorMsg.setText("E-" + AppConstant.warnStateRead);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void updateLevel() {
        // Maps setTRead to ten bands, each 3 wide: 8 to 10 is level 1, and 35 and above is level
        // 10. For example, 24 falls in the band starting at 23 and gives level 6. Below 8 nothing
        // is redrawn, and the previous level stays.
        if (AppConstant.setTRead >= 35) {
            showLevel(10);
        } else if (AppConstant.setTRead >= 32) {
            showLevel(9);
        } else if (AppConstant.setTRead >= 29) {
            showLevel(8);
        } else if (AppConstant.setTRead >= 26) {
            showLevel(7);
        } else if (AppConstant.setTRead >= 23) {
            showLevel(6);
        } else if (AppConstant.setTRead >= 20) {
            showLevel(5);
        } else if (AppConstant.setTRead >= 17) {
            showLevel(4);
        } else if (AppConstant.setTRead >= 14) {
            showLevel(3);
        } else if (AppConstant.setTRead >= 11) {
            showLevel(2);
        } else if (AppConstant.setTRead >= 8) {
            showLevel(1);
        }
    }

    private void showLevel(float value) {
        // Skips the redraw when the level is unchanged, which matters because updateUI calls this
        // on every response.
        if (mCurrentLevel != value) {
            mCurrentLevel = value;
            // Level n lights n icons and the n-1 connecting lines; the first icon is visible for
            // any level because its test is >= 0. For example, level 3 lights icons one to three
            // and lines two and three.
            mBinding.ivOneLevel.setVisibility(mCurrentLevel >= 0 ? View.VISIBLE : View.INVISIBLE);
            mBinding.ivTwoLevel.setVisibility(mCurrentLevel > 1 ? View.VISIBLE : View.INVISIBLE);
            mBinding.ivThreeLevel.setVisibility(mCurrentLevel > 2 ? View.VISIBLE : View.INVISIBLE);
            mBinding.ivFourLevel.setVisibility(mCurrentLevel > 3 ? View.VISIBLE : View.INVISIBLE);
            mBinding.ivFiveLevel.setVisibility(mCurrentLevel > 4 ? View.VISIBLE : View.INVISIBLE);
            mBinding.ivSixLevel.setVisibility(mCurrentLevel > 5 ? View.VISIBLE : View.INVISIBLE);
            mBinding.ivSevenLevel.setVisibility(mCurrentLevel > 6 ? View.VISIBLE : View.INVISIBLE);
            mBinding.ivEightLevel.setVisibility(mCurrentLevel > 7 ? View.VISIBLE : View.INVISIBLE);
            mBinding.ivNineLevel.setVisibility(mCurrentLevel > 8 ? View.VISIBLE : View.INVISIBLE);
            mBinding.ivTenLevel.setVisibility(mCurrentLevel > 9 ? View.VISIBLE : View.INVISIBLE);
            mBinding.lineTwoLevel.setBackground(getResources().getDrawable(mCurrentLevel > 1 ? R.drawable.light_shape : R.drawable.night_shape));
            mBinding.lineThreeLevel.setBackground(getResources().getDrawable(mCurrentLevel > 2 ? R.drawable.light_shape : R.drawable.night_shape));
            mBinding.lineFourLevel.setBackground(getResources().getDrawable(mCurrentLevel > 3 ? R.drawable.light_shape : R.drawable.night_shape));
            mBinding.lineFiveLevel.setBackground(getResources().getDrawable(mCurrentLevel > 4 ? R.drawable.light_shape : R.drawable.night_shape));
            mBinding.lineSixLevel.setBackground(getResources().getDrawable(mCurrentLevel > 5 ? R.drawable.light_shape : R.drawable.night_shape));
            mBinding.lineSevenLevel.setBackground(getResources().getDrawable(mCurrentLevel > 6 ? R.drawable.light_shape : R.drawable.night_shape));
            mBinding.lineEightLevel.setBackground(getResources().getDrawable(mCurrentLevel > 7 ? R.drawable.light_shape : R.drawable.night_shape));
            mBinding.lineNineLevel.setBackground(getResources().getDrawable(mCurrentLevel > 8 ? R.drawable.light_shape : R.drawable.night_shape));
            mBinding.lineTenLevel.setBackground(getResources().getDrawable(mCurrentLevel > 9 ? R.drawable.light_shape : R.drawable.night_shape));
        }
    }

    /**
     * Describes the current warning state.
     */
    private String getWindDeviceErrorStr() {
        int condition = AppConstant.warnStateRead;
        if (condition == 0) {
            return "\u6b63\u5e38";
        } else if (1 == condition) {
            return "0" + (condition) + "(\u7535\u6e90\u6b20\u538b)";
        } else if (2 == condition) {
            return "0" + (condition) + "(\u7535\u6e90\u8fc7\u538b)";
        } else if (3 == condition) {
            return "0" + (condition) + "(\u70b9\u706b\u585e\u6545\u969c)";
        } else if (4 == condition) {
            return "0" + (condition) + "(\u6cb9\u6cf5\u6545\u969c)";
        } else if (5 == condition) {
            return "0" + (condition) + "(\u673a\u5668\u8fc7\u70ed)";
        } else if (6 == condition) {
            return "0" + (condition) + "(\u98ce\u6247\u7535\u673a\u6545\u969c)";
        } else if (7 == condition) {
            return "0" + (condition) + "(\u65ad\u7ebf\u6545\u969c)";
        } else if (8 == condition) {
            return "0" + (condition) + "(\u706b\u7130\u7184\u706d)";
        } else if (9 == condition) {
            return "0" + (condition) + "(\u58f3\u4f53\u6e29\u5ea6\u4f20\u611f\u5668\u6545\u969c)";
        } else if (10 == condition) {
            return (condition) + "(\u70b9\u706b\u5931\u8d25)";
        } else {
            return (condition) + "(\u672a\u77e5)";
        }
    }

    /**
     * Maps the run state to its label: 0 off, 1 self-check, 2-5 running, 6-8 stopping, 0xA0 standby.
     */
    private String getDeviceStatusStr(int condition) {
        // Any value not listed, including the 0xAB ventilation state, yields an empty label.
        if (condition == 0x00) {
            return getString(R.string.shutdown);
        } else if (0x01 == condition) {
            return getString(R.string.zi_jian);
        } else if (0x02 == condition) {
            return getString(R.string.run);
        } else if (0x03 == condition) {
            return getString(R.string.run);
        } else if (0x04 == condition) {
            return getString(R.string.run);
        } else if (0x05 == condition) {
            return getString(R.string.run);
        } else if (0x06 == condition) {
            return getString(R.string.stoping);
        } else if (0x07 == condition) {
            return getString(R.string.stoping);
        } else if (0x08 == condition) {
            return getString(R.string.stoping);
        } else if (0xA0 == condition) {
            return getString(R.string.dai_ji);
        } else {
            return "";
        }
    }

    /**
     * Switches the device on or off.
     */
    private void setOnOff() {
        // A tap within 300 ms of the previous one is ignored, so a double tap does not toggle
        // twice.
        if (ClickUtil.isFastClick(300)) {
            return;
        }
        // Sends 0x5A when the device reports off and 0x5C for any other state, standby included;
        // the choice is also stored in AppConstant.setRunRead.
        AppConstant.setRunRead = (AppConstant.runStateRead == 0 ? 0x5A : 0x5C);

        // Tagged 2 with a tip, so onSetResponseEvent shows the result; the toggle image changes
        // only when a later response updates runStateRead.
        controlWaterDevice(AppConstant.setRunRead, AppConstant.setRunTypeRead, AppConstant.setTRead,
                AppConstant.setAltitudeRead, true, 2);
    }

    /**
     * Toggles auto start and writes the board configuration back to the device.
     */
    public void setWaterConfigData() {
        // Flips the flag locally first so the icon changes at once. The frame then writes every
        // configuration field together, echoing back the values read earlier from the device, with
        // only auto start changed.
        AppConstant.sysAutoStartRead = (AppConstant.sysAutoStartRead == 0 ? 1 : 0);
        mBinding.ivSysAuto.setImageResource(AppConstant.sysAutoStartRead == 1 ? R.drawable.auto_open : R.drawable.auto_close);
        byte[] minFan = DataConvertUtil.getHighLowByInt(AppConstant.minFanRead);
        byte[] maxFan = DataConvertUtil.getHighLowByInt(AppConstant.maxFanRead);

        // Eighteen bytes go into the CRC, matching the length byte 0x12, for a 20-byte frame; the
        // fan limits take two bytes each and the other fields one.
        byte[] crcArray = DataConvertUtil.intToTwoBytes(DataConvertUtil.getCRC(new byte[]{0x26, 0x12,
                (byte) AppConstant.deviceType, (byte) AppConstant.oilTypeRead, (byte) AppConstant.heatResetTRead, (byte) AppConstant.heatStopTRead,
                (byte) AppConstant.minOilRead, (byte) AppConstant.maxOilRead, minFan[0], minFan[1], maxFan[0], maxFan[1],
                (byte) AppConstant.igtPlugPowerRead, (byte) AppConstant.workModeRead, (byte) AppConstant.sysAutoStartRead, (byte) AppConstant.oilCapacityRead, (byte) AppConstant.oilFlowRead,
                0x01}));

        byte[] command = new byte[]{0x26, 0x12, (byte) AppConstant.deviceType, (byte) AppConstant.oilTypeRead, (byte) AppConstant.heatResetTRead, (byte) AppConstant.heatStopTRead,
                (byte) AppConstant.minOilRead, (byte) AppConstant.maxOilRead, minFan[0], minFan[1], maxFan[0], maxFan[1],
                (byte) AppConstant.igtPlugPowerRead, (byte) AppConstant.workModeRead, (byte) AppConstant.sysAutoStartRead, (byte) AppConstant.oilCapacityRead, (byte) AppConstant.oilFlowRead,
                0x01, crcArray[0], crcArray[1]};

        LogUtil.d("\u8bbe\u7f6e\u4e3b\u677f\u914d\u7f6e\u6570\u636e:" + BlueSearchActivity.bytesToHex(command));
        EventBus.getDefault().post(new CommandEvent(1, command, true, 2));
        // A run-data read is queued 100 ms later on the pool, so the refreshed state follows the
        // write without waiting for the next 3 s poll.
        ThreadPoolManager.getInstance().execute(() -> {
            try {
                Thread.sleep(100);
                controlWaterDevice(0, AppConstant.setRunTypeRead, AppConstant.setTRead,
                        AppConstant.setAltitudeRead, false, 0);
            } catch (Exception e) {
                LogUtil.d("\u5ef6\u8fdf\u8bfb\u53d6\u8fd0\u884c\u6570\u636e\u62a5\u9519" + e.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The auto and manual buttons send run value 81 with the new mode, then update AppConstant
        // and the highlighting at once, without waiting for the reply.
        if (id == R.id.fl_sys_auto) {
            setWaterConfigData();
        } else if (id == R.id.iv_toggle) {
            setOnOff();
        } else if (id == R.id.ll_auto_control_t) {
            controlWaterDevice(81, 2, AppConstant.setTRead,
                    AppConstant.setAltitudeRead, true, 2);
            AppConstant.setRunTypeRead = 2;
            updateModeView(true);
        } else if (id == R.id.ll_mul_control_t) {
            controlWaterDevice(81, 1, AppConstant.setTRead,
                    AppConstant.setAltitudeRead, true, 2);
            AppConstant.setRunTypeRead = 1;
            updateModeView(false);
        } else if (id == R.id.iv_reduce) {
            // Marks a write as pending until onSetResponseEvent clears it.
            AppConstant.isSettingData = true;
            // The new value is clamped to heatResetTRead. For example, with setTRead 16 and
            // heatResetTRead 15, manual mode gives 15 instead of 13, and auto mode also gives 15.
            if (AppConstant.setRunTypeRead == 1) {
                // manual mode changes by 3 per step
                int t = (AppConstant.setTRead - 3 >= AppConstant.heatResetTRead ? (AppConstant.setTRead - 3) : AppConstant.heatResetTRead);
                LogUtil.d("\u624b\u52a8\u63a7\u6e29\u8bbe\u7f6e===>" + t);
                AppConstant.setTRead = t;
            } else {
                int t = (AppConstant.setTRead - 1 >= AppConstant.heatResetTRead ? (AppConstant.setTRead - 1) : AppConstant.heatResetTRead);
                LogUtil.d("\u81ea\u52a8\u63a7\u6e29\u8bbe\u7f6e===>" + t);
                AppConstant.setTRead = t;
            }
            // The screen changes before anything is sent, so the shown value leads the device
            // until the write is acknowledged.
            mBinding.tvSetTemperature.setText(DataConvertUtil.getT(AppConstant.setTRead));
            mBinding.progressBar.setProgress(AppConstant.setTRead);
            updateLevel();
            // Each tap cancels the pending send and schedules a new one 300 ms later, so three
            // quick taps send a single frame with the final temperature.
            if (tSubscribe != null) {
                tSubscribe.dispose();
                tSubscribe = null;
            }
            tSubscribe = Observable.timer(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        LogUtil.d("\u53d1\u9001\u6e29\u5ea6\u9012\u51cf\u62a5\u6587");
                        controlWaterDevice(81, AppConstant.setRunTypeRead, AppConstant.setTRead,
                                AppConstant.setAltitudeRead, true, 2);
                    });
        } else if (id == R.id.iv_add) {
            AppConstant.isSettingData = true;
            // Mirrors the decrease branch, using heatStopTRead as the upper bound. For example,
            // with setTRead 33 and heatStopTRead 35, manual mode gives 35 and auto mode gives 34.
            if (AppConstant.setRunTypeRead == 1) {
                // manual mode changes by 3 per step
                int t = (AppConstant.setTRead + 3 <= AppConstant.heatStopTRead ? (AppConstant.setTRead + 3) : AppConstant.heatStopTRead);
                LogUtil.d("\u624b\u52a8\u63a7\u6e29\u8bbe\u7f6e===>" + t);
                AppConstant.setTRead = t;
            } else {
                int t = (AppConstant.setTRead + 1 <= AppConstant.heatStopTRead ? (AppConstant.setTRead + 1) : AppConstant.heatStopTRead);
                LogUtil.d("\u81ea\u52a8\u63a7\u6e29\u8bbe\u7f6e===>" + t);
                AppConstant.setTRead = t;
            }
            mBinding.tvSetTemperature.setText(DataConvertUtil.getT(AppConstant.setTRead));
            mBinding.progressBar.setProgress(AppConstant.setTRead);
            updateLevel();

            if (tSubscribe != null) {
                tSubscribe.dispose();
                tSubscribe = null;
            }
            // The same 300 ms debounce as the decrease branch; setTRead is read when the timer
            // fires, so the frame carries the value after the last tap.
            tSubscribe = Observable.timer(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        LogUtil.d("\u53d1\u9001\u6e29\u5ea6\u9012\u51cf\u62a5\u6587");
                        controlWaterDevice(81, AppConstant.setRunTypeRead, AppConstant.setTRead,
                                AppConstant.setAltitudeRead, true, 2);
                    });
        } else if (id == R.id.ll_voice_control) {
        } else if (id == R.id.ll_system_set || id == R.id.iv_setting) {
            WindMachineConfigActivity.start(this);
        } else if (id == R.id.iv_back || id == R.id.tv_exit) {
            // Leaving through the back or exit button closes the connection explicitly before
            // finishing.
            EventBus.getDefault().post(new CloseBleEvent());
            finish();
        } else if (id == R.id.iv_go_dq) {
            DealMethodActivity.start(this);
        } else if (id == R.id.ll_center_three) {
            TimerActivity.start(this);
        } else if (id == R.id.ll_wind_mode) {
            // ventilation mode can only be started while the device is off
            if (AppConstant.runStateRead != 0) {
                return;
            }
            // Sends 0xAB as the run value, which is the state updateUI checks when showing the
            // wind image.
            controlWaterDevice(0xAB, AppConstant.setRunTypeRead, AppConstant.setTRead,
                    AppConstant.setAltitudeRead, true, 2);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes at once instead of using the default back handling; onDestroy then posts
        // CloseBleEvent unless a language change is pending.
        finish();
    }

    /**
     * Highlights the selected control mode.
     */
    private void updateModeView(boolean isAuto) {
        // Highlights one of the two mode buttons and greys out the other.
        mBinding.llAutoControlT.setBackgroundResource(isAuto ? R.drawable.mode_press_bg : R.drawable.translate_shape);
        mBinding.llMulControlT.setBackgroundResource(!isAuto ? R.drawable.mode_press_bg : R.drawable.translate_shape);
        mBinding.ivAutoControlT.setImageResource(isAuto ? R.drawable.auto_mode : R.drawable.auto_gray);
        mBinding.ivMulControlT.setImageResource(!isAuto ? R.drawable.mu_mode : R.drawable.mul_gray);
        mBinding.tvMode.setText(getResources().getString(isAuto ? R.string.auto_control_t : R.string.mul_control_t));
        // Switching to manual also clears auto start locally, without sending a configuration
        // write.
        if (!isAuto) {
            AppConstant.sysAutoStartRead = 0;
            mBinding.ivSysAuto.setImageResource(R.drawable.auto_close);
        }
    }

    /**
     * Shows the next active timer entry and disables spent one-time entries.
     */
    private void updateTimerView() {
        try {
            // ISO day number, Monday 1 to Sunday 7, the same numbering that weekIndex gets from
            // list position.
            int week = LocalDate.now().getDayOfWeek().getValue();
            TimerBean timerBean = null;
            // Any size other than exactly seven shows today's weekday with 00:00 times.
            if (timerList == null || timerList.size() != 7) {
                timerBean = null;
            } else {
                // Only enabled entries take part.
                List<TimerBean> tempList = timerList.stream().filter(l -> l.isUse).collect(Collectors.toList());
                if (tempList == null || tempList.isEmpty()) {
                    timerBean = null;
                } else {
                    // Chooses the nearest later day this week; failing that, it chooses the
                    // earliest day of the week, which is the next occurrence in the following
                    // week. For example, on Thursday (4) with Monday and Tuesday enabled, the
                    // offsets are -3 and -1, and Monday wins with the larger distance.
                    int minNextDay = 7;
                    int minBeforeDay = 0;
                    int nextIndex = -1;
                    int beforeIndex = -1;
                    for (int i = 0; i < tempList.size(); i++) {
                        int dayOffset = tempList.get(i).weekIndex - week;
                        if (dayOffset > 0) {
                            if (minNextDay > Math.abs(dayOffset)) {
                                minNextDay = Math.abs(dayOffset);
                                nextIndex = i;
                            }
                        } else if (dayOffset < 0) {
                            if (minBeforeDay < Math.abs(dayOffset)) {
                                minBeforeDay = Math.abs(dayOffset);
                                beforeIndex = i;
                            }
                        } else {
                            // entry for today
                            long currentTime = System.currentTimeMillis();
                            // Today's on and off times are joined to today's date and parsed as
                            // yyyy-MM-dd HH:mm to get millisecond instants comparable with
                            // currentTime.
                            long openTime = DateUtil.parseDate(DateUtil.formatDate(new Date(), "yyyy-MM-dd") + " " + tempList.get(i).turnOnTime, "yyyy-MM-dd HH:mm").getTime();
                            long closeTime = DateUtil.parseDate(DateUtil.formatDate(new Date(), "yyyy-MM-dd") + " " + tempList.get(i).turnOffTime, "yyyy-MM-dd HH:mm").getTime();
                            // Today's entry is shown while either of its times is still ahead.
                            // doNum 1 records that it was shown, and the break makes it win over
                            // any later or earlier day.
                            if (currentTime < openTime || currentTime < closeTime) {
                                timerBean = tempList.get(i);
                                if (timerList != null && timerList.size() == 7) {
                                    for (int j = 0; j < timerList.size(); j++) {
                                        if (timerBean.weekIndex == timerList.get(j).weekIndex) {
                                            timerList.get(j).doNum = 1;
                                        }
                                    }
                                }
                                break;
                            } else {
                                // Once both times have passed, an entry that was shown and does
                                // not repeat is disabled and the whole list is saved, so a
                                // one-time timer drops out after its day; repeating entries stay
                                // enabled.
                                if (timerList != null && timerList.size() == 7) {
                                    for (int j = 0; j < timerList.size(); j++) {
                                        if (tempList.get(i).weekIndex == timerList.get(j).weekIndex) {
                                            if (tempList.get(i).doNum >= 1 && timerList.get(j).isUse && !timerList.get(j).isRepeat) {
                                                timerList.get(j).isUse = false;
                                                timerList.get(j).doNum = 0;
                                                SPUtils.setToggleConfigJson(new Gson().toJson(timerList));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // With no pending entry for today, falls back to the later or wrapped-around
                    // day chosen above.
                    if (timerBean == null) {
                        if (nextIndex != -1) {
                            timerBean = tempList.get(nextIndex);
                        } else if (beforeIndex != -1) {
                            timerBean = tempList.get(beforeIndex);
                        }
                    }
                }
            }
            TimerBean finalTimerBean = timerBean;
            // Views change only on the main thread; with no entry, today's weekday is shown with
            // 00:00 times.
            runOnUiThread(() -> {
                if (finalTimerBean != null) {
                    mBinding.tvWeek.setText(getWeekStr(finalTimerBean.weekIndex));
                    mBinding.tvTimeOn.setText(StringUtil.isEmpty(finalTimerBean.turnOnTime) ? "00:00" : finalTimerBean.turnOnTime);
                    mBinding.tvTimeOff.setText(StringUtil.isEmpty(finalTimerBean.turnOffTime) ? "00:00" : finalTimerBean.turnOffTime);
                } else {
                    mBinding.tvWeek.setText(getWeekStr(week));
                    mBinding.tvTimeOn.setText("00:00");
                    mBinding.tvTimeOff.setText("00:00");
                }
            });
        } catch (Exception e) {
            // A failure is only logged, and the previous display stays in place.
            LogUtil.d(e.getMessage());
        }
    }

    /**
     * Days 1 to 7 map to the seven day strings; any other value gives an empty label.
     */
    private String getWeekStr(int week) {
        if (week == 1) {
            return getString(R.string.one_day);
        } else if (week == 2) {
            return getString(R.string.two_day);
        } else if (week == 3) {
            return getString(R.string.three_day);
        } else if (week == 4) {
            return getString(R.string.four_day);
        } else if (week == 5) {
            return getString(R.string.five_day);
        } else if (week == 6) {
            return getString(R.string.six_day);
        } else if (week == 7) {
            return getString(R.string.seven_day);
        }
        return "";
    }

    @Override
    public boolean isShowTitle() {
        // The base activity draws no title bar for this screen, so setTitle returns null.
        return false;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // a language change recreates the activity, so keep the connection in that case
        if (!isNeedUpdateLanguage) {
            EventBus.getDefault().post(new CloseBleEvent());
        }
        // Every Rx task is disposed so that no poll posts commands or touches views after
        // destruction.
        if (readSetDataSubscribe != null && !readSetDataSubscribe.isDisposed()) {
            readSetDataSubscribe.dispose();
        }
        readSetDataSubscribe = null;
        if (timerSubscribe != null && !timerSubscribe.isDisposed()) {
            timerSubscribe.dispose();
        }
        timerSubscribe = null;
        if (readRunDataSubscribe != null && !readRunDataSubscribe.isDisposed()) {
            readRunDataSubscribe.dispose();
        }
        readRunDataSubscribe = null;
        if (tSubscribe != null) {
            tSubscribe.dispose();
        }
        tSubscribe = null;
        // Unregistered last, so the bus stops delivering events once the tasks are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}
