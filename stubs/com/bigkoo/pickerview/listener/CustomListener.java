// Stand-in written for this project: the picker library's hook for a caller's own picker layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the inflated custom layout once, when the picker is built, to wire its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
