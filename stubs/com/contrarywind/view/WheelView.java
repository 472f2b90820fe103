// Stand-in written for this project: a small replacement for the picker library's wheel, built on
// Android's NumberPicker (which scrolls through its values or displayed strings).
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A scrolling wheel that layouts can name; values are chosen by scrolling or tapping, not typed.
 */
public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }
}
