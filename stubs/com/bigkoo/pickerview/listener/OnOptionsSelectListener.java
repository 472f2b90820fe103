// Stand-in written for this project: the picker library's options result callback.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the chosen index of each column (0 for a column the picker does not have). */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
