// Stand-in written for this project: the picker library's time result callback.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Receives the time the wheels show when the picker returns its data. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
