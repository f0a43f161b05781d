package com.examples.pedometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.examples.pedometer.Extra.Utilties.WheelViewTwo;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the weight picker sheet's views as passed in. No lookup or null check happens here.
 */
public final class BottomSheetWeightPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final AppCompatButton btnSave;
  @NonNull
  public final ShapeableImageView ivCross;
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
   * Storage is by position: llwheel becomes mainWvDecimal, the fifth argument mainWvInteger, the
   * sixth mainWvUnit and the seventh view, whatever the parameter names say.
   */
  public BottomSheetWeightPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull ShapeableImageView ivCross,
      @NonNull WheelViewTwo llwheel, @NonNull WheelViewTwo mainWvDecimal,
      @NonNull WheelViewTwo mainWvInteger, @NonNull View mainWvUnit, @NonNull View tvWeightHeading) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivCross = ivCross;
    this.mainWvDecimal = llwheel;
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
