// Stand-in written for this project: a small replacement for the picker library's time picker,
// on the caller's layout whose wheels are found by id name.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Inflates the builder's layout and fills its wheels (ids year, month, day, hour, min, second)
 * from the current time; a wheel whose type flag is false is hidden. returnData hands the time the
 * wheels show to the listener.
 */
public class TimePickerView extends BasePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};

    private final OnTimeSelectListener mListener;
    private final View mRoot;
    private final WheelView[] mWheels = new WheelView[6];

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context);
        mListener = builder.timeSelectListener;
        mRoot = LayoutInflater.from(context).inflate(builder.layoutRes, null);
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            WheelView wheel = mRoot.findViewById(idByName(WHEEL_IDS[i]));
            if (wheel == null) {
                continue;
            }
            mWheels[i] = wheel;
            wheel.setMinValue(RANGES[i][0]);
            wheel.setMaxValue(RANGES[i][1]);
            if (i > 0) {
                wheel.setFormatter(value -> String.format(Locale.US, "%02d", value));
            }
            // Calendar months start at 0, the month wheel at 1.
            wheel.setValue(now.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheel.setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            setWheelTextSize(wheel, builder.contentTextSize);
        }
        if (mWheels[0] != null && mWheels[1] != null && mWheels[2] != null) {
            mWheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> fitDays());
            mWheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> fitDays());
            fitDays();
        }
        if (builder.customListener != null) {
            builder.customListener.customLayout(mRoot);
        }
        setContentView(mRoot);
    }

    /** Keeps the day wheel within the days of the chosen month. */
    private void fitDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(mWheels[0].getValue(), mWheels[1].getValue() - 1, 1);
        mWheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** Calls the listener with the time the wheels show; fields without a wheel keep the current time. */
    public void returnData() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < 6; i++) {
            if (mWheels[i] != null) {
                calendar.set(FIELDS[i], mWheels[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        if (mListener != null) {
            mListener.onTimeSelect(calendar.getTime(), mRoot);
        }
    }
}
