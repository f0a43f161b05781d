package com.examples.pedometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds one layout's views. All fields are final and set in the constructor.
 */
public final class ActivityHeightWeightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final ShapeableImageView ivBackpress;

  @NonNull
  public final ShapeableImageView rowone;

  @NonNull
  public final MaterialTextView tvGoalWeight;

  @NonNull
  public final MaterialTextView tvHeight;

  @NonNull
  public final MaterialTextView tvWeight;

  /**
   * Fields are filled by position. The fourth argument, a ShapeableImageView, becomes rowone. The
   * fifth to seventh text views become tvGoalWeight, tvHeight and tvWeight.
   */
  public ActivityHeightWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStart, @NonNull ShapeableImageView ivBackpress,
      @NonNull ShapeableImageView main, @NonNull MaterialTextView rowone,
      @NonNull MaterialTextView toolbar, @NonNull MaterialTextView tvCurrentWeightHeading) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivBackpress = ivBackpress;
    this.rowone = main;
    this.tvGoalWeight = rowone;
    this.tvHeight = toolbar;
    this.tvWeight = tvCurrentWeightHeading;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
