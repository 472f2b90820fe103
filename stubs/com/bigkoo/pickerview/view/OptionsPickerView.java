// Stand-in written for this project: a small replacement for the picker library's one-column
// options picker, laid out in code.
package com.bigkoo.pickerview.view;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * A title bar (cancel tv_cancel, title tv_title, submit tv_sure) over one wheel showing the items'
 * strings. Submit hands the chosen index to the listener and closes; cancel only closes.
 */
public class OptionsPickerView extends BasePickerView {
    private final OptionsPickerBuilder mBuilder;
    private final TextView mTitle;
    private final WheelView mWheel;
    private List<?> mItems;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context);
        mBuilder = builder;
        mWheel = new WheelView(context);
        mWheel.setId(idByName("options1"));
        setWheelTextSize(mWheel, builder.contentTextSize);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(builder.titleBgColor);
        TextView cancel = button("tv_cancel", builder.cancelText, builder.cancelColor);
        cancel.setOnClickListener(v -> dismiss());
        mTitle = new TextView(context);
        mTitle.setId(idByName("tv_title"));
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleSize);
        mTitle.setTypeface(builder.typeface);
        TextView submit = button("tv_sure", builder.submitText, builder.submitColor);
        submit.setOnClickListener(v -> {
            OnOptionsSelectListener listener = mBuilder.optionsSelectListener;
            if (listener != null && mItems != null && !mItems.isEmpty()) {
                // This stub has only one wheel, so the second and third indices are always 0,
                // while the library's options picker can show up to three linked columns. With an
                // empty list, submit only closes the picker.
                listener.onOptionsSelect(mWheel.getValue(), 0, 0, v);
            }
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(mTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout.LayoutParams wheelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wheelParams.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(mWheel, wheelParams);
        setContentView(root);
    }

    private TextView button(String idName, String text, int color) {
        TextView button = new TextView(context);
        button.setId(idByName(idName));
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, mBuilder.subCalSize);
        button.setTypeface(mBuilder.typeface);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        button.setPadding(pad, pad / 2, pad, pad / 2);
        return button;
    }

    /** Shows each item's string on the wheel, the first one chosen. */
    public void setPicker(List<?> items) {
        mItems = items;
        String[] texts = new String[Math.max(items.size(), 1)];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(texts.length - 1);
        mWheel.setDisplayedValues(texts);
        mWheel.setValue(0);
        mWheel.setWrapSelectorWheel(mBuilder.cyclic);
    }

    public void setTitleText(String text) {
        mTitle.setText(text);
    }
}
