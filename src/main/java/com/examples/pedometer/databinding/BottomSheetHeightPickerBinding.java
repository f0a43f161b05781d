/*
 * Holds typed references to the views of the height picker bottom sheet so callers read fields
 * instead of searching by id. inflate builds the tree from R.layout.bottom_sheet_height_picker,
 * adds it to a parent only on request, and hands it to bind. bind looks up each required child by
 * id in a fixed order and builds the binding only when every lookup succeeds. Otherwise it throws
 * with the resource name of the first id it could not find.
 */
package com.examples.pedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.examples.pedometer.Extra.Utilties.WheelViewTwo;
import com.google.android.material.imageview.ShapeableImageView;
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R;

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
   * Fields are filled by argument position, not by parameter name. The fourth argument becomes
   * mainWvCm, the fifth mainWvDecimal, the sixth mainWvInteger and the seventh mainWvUnit, and the
   * last two become view and viewaa, which is the order bind passes them in.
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

  @NonNull
  public static BottomSheetHeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a non-null parent only supplies layout params, and the add below
    // happens only when asked. If attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.bottom_sheet_height_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHeightPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so breaking out of this labelled block leaves id on
    // the first absent view. For example, it holds R.id.ivCross when btnSave exists but ivCross
    // does not.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ShapeableImageView ivCross = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.mainWvCm;
      WheelViewTwo mainWvCm = (WheelViewTwo) ViewBindings.findChildViewById(rootView, id);
      if (mainWvCm == null) {
        break missingId;
      }

      id = R.id.mainWvDecimal;
      WheelViewTwo mainWvDecimal = (WheelViewTwo) ViewBindings.findChildViewById(rootView, id);
      if (mainWvDecimal == null) {
        break missingId;
      }

      id = R.id.mainWvInteger;
      WheelViewTwo mainWvInteger = (WheelViewTwo) ViewBindings.findChildViewById(rootView, id);
      if (mainWvInteger == null) {
        break missingId;
      }

      id = R.id.mainWvUnit;
      WheelViewTwo mainWvUnit = (WheelViewTwo) ViewBindings.findChildViewById(rootView, id);
      if (mainWvUnit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewaa;
      View viewaa = ViewBindings.findChildViewById(rootView, id);
      if (viewaa == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new BottomSheetHeightPickerBinding((ConstraintLayout) rootView, btnSave, ivCross,
          mainWvCm, mainWvDecimal, mainWvInteger, mainWvUnit, view, viewaa);
    }
    // Converts the missing id into its resource name for the message. Ids after the missing one
    // are never looked up.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
