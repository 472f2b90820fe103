/*
 * Wraps an inflated activity_wind_machine_config view tree as typed references to its LinearLayout
 * root and 51 descendant views. Both inflate overloads build the tree and hand it to bind. bind
 * looks up each required ID under the root in a fixed order and stops at the first one missing.
 * Only when every lookup succeeds does it pass the views positionally to the private constructor.
 * The object holds no other state, so a caller inflates or binds once and then reads the public
 * fields.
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
 * Binding for R.layout.activity_wind_machine_config. bind throws rather than return a partial
 * binding, so every field is non-null once built.
 */
public final class ActivityWindMachineConfigBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor. Its declared class is the one bind
   * requests for that ID, so the layout must give that ID this class or a subclass; for example
   * ivBack is a TextView while ivC is an ImageView.
   */
  @NonNull
  public final TextView ivAdvanceParamsToggle;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivC;

  @NonNull
  public final TextView ivCleaningMode;

  @NonNull
  public final ImageView ivF;

  @NonNull
  public final ImageView ivFt;

  @NonNull
  public final TextView ivHeatTHigh;

  @NonNull
  public final TextView ivHeatTLow;

  @NonNull
  public final TextView ivIgnitionPlugPower;

  @NonNull
  public final ImageView ivLanguageArrow;

  @NonNull
  public final ImageView ivM;

  @NonNull
  public final TextView ivMaxFan;

  @NonNull
  public final TextView ivMaxHeatMode;

  @NonNull
  public final TextView ivMaxOil;

  @NonNull
  public final TextView ivMinFan;

  @NonNull
  public final TextView ivMinOil;

  @NonNull
  public final TextView ivOilPump;

  @NonNull
  public final TextView ivOilReset;

  @NonNull
  public final TextView ivOilTank;

  @NonNull
  public final TextView ivOilType;

  @NonNull
  public final ImageView ivSystemInfoToggle;

  @NonNull
  public final ImageView ivUnitSetToggle;

  @NonNull
  public final TextView ivVoiceToggle;

  @NonNull
  public final LinearLayout llLanguageChange;

  @NonNull
  public final LinearLayout llLanguageDetail;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llSystemInfoDetail;

  @NonNull
  public final LinearLayout llSystemInfoTop;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final LinearLayout llUnitDetail;

  @NonNull
  public final LinearLayout llUnitTop;

  /**
   * Bound like the other views, with no adapter or layout manager set here; the caller must supply
   * both before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvFireNum;

  @NonNull
  public final TextView tvFt;

  @NonNull
  public final TextView tvHeatTHigh;

  @NonNull
  public final TextView tvHeatTLow;

  @NonNull
  public final TextView tvIgnitionPlugPower;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvMainBoardSn;

  @NonNull
  public final TextView tvMaxFan;

  @NonNull
  public final TextView tvMaxOil;

  @NonNull
  public final TextView tvMinFan;

  @NonNull
  public final TextView tvMinOil;

  @NonNull
  public final TextView tvOilPump;

  @NonNull
  public final TextView tvOilSurplus;

  @NonNull
  public final TextView tvOilTank;

  @NonNull
  public final TextView tvOilType;

  @NonNull
  public final TextView tvRunTotalTime;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and many share
   * the type TextView, so reordering a parameter without reordering the call in bind still
   * compiles but puts views into the wrong fields.
   */
  private ActivityWindMachineConfigBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivAdvanceParamsToggle, @NonNull TextView ivBack, @NonNull ImageView ivC,
      @NonNull TextView ivCleaningMode, @NonNull ImageView ivF, @NonNull ImageView ivFt,
      @NonNull TextView ivHeatTHigh, @NonNull TextView ivHeatTLow,
      @NonNull TextView ivIgnitionPlugPower, @NonNull ImageView ivLanguageArrow,
      @NonNull ImageView ivM, @NonNull TextView ivMaxFan, @NonNull TextView ivMaxHeatMode,
      @NonNull TextView ivMaxOil, @NonNull TextView ivMinFan, @NonNull TextView ivMinOil,
      @NonNull TextView ivOilPump, @NonNull TextView ivOilReset, @NonNull TextView ivOilTank,
      @NonNull TextView ivOilType, @NonNull ImageView ivSystemInfoToggle,
      @NonNull ImageView ivUnitSetToggle, @NonNull TextView ivVoiceToggle,
      @NonNull LinearLayout llLanguageChange, @NonNull LinearLayout llLanguageDetail,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llSystemInfoDetail,
      @NonNull LinearLayout llSystemInfoTop, @NonNull LinearLayout llTimer,
      @NonNull LinearLayout llUnitDetail, @NonNull LinearLayout llUnitTop,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout topView, @NonNull TextView tvC,
      @NonNull TextView tvF, @NonNull TextView tvFireNum, @NonNull TextView tvFt,
      @NonNull TextView tvHeatTHigh, @NonNull TextView tvHeatTLow,
      @NonNull TextView tvIgnitionPlugPower, @NonNull TextView tvM, @NonNull TextView tvMainBoardSn,
      @NonNull TextView tvMaxFan, @NonNull TextView tvMaxOil, @NonNull TextView tvMinFan,
      @NonNull TextView tvMinOil, @NonNull TextView tvOilPump, @NonNull TextView tvOilSurplus,
      @NonNull TextView tvOilTank, @NonNull TextView tvOilType, @NonNull TextView tvRunTotalTime) {
    // Plain reference assignments with no null checks; the non-null guarantee comes entirely from
    // the checks in bind.
    this.rootView = rootView;
    this.ivAdvanceParamsToggle = ivAdvanceParamsToggle;
    this.ivBack = ivBack;
    this.ivC = ivC;
    this.ivCleaningMode = ivCleaningMode;
    this.ivF = ivF;
    this.ivFt = ivFt;
    this.ivHeatTHigh = ivHeatTHigh;
    this.ivHeatTLow = ivHeatTLow;
    this.ivIgnitionPlugPower = ivIgnitionPlugPower;
    this.ivLanguageArrow = ivLanguageArrow;
    this.ivM = ivM;
    this.ivMaxFan = ivMaxFan;
    this.ivMaxHeatMode = ivMaxHeatMode;
    this.ivMaxOil = ivMaxOil;
    this.ivMinFan = ivMinFan;
    this.ivMinOil = ivMinOil;
    this.ivOilPump = ivOilPump;
    this.ivOilReset = ivOilReset;
    this.ivOilTank = ivOilTank;
    this.ivOilType = ivOilType;
    this.ivSystemInfoToggle = ivSystemInfoToggle;
    this.ivUnitSetToggle = ivUnitSetToggle;
    this.ivVoiceToggle = ivVoiceToggle;
    this.llLanguageChange = llLanguageChange;
    this.llLanguageDetail = llLanguageDetail;
    this.llMore = llMore;
    this.llSystemInfoDetail = llSystemInfoDetail;
    this.llSystemInfoTop = llSystemInfoTop;
    this.llTimer = llTimer;
    this.llUnitDetail = llUnitDetail;
    this.llUnitTop = llUnitTop;
    this.recyclerView = recyclerView;
    this.topView = topView;
    this.tvC = tvC;
    this.tvF = tvF;
    this.tvFireNum = tvFireNum;
    this.tvFt = tvFt;
    this.tvHeatTHigh = tvHeatTHigh;
    this.tvHeatTLow = tvHeatTLow;
    this.tvIgnitionPlugPower = tvIgnitionPlugPower;
    this.tvM = tvM;
    this.tvMainBoardSn = tvMainBoardSn;
    this.tvMaxFan = tvMaxFan;
    this.tvMaxOil = tvMaxOil;
    this.tvMinFan = tvMinFan;
    this.tvMinOil = tvMinOil;
    this.tvOilPump = tvOilPump;
    this.tvOilSurplus = tvOilSurplus;
    this.tvOilTank = tvOilTank;
    this.tvOilType = tvOilType;
    this.tvRunTotalTime = tvRunTotalTime;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same reference on every call; the binding never replaces its root.
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so layout_width
   * and layout_height on the layout's root are ignored until the view is added somewhere.
   */
  @NonNull
  public static ActivityWindMachineConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Unlike the one-argument form, parent is used even when attachToParent is false: its type
   * decides the layout params built for the root from its layout_* attributes.
   */
  @NonNull
  public static ActivityWindMachineConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; the view is added by hand
    // below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wind_machine_config, parent, false);
    // The view is added only after inflation has finished. With attachToParent false, the caller
    // must add the returned root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown while
    // root is already attached to parent. A caller that catches it has to remove the view itself.
    return bind(root);
  }

  /**
   * Also works on a tree that was not inflated here, provided its root is a LinearLayout and it
   * contains every required ID. Lookups search only below rootView, so rootView itself never
   * matches one of these IDs.
   */
  @NonNull
  public static ActivityWindMachineConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      // Each step writes id before its lookup, so at a break id names the view that just failed. A
      // new lookup added here must follow the same pattern, or the error will name the previous
      // ID.
      id = R.id.iv_advance_params_toggle;
      // findChildViewById returns its result as the type it is assigned to. A view with this ID
      // but another class passes the null check and fails with ClassCastException at this
      // assignment, not with the error at the end.
      TextView ivAdvanceParamsToggle = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant has this ID. The lookups after it are skipped, so one run of bind
      // reports at most one missing view.
      if (ivAdvanceParamsToggle == null) {
        break missingId;
      }

      // The same step repeats for each ID below. The order decides only which ID is reported when
      // several are missing, not whether bind succeeds.
      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_c;
      ImageView ivC = ViewBindings.findChildViewById(rootView, id);
      if (ivC == null) {
        break missingId;
      }

      id = R.id.iv_cleaning_mode;
      TextView ivCleaningMode = ViewBindings.findChildViewById(rootView, id);
      if (ivCleaningMode == null) {
        break missingId;
      }

      id = R.id.iv_f;
      ImageView ivF = ViewBindings.findChildViewById(rootView, id);
      if (ivF == null) {
        break missingId;
      }

      id = R.id.iv_ft;
      ImageView ivFt = ViewBindings.findChildViewById(rootView, id);
      if (ivFt == null) {
        break missingId;
      }

      id = R.id.iv_heat_t_high;
      TextView ivHeatTHigh = ViewBindings.findChildViewById(rootView, id);
      if (ivHeatTHigh == null) {
        break missingId;
      }

      id = R.id.iv_heat_t_low;
      TextView ivHeatTLow = ViewBindings.findChildViewById(rootView, id);
      if (ivHeatTLow == null) {
        break missingId;
      }

      id = R.id.iv_ignition_plug_power;
      TextView ivIgnitionPlugPower = ViewBindings.findChildViewById(rootView, id);
      if (ivIgnitionPlugPower == null) {
        break missingId;
      }

      id = R.id.iv_language_arrow;
      ImageView ivLanguageArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageArrow == null) {
        break missingId;
      }

      id = R.id.iv_m;
      ImageView ivM = ViewBindings.findChildViewById(rootView, id);
      if (ivM == null) {
        break missingId;
      }

      id = R.id.iv_max_fan;
      TextView ivMaxFan = ViewBindings.findChildViewById(rootView, id);
      if (ivMaxFan == null) {
        break missingId;
      }

      id = R.id.iv_max_heat_mode;
      TextView ivMaxHeatMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMaxHeatMode == null) {
        break missingId;
      }

      id = R.id.iv_max_oil;
      TextView ivMaxOil = ViewBindings.findChildViewById(rootView, id);
      if (ivMaxOil == null) {
        break missingId;
      }

      id = R.id.iv_min_fan;
      TextView ivMinFan = ViewBindings.findChildViewById(rootView, id);
      if (ivMinFan == null) {
        break missingId;
      }

      id = R.id.iv_min_oil;
      TextView ivMinOil = ViewBindings.findChildViewById(rootView, id);
      if (ivMinOil == null) {
        break missingId;
      }

      id = R.id.iv_oil_pump;
      TextView ivOilPump = ViewBindings.findChildViewById(rootView, id);
      if (ivOilPump == null) {
        break missingId;
      }

      id = R.id.iv_oil_reset;
      TextView ivOilReset = ViewBindings.findChildViewById(rootView, id);
      if (ivOilReset == null) {
        break missingId;
      }

      id = R.id.iv_oil_tank;
      TextView ivOilTank = ViewBindings.findChildViewById(rootView, id);
      if (ivOilTank == null) {
        break missingId;
      }

      id = R.id.iv_oil_type;
      TextView ivOilType = ViewBindings.findChildViewById(rootView, id);
      if (ivOilType == null) {
        break missingId;
      }

      id = R.id.iv_system_info_toggle;
      ImageView ivSystemInfoToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemInfoToggle == null) {
        break missingId;
      }

      id = R.id.iv_unit_set_toggle;
      ImageView ivUnitSetToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitSetToggle == null) {
        break missingId;
      }

      id = R.id.iv_voice_toggle;
      TextView ivVoiceToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceToggle == null) {
        break missingId;
      }

      id = R.id.ll_language_change;
      LinearLayout llLanguageChange = ViewBindings.findChildViewById(rootView, id);
      if (llLanguageChange == null) {
        break missingId;
      }

      id = R.id.ll_language_detail;
      LinearLayout llLanguageDetail = ViewBindings.findChildViewById(rootView, id);
      if (llLanguageDetail == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_system_info_detail;
      LinearLayout llSystemInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (llSystemInfoDetail == null) {
        break missingId;
      }

      id = R.id.ll_system_info_top;
      LinearLayout llSystemInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (llSystemInfoTop == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.ll_unit_detail;
      LinearLayout llUnitDetail = ViewBindings.findChildViewById(rootView, id);
      if (llUnitDetail == null) {
        break missingId;
      }

      id = R.id.ll_unit_top;
      LinearLayout llUnitTop = ViewBindings.findChildViewById(rootView, id);
      if (llUnitTop == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the others. Removing or renaming it in the layout
      // makes R.id.recyclerView fail to compile here rather than fail at run time.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_c;
      TextView tvC = ViewBindings.findChildViewById(rootView, id);
      if (tvC == null) {
        break missingId;
      }

      id = R.id.tv_f;
      TextView tvF = ViewBindings.findChildViewById(rootView, id);
      if (tvF == null) {
        break missingId;
      }

      id = R.id.tv_fire_num;
      TextView tvFireNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFireNum == null) {
        break missingId;
      }

      id = R.id.tv_ft;
      TextView tvFt = ViewBindings.findChildViewById(rootView, id);
      if (tvFt == null) {
        break missingId;
      }

      id = R.id.tv_heat_t_high;
      TextView tvHeatTHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatTHigh == null) {
        break missingId;
      }

      id = R.id.tv_heat_t_low;
      TextView tvHeatTLow = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatTLow == null) {
        break missingId;
      }

      id = R.id.tv_ignition_plug_power;
      TextView tvIgnitionPlugPower = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnitionPlugPower == null) {
        break missingId;
      }

      id = R.id.tv_m;
      TextView tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_main_board_sn;
      TextView tvMainBoardSn = ViewBindings.findChildViewById(rootView, id);
      if (tvMainBoardSn == null) {
        break missingId;
      }

      id = R.id.tv_max_fan;
      TextView tvMaxFan = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxFan == null) {
        break missingId;
      }

      id = R.id.tv_max_oil;
      TextView tvMaxOil = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxOil == null) {
        break missingId;
      }

      id = R.id.tv_min_fan;
      TextView tvMinFan = ViewBindings.findChildViewById(rootView, id);
      if (tvMinFan == null) {
        break missingId;
      }

      id = R.id.tv_min_oil;
      TextView tvMinOil = ViewBindings.findChildViewById(rootView, id);
      if (tvMinOil == null) {
        break missingId;
      }

      id = R.id.tv_oil_pump;
      TextView tvOilPump = ViewBindings.findChildViewById(rootView, id);
      if (tvOilPump == null) {
        break missingId;
      }

      id = R.id.tv_oil_surplus;
      TextView tvOilSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvOilSurplus == null) {
        break missingId;
      }

      id = R.id.tv_oil_tank;
      TextView tvOilTank = ViewBindings.findChildViewById(rootView, id);
      if (tvOilTank == null) {
        break missingId;
      }

      id = R.id.tv_oil_type;
      TextView tvOilType = ViewBindings.findChildViewById(rootView, id);
      if (tvOilType == null) {
        break missingId;
      }

      // Last of the 51 lookups. Past this check every local is non-null, so the constructor below
      // never receives null.
      id = R.id.tv_run_total_time;
      TextView tvRunTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTotalTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityWindMachineConfigBinding((LinearLayout) rootView, ivAdvanceParamsToggle,
          ivBack, ivC, ivCleaningMode, ivF, ivFt, ivHeatTHigh, ivHeatTLow, ivIgnitionPlugPower,
          ivLanguageArrow, ivM, ivMaxFan, ivMaxHeatMode, ivMaxOil, ivMinFan, ivMinOil, ivOilPump,
          ivOilReset, ivOilTank, ivOilType, ivSystemInfoToggle, ivUnitSetToggle, ivVoiceToggle,
          llLanguageChange, llLanguageDetail, llMore, llSystemInfoDetail, llSystemInfoTop, llTimer,
          llUnitDetail, llUnitTop, recyclerView, topView, tvC, tvF, tvFireNum, tvFt, tvHeatTHigh,
          tvHeatTLow, tvIgnitionPlugPower, tvM, tvMainBoardSn, tvMaxFan, tvMaxOil, tvMinFan,
          tvMinOil, tvOilPump, tvOilSurplus, tvOilTank, tvOilType, tvRunTotalTime);
    }
    // Reached only through a break. id holds the first ID, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if iv_back and tv_run_total_time are both absent, the check for iv_back breaks
    // first and the message names <package>:id/iv_back; tv_run_total_time is never checked. The
    // exception is unchecked, so callers are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
