/*
 * Edits a weekly on/off schedule of one row per day and sends it as one byte command over the
 * event bus. init loads rows from saved JSON or builds seven blank days, binds them to
 * TimerListAdapter, and routes row clicks either to in-place toggles or to a shared hour/minute
 * picker. mTimeType and mCurrentPosition tell the picker's callback which field and row to write.
 * setTimer packs each day into two 16-bit values, appends a CRC, posts a CommandEvent, then saves
 * the list and posts TimerSetEvent. The EventBus registration made in init is undone in onDestroy,
 * and a disconnect event shows a dialog that ends the screen.
 */
package com.hc.neo.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallanex.lib_commin_ui.R;
import com.dallanex.lib_commin_ui.base.BaseNewActivity;
import com.dallanex.lib_commin_ui.utils.ClickUtil;
import com.dallanex.lib_commin_ui.utils.DateUtil;
import com.dallanex.lib_commin_ui.utils.StringUtil;
import com.dallanex.lib_commin_ui.utils.ViewUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hc.neo.adapter.TimerListAdapter;
import com.hc.neo.bean.TimerBean;
import com.hc.neo.constant.AppConstant;
import com.hc.neo.databinding.ActivtiyTimerBinding;
import com.hc.neo.dialog.CommonOneBtnDialog;
import com.hc.neo.event.BleStatusEvent;
import com.hc.neo.event.CloseBleEvent;
import com.hc.neo.event.CloseTwoBleEvent;
import com.hc.neo.event.CommandEvent;
import com.hc.neo.event.SetResponseEvent;
import com.hc.neo.event.TimerSetEvent;
import com.hc.neo.util.CommonUtil;
import com.hc.neo.util.DataConvertUtil;
import com.hc.neo.util.LanguageContextWrapper;
import com.hc.neo.util.LogUtil;
import com.hc.neo.util.SPUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TimerActivity extends BaseNewActivity<ActivtiyTimerBinding> {
    /**
     * init may replace this with the list parsed from JSON before the adapter is created, so from
     * then on the adapter and this field share one list object.
     */
    private List<TimerBean> timerList = new ArrayList<>();
    private TimerListAdapter timerListAdapter;
    private CommonOneBtnDialog commonOneBtnDialog;//反馈对话框
    private TimePickerView timePickerView;
    /**
     * Only the fourth and fifth flags are true; with this picker library that shows just the hour
     * and minute columns, matching the HH:mm format written back in TimeSelectListener.
     */
    private boolean[] timePickerType ={false,false,false,true,true,false};
    /**
     * Assigned by CustomLayoutListener when the picker inflates its custom layout; the click
     * handler relies on it to set the title before each show.
     */
    private TextView tvPickTitle;
    private int mTimeType;//0打开1关闭
    /**
     * Shared with TimeSelectListener, which writes the picked time into the row at this index.
     */
    private int mCurrentPosition;//当前选中的Position


    public static void start(Context context) {
        Intent intent = new Intent(context, TimerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivtiyTimerBinding getViewBinding() {
        return ActivtiyTimerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void attachBaseContext(Context context) {
        // The stored language wins; otherwise a supported system language is kept, and any other
        // falls back to English before the base context is attached.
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
        // Must be registered before events can arrive; onDestroy removes it, so the subscriber
        // methods below only run while this screen exists.
        EventBus.getDefault().register(this);
        mBinding.tvTimerSet.setOnClickListener(view -> {
            setTimer();
        });
        mBinding.ivBack.setOnClickListener(v -> finish());
        // Built once and reused for both on and off times; only the title text set before show()
        // tells the user which one is being picked. The content text size converts the sp22
        // dimension from pixels to dp.
        timePickerView = new TimePickerBuilder(TimerActivity.this, new TimeSelectListener())
                .setLayoutRes(com.hc.neo.R.layout.pickerview_custom_time, new CustomLayoutListener())
                .setType(timePickerType)
                .setTextXOffset(0, 0,0, 0, 0, 0)
                .setItemVisibleCount(5)
                .setContentTextSize(ViewUtil.px2dip(this,getResources().getDimension(R.dimen.sp22)))
                .build();
        // Saved rows keep their times and flags, but weekIndex and week are rewritten from list
        // position. So row 0 is always day 1, and labels follow the current language rather than
        // the one used when the list was saved.
        String toggleConfigJson = SPUtils.getToggleConfigJson();
        if (!StringUtil.isEmpty(toggleConfigJson)) {
            //toggle持久化存在
            Type type = new TypeToken<List<TimerBean>>() {}.getType();
            Gson gson = new Gson();
            timerList = gson.fromJson(toggleConfigJson, type);
            for (int i = 0; i < timerList.size(); i++) {
                int position = i + 1;
                timerList.get(i).weekIndex = position;
                timerList.get(i).week = getWeekStr(position);

            }
        }else {
            // With nothing saved, seven rows are built with weekIndex 1 to 7 and all other fields
            // at TimerBean's defaults; setTimer reads an empty time as minute 0.
            for (int i = 1; i < 8; i++) {
                String week = "";
                if (i == 1) {
                    week = getString(com.hc.neo.R.string.one_day);
                } else if (i == 2) {
                    week = getString(com.hc.neo.R.string.two_day);
                } else if (i == 3) {
                    week = getString(com.hc.neo.R.string.three_day);
                } else if (i == 4) {
                    week = getString(com.hc.neo.R.string.four_day);
                } else if (i == 5) {
                    week = getString(com.hc.neo.R.string.five_day);
                } else if (i == 6) {
                    week = getString(com.hc.neo.R.string.six_day);
                } else if (i == 7) {
                    week = getString(com.hc.neo.R.string.seven_day);
                }
                TimerBean timerBean = new TimerBean();
                timerBean.week = week;
                timerBean.weekIndex = i;
                timerList.add(timerBean);
            }
        }
        mBinding.timerRecycler.setLayoutManager(new LinearLayoutManager(this));
        timerListAdapter = new TimerListAdapter(com.hc.neo.R.layout.item_timer, timerList, TimerActivity.this);
        mBinding.timerRecycler.setAdapter(timerListAdapter);
        timerListAdapter.notifyDataSetChanged();
        timerListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Rapid repeated taps are dropped before any state changes, so a double tap cannot
            // flip a toggle twice.
            if (ClickUtil.isFastClick()) {
                return;
            }
            if (view.getId() == com.hc.neo.R.id.iv_repeat) {
                // Toggles change only the in-memory row; nothing is sent or saved until tvTimerSet
                // triggers setTimer.
                timerList.get(position).isRepeat = !timerList.get(position).isRepeat;
                timerListAdapter.notifyDataSetChanged();
            } else if (view.getId() == com.hc.neo.R.id.iv_use || view.getId() == com.hc.neo.R.id.tv_use) {
                mCurrentPosition = position;
                timerList.get(position).isUse = !timerList.get(position).isUse;
                timerListAdapter.notifyDataSetChanged();
            } else if (view.getId() == com.hc.neo.R.id.tv_turn_on_time) {
                // mTimeType 0 sends the picked time to turnOnTime and 1 to turnOffTime of the row
                // at mCurrentPosition.
                mTimeType = 0;
                mCurrentPosition = position;
                tvPickTitle.setText(getString(com.hc.neo.R.string.select_open_time));
                timePickerView.show();
            } else if (view.getId() == com.hc.neo.R.id.tv_turn_off_time) {
                mTimeType = 1;
                mCurrentPosition = position;
                tvPickTitle.setText(getString(com.hc.neo.R.string.select_close_time));
                timePickerView.show();
            }
        });
    }

    /**
     * Maps 1 to 7 to the day label strings; any other value returns an empty string.
     */
    private String getWeekStr(int i) {
        String week = "";
        if (i == 1) {
            week = getString(com.hc.neo.R.string.one_day);
        } else if (i == 2) {
            week = getString(com.hc.neo.R.string.two_day);
        } else if (i == 3) {
            week = getString(com.hc.neo.R.string.three_day);
        } else if (i == 4) {
            week = getString(com.hc.neo.R.string.four_day);
        } else if (i == 5) {
            week = getString(com.hc.neo.R.string.five_day);
        } else if (i == 6) {
            week = getString(com.hc.neo.R.string.six_day);
        } else if (i == 7) {
            week = getString(com.hc.neo.R.string.seven_day);
        }
        return week;
    }

    /**
     * 处理特殊手机全面屏顶部留白的问题
     */
    private void initTopView() {
        LinearLayout.LayoutParams layoutParams
                = (LinearLayout.LayoutParams) mBinding.topView.getLayoutParams();
        // Uses mStatusBarHeight plus 40 when a height is known, else AppConstant.statusTopMargin;
        // the cast needs topView's parent to be a LinearLayout.
        layoutParams.topMargin = mStatusBarHeight == 0 ? AppConstant.statusTopMargin : mStatusBarHeight + 40;
        mBinding.topView.setLayoutParams(layoutParams);
    }

    private void setTimer() {
        // Each day gets one open and one close value by list position; rows after the seventh are
        // ignored, and days with no row stay 0.
        int oneOpen = 0, oneClose = 0, twoOpen = 0, twoClose = 0, threeOpen = 0, threeClose = 0, fourOpen = 0, fourClose = 0,
                fiveOpen = 0, fiveClose = 0, sixOpen = 0, sixClose = 0, sevenOpen = 0, sevenClose = 0;
        for (int i = 0; i < timerList.size(); i++) {
            boolean isUse = timerList.get(i).isUse;
            boolean isRepeat = timerList.get(i).isRepeat;
            String turnOnTime = timerList.get(i).turnOnTime;
            String turnOffTime = timerList.get(i).turnOffTime;

            // The low bits hold minutes since midnight. Bit 14 is added when the row repeats and
            // bit 15 when it is in use, and both values of a row carry the same flags. Example:
            // "08:30", repeating and in use, gives 510 + 16384 + 32768 = 49662; an empty time
            // gives just the flag bits.
            int open = getMinute(turnOnTime) + (isRepeat ? (1 << 14) : 0) + (isUse ? (1 << 15) : 0);
            int off = getMinute(turnOffTime) + (isRepeat ? (1 << 14) : 0) + (isUse ? (1 << 15) : 0);
            if (i == 0) {
                oneOpen = open;
                oneClose = off;
            } else if (i == 1) {
                twoOpen = open;
                twoClose = off;
            } else if (i == 2) {
                threeOpen = open;
                threeClose = off;
            } else if (i == 3) {
                fourOpen = open;
                fourClose = off;
            } else if (i == 4) {
                fiveOpen = open;
                fiveClose = off;
            } else if (i == 5) {
                sixOpen = open;
                sixClose = off;
            } else if (i == 6) {
                sevenOpen = open;
                sevenClose = off;
            }
        }
        LogUtil.d("oneOpen=" + oneOpen);
        LogUtil.d("oneClose=" + oneClose);
        // Each value is split into two bytes, which are placed into the frame in the order
        // returned.
        byte[] oneOpenByte = DataConvertUtil.getHighLowByInt(oneOpen);
        byte[] oneCloseByte = DataConvertUtil.getHighLowByInt(oneClose);
        byte[] twoOpenByte = DataConvertUtil.getHighLowByInt(twoOpen);
        byte[] twoCloseByte = DataConvertUtil.getHighLowByInt(twoClose);
        byte[] threeOpenByte = DataConvertUtil.getHighLowByInt(threeOpen);
        byte[] threeCloseByte = DataConvertUtil.getHighLowByInt(threeClose);
        byte[] fourOpenByte = DataConvertUtil.getHighLowByInt(fourOpen);
        byte[] fourCloseByte = DataConvertUtil.getHighLowByInt(fourClose);
        byte[] fiveOpenByte = DataConvertUtil.getHighLowByInt(fiveOpen);
        byte[] fiveCloseByte = DataConvertUtil.getHighLowByInt(fiveClose);
        byte[] sixOpenByte = DataConvertUtil.getHighLowByInt(sixOpen);
        byte[] sixCloseByte = DataConvertUtil.getHighLowByInt(sixClose);
        byte[] sevenOpenByte = DataConvertUtil.getHighLowByInt(sevenOpen);
        byte[] sevenCloseByte = DataConvertUtil.getHighLowByInt(sevenClose);
        // Two leading bytes, then 28 bytes for the seven days in day order (open pair then close
        // pair), then one trailing byte, 31 bytes in all. The CRC is computed over exactly these
        // bytes.
        byte[] body = new byte[]{(byte) 37, (byte) 0x1F,
                oneOpenByte[0], oneOpenByte[1], oneCloseByte[0], oneCloseByte[1],
                twoOpenByte[0], twoOpenByte[1], twoCloseByte[0], twoCloseByte[1],
                threeOpenByte[0], threeOpenByte[1], threeCloseByte[0], threeCloseByte[1],
                fourOpenByte[0], fourOpenByte[1], fourCloseByte[0], fourCloseByte[1],
                fiveOpenByte[0], fiveOpenByte[1], fiveCloseByte[0], fiveCloseByte[1],
                sixOpenByte[0], sixOpenByte[1], sixCloseByte[0], sixCloseByte[1],
                sevenOpenByte[0], sevenOpenByte[1], sevenCloseByte[0], sevenCloseByte[1],
                (byte) 0x01};
        byte[] crcA = DataConvertUtil.intToTwoBytes(DataConvertUtil.getCRC(body));
        // Repeats body and appends the two CRC bytes, 33 bytes in all; any change to body has to
        // be mirrored here, or the checksum will not describe the sent bytes.
        byte[] commandByte = new byte[]{(byte) 37, (byte) 0x1F,
                oneOpenByte[0], oneOpenByte[1], oneCloseByte[0], oneCloseByte[1],
                twoOpenByte[0], twoOpenByte[1], twoCloseByte[0], twoCloseByte[1],
                threeOpenByte[0], threeOpenByte[1], threeCloseByte[0], threeCloseByte[1],
                fourOpenByte[0], fourOpenByte[1], fourCloseByte[0], fourCloseByte[1],
                fiveOpenByte[0], fiveOpenByte[1], fiveCloseByte[0], fiveCloseByte[1],
                sixOpenByte[0], sixOpenByte[1], sixCloseByte[0], sixCloseByte[1],
                sevenOpenByte[0], sevenOpenByte[1], sevenCloseByte[0], sevenCloseByte[1],
                (byte) 0x01, crcA[0], crcA[1]};
        LogUtil.d("设置定时开关机:" + BlueSearchActivity.bytesToHex(commandByte));
        // The command is posted and the list is saved and broadcast at once, without waiting for a
        // reply; onSetResponseEvent saves again when a successful type 1 response arrives.
        EventBus.getDefault().post(new CommandEvent(1, commandByte, true, 1));
        SPUtils.setToggleConfigJson(new Gson().toJson(timerList));
        EventBus.getDefault().post(new TimerSetEvent(timerList));
    }

    /**
     * Converts "HH:mm" to minutes since midnight, and null or empty gives 0. The string must
     * contain a colon, or split[1] is out of range. Example: "09:05" gives hour 9 and minute 5, so
     * 545.
     */
    private int getMinute(String time) {
        if (StringUtil.isEmpty(time)) return 0;
        String[] split = time.split(":");
        String h = split[0];
        String m = split[1];
        int hour, minute;
        if (h.equals("00")) {
            hour = 0;
        } else if (h.startsWith("0")) {
            hour = Integer.parseInt(h.substring(1));
        } else {
            hour = Integer.parseInt(h);
        }
        if (m.equals("00")) {
            minute = 0;
        } else if (m.startsWith("0")) {
            minute = Integer.parseInt(m.substring(1));
        } else {
            minute = Integer.parseInt(m);
        }
        return hour * 60 + minute;
    }

    /**
     * Runs when the sure button calls returnData. It writes the formatted time into the row at
     * mCurrentPosition, choosing the field by mTimeType, then redraws the list.
     */
    class TimeSelectListener implements OnTimeSelectListener {
        @Override
        public void onTimeSelect(Date date, View v) {
            if (mTimeType == 0) {
                //打开时间
                timerList.get(mCurrentPosition).turnOnTime = DateUtil.formatDate(date, "HH:mm");
            } else {
                timerList.get(mCurrentPosition).turnOffTime = DateUtil.formatDate(date, "HH:mm");
            }
            timerListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Cancel only dismisses the picker. Sure first calls returnData, which hands the selection to
     * TimeSelectListener, and then dismisses. This is also where tv_title is captured into
     * tvPickTitle.
     */
    class CustomLayoutListener implements CustomListener {
        @Override
        public void customLayout(View v) {
            final View ivCancel = v.findViewById(com.hc.neo.R.id.iv_cancel);
            final View ivSure = v.findViewById(com.hc.neo.R.id.iv_sure);
            tvPickTitle = v.findViewById(com.hc.neo.R.id.tv_title);
            ivCancel.setOnClickListener(v1 -> {
                timePickerView.dismiss();
            });
            ivSure.setOnClickListener(v1 -> {
                timePickerView.returnData();
                timePickerView.dismiss();
            });
        }
    }

    /**
     * 更新Toggle状态
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onSetResponseEvent(SetResponseEvent setResponse) {
        //通知更新toggle开关
        if (setResponse.type == 1) {
            // BACKGROUND delivery runs this off the main thread, so serialising the list and
            // posting the follow-up event are moved to the UI thread, where the list is otherwise
            // changed.
            runOnUiThread(() -> {
                // Only a success updates the saved JSON; a failure response changes nothing here.
                if (setResponse.isSuccess) {
                    //设置成功缓存到本地
                    SPUtils.setToggleConfigJson(new Gson().toJson(timerList));
                    EventBus.getDefault().post(new TimerSetEvent(timerList));
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onBleStatusEvent(BleStatusEvent bleStatusEvent) {
        // View work is posted to the UI thread because delivery is on a background thread, and a
        // finishing screen is skipped so no dialog opens on a closing window.
        runOnUiThread(() -> {
            if (isFinishing()) return;
            try {
                // The dialog is created once and reused; later disconnect events only show it if
                // it is hidden.
                if (mBinding != null && bleStatusEvent.status == 1) {
                    //设备已断开
                    if (commonOneBtnDialog == null) {
                        commonOneBtnDialog = new CommonOneBtnDialog(this, getString(com.hc.neo.R.string.connection_disconnected)
                                , getString(com.hc.neo.R.string.go_back_reconnect));
                    }
                    if (!commonOneBtnDialog.isShowing()) {
                        commonOneBtnDialog.show();
                    }
                    // The listener is set again on each event with the same action: post
                    // CloseTwoBleEvent and CloseBleEvent, then close this screen.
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

    @Override
    protected void onDestroy() {
        // The isRegistered check avoids calling unregister when this instance was never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
