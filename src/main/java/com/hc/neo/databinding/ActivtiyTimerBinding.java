/*
 * Wraps an inflated activtiy_timer view tree as typed references to its LinearLayout root and four
 * descendant views. inflate builds the tree and passes it to bind. bind looks up iv_back,
 * timer_recycler, top_view and tv_timer_set in that order and throws at the first one missing.
 */
package com.hc.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hc.neo.R;

/**
 * Binding for R.layout.activtiy_timer: the top bar with its back button, the list of the seven
 * days and the button that sends the timer. bind throws rather than return a partial binding.
 */
public final class ActivtiyTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView timerRecycler;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tvTimerSet;

  /**
   * Private; only bind calls it, and only after all four lookups returned non-null.
   */
  private ActivtiyTimerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView timerRecycler, @NonNull LinearLayout topView,
      @NonNull TextView tvTimerSet) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.timerRecycler = timerRecycler;
    this.topView = topView;
    this.tvTimerSet = tvTimerSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiyTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. parent must be non-null when
    // attachToParent is true, and a failed bind throws after the view was already added.
    View root = inflater.inflate(R.layout.activtiy_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyTimerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      // id is written before each lookup so that a break carries the ID that failed. Here ivBack
      // must be an ImageView, while the config binding's field of the same name is a TextView.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.timer_recycler;
      RecyclerView timerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (timerRecycler == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_timer_set;
      TextView tvTimerSet = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerSet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivtiyTimerBinding((LinearLayout) rootView, ivBack, timerRecycler, topView,
          tvTimerSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tv_timer_set passes the first three lookups and fails here,
    // with that ID's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
