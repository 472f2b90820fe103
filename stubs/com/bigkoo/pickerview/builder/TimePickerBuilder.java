// Stand-in written for this project: a small replacement for the picker library's time picker
// builder, with only the setters the app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

/**
 * Collects the settings read by TimePickerView. The wheels are NumberPickers, which always show
 * three rows and centre their text, so the visible count and x offsets are only kept.
 */
public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    /** Year, month, day, hour, minute, second: shown or not. */
    public boolean[] type = {true, true, true, true, true, true};
    public int[] textXOffset = new int[6];
    public int itemVisibleCount;
    /** Wheel text size in sp; 0 keeps the wheel's own. */
    public int contentTextSize;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    public TimePickerBuilder setLayoutRes(int res, CustomListener customListener) {
        this.layoutRes = res;
        this.customListener = customListener;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setTextXOffset(int year, int month, int day, int hour, int minute, int second) {
        this.textXOffset = new int[]{year, month, day, hour, minute, second};
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        this.itemVisibleCount = count;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        this.contentTextSize = size;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
