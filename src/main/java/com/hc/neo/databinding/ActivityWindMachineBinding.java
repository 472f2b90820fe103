/*
 * Gives typed, final fields for the views of the wind-machine layout and for its LinearLayout
 * root. inflate builds the view tree from XML, can add it to a parent, and hands it to bind. bind
 * looks up each required view by ID in alphabetical order and passes them to the private
 * constructor only when every one is present. Each field's type is the class bind casts its view
 * to, whatever the ID prefix: several iv_ IDs are TextViews, and the line_ IDs are plain Views.
 */
package com.hc.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hc.neo.R;

/**
 * Binding for R.layout.activity_wind_machine. bind throws rather than return a partial
 * binding, so every field is non-null once built.
 */
public final class ActivityWindMachineBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind; it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind's assignment casts these views to FrameLayout, so a view of another class under one of
   * these IDs throws ClassCastException before any later lookup runs.
   */
  @NonNull
  public final FrameLayout flError;

  @NonNull
  public final FrameLayout flSysAuto;

  @NonNull
  public final FrameLayout flT;

  /**
   * Typed TextView despite the iv prefix, as are ivBack, ivGoDq, ivReduce, ivSetting and ivToggle,
   * so code using them gets TextView methods such as setText.
   */
  @NonNull
  public final TextView ivAdd;

  /**
   * The view under this ID must be an ImageView or a subclass of it for bind's cast to pass.
   */
  @NonNull
  public final ImageView ivAltitudeRead;

  @NonNull
  public final ImageView ivAutoControlT;

  /**
   * ActivityDealMethodBinding binds the same iv_back ID as an ImageView, so code shared by the two
   * screens cannot treat this field as a single type.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivBleIcon;

  /**
   * There are ten ivOneLevel to ivTenLevel images, but only nine line fields: no lineOneLevel
   * exists.
   */
  @NonNull
  public final ImageView ivEightLevel;

  @NonNull
  public final ImageView ivFiveLevel;

  @NonNull
  public final ImageView ivFourLevel;

  @NonNull
  public final TextView ivGoDq;

  /**
   * ivMulControlT and llMulControlT are found by separate IDs, as are ivAutoControlT and
   * llAutoControlT, so either one of a pair can be missing on its own.
   */
  @NonNull
  public final ImageView ivMulControlT;

  @NonNull
  public final ImageView ivNineLevel;

  @NonNull
  public final ImageView ivOneLevel;

  @NonNull
  public final ImageView ivPowerVoltageRead;

  @NonNull
  public final TextView ivReduce;

  @NonNull
  public final ImageView ivReservedTRead;

  @NonNull
  public final TextView ivSetting;

  @NonNull
  public final ImageView ivSevenLevel;

  @NonNull
  public final ImageView ivSixLevel;

  @NonNull
  public final ImageView ivSpeedRead;

  @NonNull
  public final ImageView ivSysAuto;

  @NonNull
  public final ImageView ivTenLevel;

  @NonNull
  public final ImageView ivThreeLevel;

  @NonNull
  public final ImageView ivTimerOff;

  @NonNull
  public final ImageView ivTimerOn;

  @NonNull
  public final TextView ivToggle;

  /**
   * Bound from iv_two, an ID distinct from iv_two_level, so ivTwo and ivTwoLevel are separate
   * views.
   */
  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivTwoLevel;

  @NonNull
  public final ImageView ivWindMode;

  /**
   * Typed as plain View: any view class under this ID is accepted, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View lineEightLevel;

  @NonNull
  public final View lineFiveLevel;

  @NonNull
  public final View lineFourLevel;

  @NonNull
  public final View lineNineLevel;

  @NonNull
  public final View lineSevenLevel;

  @NonNull
  public final View lineSixLevel;

  @NonNull
  public final View lineTenLevel;

  @NonNull
  public final View lineThreeLevel;

  @NonNull
  public final View lineTwoLevel;

  /**
   * bind casts these containers to LinearLayout, so changing one of them to another ViewGroup
   * class in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llAutoControlT;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llCenterOne;

  @NonNull
  public final LinearLayout llCenterThree;

  @NonNull
  public final LinearLayout llCenterTwo;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final LinearLayout llMulControlT;

  @NonNull
  public final LinearLayout llSystemSet;

  @NonNull
  public final LinearLayout llVoiceControl;

  @NonNull
  public final LinearLayout llWindMode;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * ActivityDealMethodBinding has the same top_view ID with the same LinearLayout type.
   */
  @NonNull
  public final LinearLayout topView;

  /**
   * Any TextView subclass, such as Button or EditText, passes the TextView cast for these fields.
   */
  @NonNull
  public final TextView tvAltitudeRead;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvOperatorResult;

  @NonNull
  public final TextView tvPowerVoltageRead;

  @NonNull
  public final TextView tvReservedTRead;

  @NonNull
  public final TextView tvSetTemperature;

  @NonNull
  public final TextView tvSpeedRead;

  @NonNull
  public final TextView tvT;

  @NonNull
  public final TextView tvTUnit;

  @NonNull
  public final TextView tvTimeOff;

  @NonNull
  public final TextView tvTimeOn;

  @NonNull
  public final TextView tvToggleStatus;

  @NonNull
  public final TextView tvWeek;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * Its parameters follow the field order, and it checks nothing itself.
   */
  private ActivityWindMachineBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flError,
      @NonNull FrameLayout flSysAuto, @NonNull FrameLayout flT, @NonNull TextView ivAdd,
      @NonNull ImageView ivAltitudeRead, @NonNull ImageView ivAutoControlT,
      @NonNull TextView ivBack, @NonNull ImageView ivBleIcon, @NonNull ImageView ivEightLevel,
      @NonNull ImageView ivFiveLevel, @NonNull ImageView ivFourLevel, @NonNull TextView ivGoDq,
      @NonNull ImageView ivMulControlT, @NonNull ImageView ivNineLevel,
      @NonNull ImageView ivOneLevel, @NonNull ImageView ivPowerVoltageRead,
      @NonNull TextView ivReduce, @NonNull ImageView ivReservedTRead, @NonNull TextView ivSetting,
      @NonNull ImageView ivSevenLevel, @NonNull ImageView ivSixLevel,
      @NonNull ImageView ivSpeedRead, @NonNull ImageView ivSysAuto, @NonNull ImageView ivTenLevel,
      @NonNull ImageView ivThreeLevel, @NonNull ImageView ivTimerOff, @NonNull ImageView ivTimerOn,
      @NonNull TextView ivToggle, @NonNull ImageView ivTwo, @NonNull ImageView ivTwoLevel,
      @NonNull ImageView ivWindMode, @NonNull View lineEightLevel, @NonNull View lineFiveLevel,
      @NonNull View lineFourLevel, @NonNull View lineNineLevel, @NonNull View lineSevenLevel,
      @NonNull View lineSixLevel, @NonNull View lineTenLevel, @NonNull View lineThreeLevel,
      @NonNull View lineTwoLevel, @NonNull LinearLayout llAutoControlT,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llCenterOne,
      @NonNull LinearLayout llCenterThree, @NonNull LinearLayout llCenterTwo,
      @NonNull LinearLayout llMode, @NonNull LinearLayout llMulControlT,
      @NonNull LinearLayout llSystemSet, @NonNull LinearLayout llVoiceControl,
      @NonNull LinearLayout llWindMode, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout topView, @NonNull TextView tvAltitudeRead, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvExit, @NonNull TextView tvMode, @NonNull TextView tvOperatorResult,
      @NonNull TextView tvPowerVoltageRead, @NonNull TextView tvReservedTRead,
      @NonNull TextView tvSetTemperature, @NonNull TextView tvSpeedRead, @NonNull TextView tvT,
      @NonNull TextView tvTUnit, @NonNull TextView tvTimeOff, @NonNull TextView tvTimeOn,
      @NonNull TextView tvToggleStatus, @NonNull TextView tvWeek) {
    // These are plain stores; bind never passes a null, so the @NonNull fields hold.
    this.rootView = rootView;
    this.flError = flError;
    this.flSysAuto = flSysAuto;
    this.flT = flT;
    this.ivAdd = ivAdd;
    this.ivAltitudeRead = ivAltitudeRead;
    this.ivAutoControlT = ivAutoControlT;
    this.ivBack = ivBack;
    this.ivBleIcon = ivBleIcon;
    this.ivEightLevel = ivEightLevel;
    this.ivFiveLevel = ivFiveLevel;
    this.ivFourLevel = ivFourLevel;
    this.ivGoDq = ivGoDq;
    this.ivMulControlT = ivMulControlT;
    this.ivNineLevel = ivNineLevel;
    this.ivOneLevel = ivOneLevel;
    this.ivPowerVoltageRead = ivPowerVoltageRead;
    this.ivReduce = ivReduce;
    this.ivReservedTRead = ivReservedTRead;
    this.ivSetting = ivSetting;
    this.ivSevenLevel = ivSevenLevel;
    this.ivSixLevel = ivSixLevel;
    this.ivSpeedRead = ivSpeedRead;
    this.ivSysAuto = ivSysAuto;
    this.ivTenLevel = ivTenLevel;
    this.ivThreeLevel = ivThreeLevel;
    this.ivTimerOff = ivTimerOff;
    this.ivTimerOn = ivTimerOn;
    this.ivToggle = ivToggle;
    this.ivTwo = ivTwo;
    this.ivTwoLevel = ivTwoLevel;
    this.ivWindMode = ivWindMode;
    this.lineEightLevel = lineEightLevel;
    this.lineFiveLevel = lineFiveLevel;
    this.lineFourLevel = lineFourLevel;
    this.lineNineLevel = lineNineLevel;
    this.lineSevenLevel = lineSevenLevel;
    this.lineSixLevel = lineSixLevel;
    this.lineTenLevel = lineTenLevel;
    this.lineThreeLevel = lineThreeLevel;
    this.lineTwoLevel = lineTwoLevel;
    this.llAutoControlT = llAutoControlT;
    this.llCenter = llCenter;
    this.llCenterOne = llCenterOne;
    this.llCenterThree = llCenterThree;
    this.llCenterTwo = llCenterTwo;
    this.llMode = llMode;
    this.llMulControlT = llMulControlT;
    this.llSystemSet = llSystemSet;
    this.llVoiceControl = llVoiceControl;
    this.llWindMode = llWindMode;
    this.progressBar = progressBar;
    this.topView = topView;
    this.tvAltitudeRead = tvAltitudeRead;
    this.tvErrorMsg = tvErrorMsg;
    this.tvExit = tvExit;
    this.tvMode = tvMode;
    this.tvOperatorResult = tvOperatorResult;
    this.tvPowerVoltageRead = tvPowerVoltageRead;
    this.tvReservedTRead = tvReservedTRead;
    this.tvSetTemperature = tvSetTemperature;
    this.tvSpeedRead = tvSpeedRead;
    this.tvT = tvT;
    this.tvTUnit = tvTUnit;
    this.tvTimeOff = tvTimeOff;
    this.tvTimeOn = tvTimeOn;
    this.tvToggleStatus = tvToggleStatus;
    this.tvWeek = tvWeek;
  }

  /**
   * Returns the LinearLayout that was given to bind. BaseNewActivity, for one, passes a binding's
   * getRoot to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to build LayoutParams against, and
   * the view is not attached anywhere.
   */
  @NonNull
  public static ActivityWindMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads end in bind, so a layout missing a required ID fails the same way on either
   * path.
   */
  @NonNull
  public static ActivityWindMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; the view is added by hand
    // below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wind_machine, parent, false);
    // The root is added before bind runs, so if bind then throws, the root stays attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree built by any means, such as an inflate done elsewhere. Each step stores its ID
   * in id before searching, so when a search returns null, id already names the missing view.
   */
  @NonNull
  public static ActivityWindMachineBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    // The found views are declared inside this labelled block, so after a break none of them is in
    // scope and only id reaches the throw below.
    missingId: {
      // Lookups run in alphabetical order of ID name. When several IDs are missing, the earliest
      // of them in that order is the one reported.
      id = R.id.fl_error;
      // findChildViewById is generic, so the FrameLayout target makes Java insert a cast at this
      // assignment; a view of the wrong class fails here with ClassCastException, not with the
      // missing-ID message.
      FrameLayout flError = ViewBindings.findChildViewById(rootView, id);
      if (flError == null) {
        break missingId;
      }

      // id is overwritten before every search, so on a break it holds the failed lookup's ID
      // rather than one found earlier.
      id = R.id.fl_sys_auto;
      FrameLayout flSysAuto = ViewBindings.findChildViewById(rootView, id);
      if (flSysAuto == null) {
        break missingId;
      }

      id = R.id.fl_t;
      FrameLayout flT = ViewBindings.findChildViewById(rootView, id);
      if (flT == null) {
        break missingId;
      }

      // Looked up as a TextView, matching the field. An ImageView under iv_add would throw
      // ClassCastException here instead of returning null.
      id = R.id.iv_add;
      TextView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // The view's class must extend ImageView; a TextView carrying a drawable under this ID would
      // fail the cast.
      id = R.id.iv_altitude_read;
      ImageView ivAltitudeRead = ViewBindings.findChildViewById(rootView, id);
      if (ivAltitudeRead == null) {
        break missingId;
      }

      id = R.id.iv_auto_control_t;
      ImageView ivAutoControlT = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoControlT == null) {
        break missingId;
      }

      // If iv_back exists but is an ImageView, this line throws ClassCastException and never
      // reaches the missing-ID path, which handles only null.
      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_ble_icon;
      ImageView ivBleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBleIcon == null) {
        break missingId;
      }

      // Each level image is looked up on its own. Finding iv_eight_level says nothing about
      // line_eight_level, which has its own later step.
      id = R.id.iv_eight_level;
      ImageView ivEightLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivEightLevel == null) {
        break missingId;
      }

      id = R.id.iv_five_level;
      ImageView ivFiveLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivFiveLevel == null) {
        break missingId;
      }

      id = R.id.iv_four_level;
      ImageView ivFourLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivFourLevel == null) {
        break missingId;
      }

      // This is another TextView target among the iv_ IDs. The lookup type, the field type and the
      // constructor parameter must all change together.
      id = R.id.iv_go_dq;
      TextView ivGoDq = ViewBindings.findChildViewById(rootView, id);
      if (ivGoDq == null) {
        break missingId;
      }

      id = R.id.iv_mul_control_t;
      ImageView ivMulControlT = ViewBindings.findChildViewById(rootView, id);
      if (ivMulControlT == null) {
        break missingId;
      }

      id = R.id.iv_nine_level;
      ImageView ivNineLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivNineLevel == null) {
        break missingId;
      }

      id = R.id.iv_one_level;
      ImageView ivOneLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivOneLevel == null) {
        break missingId;
      }

      // Each read image and its tv_ text are looked up far apart, so a layout missing only the
      // text gets through here and fails later, at the tv_ step.
      id = R.id.iv_power_voltage_read;
      ImageView ivPowerVoltageRead = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerVoltageRead == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      TextView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.iv_reserved_t_read;
      ImageView ivReservedTRead = ViewBindings.findChildViewById(rootView, id);
      if (ivReservedTRead == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      TextView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_seven_level;
      ImageView ivSevenLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivSevenLevel == null) {
        break missingId;
      }

      id = R.id.iv_six_level;
      ImageView ivSixLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivSixLevel == null) {
        break missingId;
      }

      id = R.id.iv_speed_read;
      ImageView ivSpeedRead = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedRead == null) {
        break missingId;
      }

      // Found separately from the FrameLayout fl_sys_auto checked earlier; both are required.
      id = R.id.iv_sys_auto;
      ImageView ivSysAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivSysAuto == null) {
        break missingId;
      }

      id = R.id.iv_ten_level;
      ImageView ivTenLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivTenLevel == null) {
        break missingId;
      }

      id = R.id.iv_three_level;
      ImageView ivThreeLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeLevel == null) {
        break missingId;
      }

      id = R.id.iv_timer_off;
      ImageView ivTimerOff = ViewBindings.findChildViewById(rootView, id);
      if (ivTimerOff == null) {
        break missingId;
      }

      id = R.id.iv_timer_on;
      ImageView ivTimerOn = ViewBindings.findChildViewById(rootView, id);
      if (ivTimerOn == null) {
        break missingId;
      }

      // tv_toggle_status, a different TextView, is checked much later, near the end.
      id = R.id.iv_toggle;
      TextView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      // iv_two comes before iv_two_level alphabetically, so it is checked first; both must exist.
      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.iv_two_level;
      ImageView ivTwoLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoLevel == null) {
        break missingId;
      }

      id = R.id.iv_wind_mode;
      ImageView ivWindMode = ViewBindings.findChildViewById(rootView, id);
      if (ivWindMode == null) {
        break missingId;
      }

      // With a View target no class cast can fail, so only a missing ID stops bind at the line_
      // steps.
      id = R.id.line_eight_level;
      View lineEightLevel = ViewBindings.findChildViewById(rootView, id);
      if (lineEightLevel == null) {
        break missingId;
      }

      id = R.id.line_five_level;
      View lineFiveLevel = ViewBindings.findChildViewById(rootView, id);
      if (lineFiveLevel == null) {
        break missingId;
      }

      id = R.id.line_four_level;
      View lineFourLevel = ViewBindings.findChildViewById(rootView, id);
      if (lineFourLevel == null) {
        break missingId;
      }

      id = R.id.line_nine_level;
      View lineNineLevel = ViewBindings.findChildViewById(rootView, id);
      if (lineNineLevel == null) {
        break missingId;
      }

      id = R.id.line_seven_level;
      View lineSevenLevel = ViewBindings.findChildViewById(rootView, id);
      if (lineSevenLevel == null) {
        break missingId;
      }

      id = R.id.line_six_level;
      View lineSixLevel = ViewBindings.findChildViewById(rootView, id);
      if (lineSixLevel == null) {
        break missingId;
      }

      // The line_ steps follow alphabetical order, not level order: eight is checked before two,
      // and ten before three.
      id = R.id.line_ten_level;
      View lineTenLevel = ViewBindings.findChildViewById(rootView, id);
      if (lineTenLevel == null) {
        break missingId;
      }

      id = R.id.line_three_level;
      View lineThreeLevel = ViewBindings.findChildViewById(rootView, id);
      if (lineThreeLevel == null) {
        break missingId;
      }

      id = R.id.line_two_level;
      View lineTwoLevel = ViewBindings.findChildViewById(rootView, id);
      if (lineTwoLevel == null) {
        break missingId;
      }

      id = R.id.ll_auto_control_t;
      LinearLayout llAutoControlT = ViewBindings.findChildViewById(rootView, id);
      if (llAutoControlT == null) {
        break missingId;
      }

      // ll_center and the ll_center_ IDs are independent lookups; bind does not check that one
      // contains another.
      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_center_one;
      LinearLayout llCenterOne = ViewBindings.findChildViewById(rootView, id);
      if (llCenterOne == null) {
        break missingId;
      }

      id = R.id.ll_center_three;
      LinearLayout llCenterThree = ViewBindings.findChildViewById(rootView, id);
      if (llCenterThree == null) {
        break missingId;
      }

      id = R.id.ll_center_two;
      LinearLayout llCenterTwo = ViewBindings.findChildViewById(rootView, id);
      if (llCenterTwo == null) {
        break missingId;
      }

      id = R.id.ll_mode;
      LinearLayout llMode = ViewBindings.findChildViewById(rootView, id);
      if (llMode == null) {
        break missingId;
      }

      id = R.id.ll_mul_control_t;
      LinearLayout llMulControlT = ViewBindings.findChildViewById(rootView, id);
      if (llMulControlT == null) {
        break missingId;
      }

      id = R.id.ll_system_set;
      LinearLayout llSystemSet = ViewBindings.findChildViewById(rootView, id);
      if (llSystemSet == null) {
        break missingId;
      }

      id = R.id.ll_voice_control;
      LinearLayout llVoiceControl = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceControl == null) {
        break missingId;
      }

      id = R.id.ll_wind_mode;
      LinearLayout llWindMode = ViewBindings.findChildViewById(rootView, id);
      if (llWindMode == null) {
        break missingId;
      }

      // ProgressBar target: a plain View under this ID would fail the cast at this assignment.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This is the same ID and type as in ActivityDealMethodBinding, so code reading topView
      // works with either binding.
      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_altitude_read;
      TextView tvAltitudeRead = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitudeRead == null) {
        break missingId;
      }

      // Looked up independently of fl_error from the first step. bind checks only that the view is
      // present, not that the TextView sits inside that FrameLayout.
      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_operator_result;
      TextView tvOperatorResult = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorResult == null) {
        break missingId;
      }

      id = R.id.tv_power_voltage_read;
      TextView tvPowerVoltageRead = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerVoltageRead == null) {
        break missingId;
      }

      id = R.id.tv_reserved_t_read;
      TextView tvReservedTRead = ViewBindings.findChildViewById(rootView, id);
      if (tvReservedTRead == null) {
        break missingId;
      }

      id = R.id.tv_set_temperature;
      TextView tvSetTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTemperature == null) {
        break missingId;
      }

      id = R.id.tv_speed_read;
      TextView tvSpeedRead = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedRead == null) {
        break missingId;
      }

      id = R.id.tv_t;
      TextView tvT = ViewBindings.findChildViewById(rootView, id);
      if (tvT == null) {
        break missingId;
      }

      id = R.id.tv_t_unit;
      TextView tvTUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTUnit == null) {
        break missingId;
      }

      id = R.id.tv_time_off;
      TextView tvTimeOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOff == null) {
        break missingId;
      }

      // tv_time_on and tv_time_off are checked on their own, apart from iv_timer_on and
      // iv_timer_off.
      id = R.id.tv_time_on;
      TextView tvTimeOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOn == null) {
        break missingId;
      }

      id = R.id.tv_toggle_status;
      TextView tvToggleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleStatus == null) {
        break missingId;
      }

      // This is the last lookup. If only tv_week were missing, every earlier step would pass, id
      // would end as R.id.tv_week, and the message would name it in getResourceName's
      // package:type/entry form.
      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityWindMachineBinding((LinearLayout) rootView, flError, flSysAuto, flT, ivAdd,
          ivAltitudeRead, ivAutoControlT, ivBack, ivBleIcon, ivEightLevel, ivFiveLevel, ivFourLevel,
          ivGoDq, ivMulControlT, ivNineLevel, ivOneLevel, ivPowerVoltageRead, ivReduce,
          ivReservedTRead, ivSetting, ivSevenLevel, ivSixLevel, ivSpeedRead, ivSysAuto, ivTenLevel,
          ivThreeLevel, ivTimerOff, ivTimerOn, ivToggle, ivTwo, ivTwoLevel, ivWindMode,
          lineEightLevel, lineFiveLevel, lineFourLevel, lineNineLevel, lineSevenLevel, lineSixLevel,
          lineTenLevel, lineThreeLevel, lineTwoLevel, llAutoControlT, llCenter, llCenterOne,
          llCenterThree, llCenterTwo, llMode, llMulControlT, llSystemSet, llVoiceControl,
          llWindMode, progressBar, topView, tvAltitudeRead, tvErrorMsg, tvExit, tvMode,
          tvOperatorResult, tvPowerVoltageRead, tvReservedTRead, tvSetTemperature, tvSpeedRead, tvT,
          tvTUnit, tvTimeOff, tvTimeOn, tvToggleStatus, tvWeek);
    }
    // Reached only through a break. id holds the first ID, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so callers must catch
    // that type; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
