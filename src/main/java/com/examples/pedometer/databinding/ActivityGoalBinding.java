package com.examples.pedometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds one layout's views. The fields are final and filled only here.
 */
public final class ActivityGoalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clThree;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final ShapeableImageView ivBackpress;

  /**
   * Parameter names and order match the fields one to one, so each argument lands in its namesake
   * field.
   */
  public ActivityGoalBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnStart,
      @NonNull ConstraintLayout clOne, @NonNull ConstraintLayout clThree,
      @NonNull ConstraintLayout clTwo, @NonNull ShapeableImageView ivBackpress) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.clOne = clOne;
    this.clThree = clThree;
    this.clTwo = clTwo;
    this.ivBackpress = ivBackpress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
