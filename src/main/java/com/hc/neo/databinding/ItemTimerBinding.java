/*
 * Binds the views of the item_timer layout to typed fields, so callers reach its two image views
 * and four text views without looking each one up. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child by ID in a fixed order and builds the binding
 * only when all six are found. Otherwise it throws an error naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hc.neo.R;

public final class ItemTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRepeat;

  @NonNull
  public final ImageView ivUse;

  @NonNull
  public final TextView tvTurnOffTime;

  @NonNull
  public final TextView tvTurnOnTime;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvWeek;

  private ItemTimerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRepeat,
      @NonNull ImageView ivUse, @NonNull TextView tvTurnOffTime, @NonNull TextView tvTurnOnTime,
      @NonNull TextView tvUse, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivRepeat = ivRepeat;
    this.ivUse = ivUse;
    this.tvTurnOffTime = tvTurnOffTime;
    this.tvTurnOnTime = tvTurnOnTime;
    this.tvUse = tvUse;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so no parent layout params are applied while
    // inflating the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root itself rather than the parent.
    // Attaching, when asked for, is then done by hand with addView before binding.
    View root = inflater.inflate(R.layout.item_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed. With
      // both iv_repeat and tv_week missing, the error names iv_repeat because it is checked first.
      id = R.id.iv_repeat;
      ImageView ivRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeat == null) {
        break missingId;
      }

      id = R.id.iv_use;
      ImageView ivUse = ViewBindings.findChildViewById(rootView, id);
      if (ivUse == null) {
        break missingId;
      }

      id = R.id.tv_turn_off_time;
      TextView tvTurnOffTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOffTime == null) {
        break missingId;
      }

      id = R.id.tv_turn_on_time;
      TextView tvTurnOnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOnTime == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemTimerBinding((LinearLayout) rootView, ivRepeat, ivUse, tvTurnOffTime,
          tvTurnOnTime, tvUse, tvWeek);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows a readable
    // ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
