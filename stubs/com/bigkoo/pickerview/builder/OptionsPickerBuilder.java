// Stand-in written for this project: a small replacement for the picker library's options picker
// builder, with only the setters the app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Collects the settings read by OptionsPickerView. Sizes are in sp. The wheel is a NumberPicker,
 * which always shows three rows and centres its text, so the visible count and x offsets are only
 * kept.
 */
public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener optionsSelectListener;
    public int subCalSize = 17;
    public int titleSize = 18;
    public int contentTextSize = 18;
    public String cancelText = "Cancel";
    public String submitText = "OK";
    public int cancelColor = Color.BLACK;
    public int submitColor = Color.BLACK;
    public int titleBgColor = Color.LTGRAY;
    public Typeface typeface = Typeface.DEFAULT;
    public boolean cyclic;
    public int itemVisibleCount;
    public int[] textXOffset = new int[3];

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.optionsSelectListener = listener;
    }

    /** Text size of the cancel and submit buttons. */
    public OptionsPickerBuilder setSubCalSize(int size) {
        this.subCalSize = size;
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int size) {
        this.titleSize = size;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        this.contentTextSize = size;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        this.cancelText = text;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        this.submitText = text;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        this.cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        this.submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        this.titleBgColor = color;
        return this;
    }

    public OptionsPickerBuilder setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    /** Only the first column exists here; the other two flags are ignored. */
    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        this.cyclic = cyclic1;
        return this;
    }

    public OptionsPickerBuilder setItemVisibleCount(int count) {
        this.itemVisibleCount = count;
        return this;
    }

    public OptionsPickerBuilder setTextXOffset(int x1, int x2, int x3) {
        this.textXOffset = new int[]{x1, x2, x3};
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(this);
    }
}
