package com.examples.pedometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.examples.pedometer.Extra.Utilties.WheelViewTwo;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View holder for the height picker sheet. It only stores the views it is given and does no lookup
 * or null check of its own.
 */
public final class BottomSheetHeightPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final AppCompatButton btnSave;
  @NonNull
  public final ShapeableImageView ivCross;
  @NonNull
  public final WheelViewTwo mainWvCm;
  @NonNull
  public final WheelViewTwo mainWvDecimal;
  @NonNull
  public final WheelViewTwo mainWvInteger;
  @NonNull
  public final WheelViewTwo mainWvUnit;
  @NonNull
  public final View view;
  @NonNull
  public final View viewaa;
  /**
   * Arguments are kept by position, not by parameter name. The fourth goes to mainWvCm, the fifth
   * to mainWvDecimal, and so on, so callers must pass views in field order.
   */
  public BottomSheetHeightPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull ShapeableImageView ivCross,
      @NonNull WheelViewTwo llwheel, @NonNull WheelViewTwo mainWvCm,
      @NonNull WheelViewTwo mainWvDecimal, @NonNull WheelViewTwo mainWvInteger,
      @NonNull View mainWvUnit, @NonNull View tvWeightHeading) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivCross = ivCross;
    this.mainWvCm = llwheel;
    this.mainWvDecimal = mainWvCm;
    this.mainWvInteger = mainWvDecimal;
    this.mainWvUnit = mainWvInteger;
    this.view = mainWvUnit;
    this.viewaa = tvWeightHeading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
