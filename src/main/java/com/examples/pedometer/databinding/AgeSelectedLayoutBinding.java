package com.examples.pedometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.examples.pedometer.Extra.Utilties.WheelView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Keeps only the root, the WheelView mainWv and a plain View. getRoot() returns rootView
 * unchanged.
 */
public final class AgeSelectedLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WheelView mainWv;

  @NonNull
  public final View view;

  public AgeSelectedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull ShapeableImageView ivCross,
      @NonNull WheelView mainWv, @NonNull View view) {
    this.rootView = rootView;
    this.mainWv = mainWv;
    this.view = view;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
