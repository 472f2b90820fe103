/*
 * Gives typed access to three views of the deal-method layout and to its LinearLayout root.
 * inflate builds the tree and can attach it to a parent; bind finds each view by ID in
 * alphabetical order and stops at the first one that is absent.
 */
package com.hc.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hc.neo.R;

/**
 * Binding for R.layout.activity_deal_method: the top bar, its back button and the instruction
 * image. bind throws rather than return a partial binding.
 */
public final class ActivityDealMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final LinearLayout topView;

  private ActivityDealMethodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView photoView, @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.photoView = photoView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with parent used only for layout params. Passing
    // true for attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_deal_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.iv_back;
      // iv_back is bound as an ImageView here, while ActivityWindMachineBinding binds the same ID
      // as a TextView.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.photoView;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of any other class throws ClassCastException.
      return new ActivityDealMethodBinding((LinearLayout) rootView, ivBack, photoView, topView);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
