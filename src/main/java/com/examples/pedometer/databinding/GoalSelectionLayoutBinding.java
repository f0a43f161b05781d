/*
 * Holds the ConstraintLayout root, the goal wheel and a plain view of the goal selection layout.
 * The constructor stores its fourth argument as mainWv and its fifth as view, and getRoot returns
 * the root for display.
 */
package com.examples.pedometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.examples.pedometer.Extra.Utilties.WheelViewGoal;
import com.google.android.material.imageview.ShapeableImageView;

public final class GoalSelectionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final WheelViewGoal mainWv;
  @NonNull
  public final View view;
  public GoalSelectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnSave, @NonNull ShapeableImageView ivCross,
      @NonNull WheelViewGoal llwheel, @NonNull View mainWv) {
    this.rootView = rootView;
    this.mainWv = llwheel;
    this.view = mainWv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
