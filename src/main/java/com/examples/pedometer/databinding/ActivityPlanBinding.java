package com.examples.pedometer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * This binding mixes MaterialTextView and plain TextView. tvduration, tvkclas and tvmile are
 * declared as TextView, so Material-specific calls on them need a cast.
 */
public final class ActivityPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnstart;

  @NonNull
  public final ShapeableImageView cross;

  @NonNull
  public final ShapeableImageView ivMinusButton;

  @NonNull
  public final ShapeableImageView ivPlusButton;

  @NonNull
  public final MaterialTextView secondTvCurrentBmiValue;

  @NonNull
  public final MaterialTextView tvCurrentBmiValue;

  @NonNull
  public final MaterialTextView tvTotalSteps;

  @NonNull
  public final TextView tvduration;

  @NonNull
  public final TextView tvkclas;

  @NonNull
  public final TextView tvmile;

  /**
   * Three ShapeableImageViews and three MaterialTextViews appear among the positional arguments.
   * For example, swapping ivMinusButton with ivPlusButton compiles but reverses the two controls.
   */
  public ActivityPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnstart, @NonNull ShapeableImageView cross,
      @NonNull ShapeableImageView ivMinusButton, @NonNull ShapeableImageView ivPlusButton,
      @NonNull MaterialTextView secondTvCurrentBmiValue,
      @NonNull MaterialTextView tvCurrentBmiValue, @NonNull MaterialTextView tvTotalSteps,
      @NonNull TextView tvduration, @NonNull TextView tvkclas, @NonNull TextView tvmile) {
    this.rootView = rootView;
    this.btnstart = btnstart;
    this.cross = cross;
    this.ivMinusButton = ivMinusButton;
    this.ivPlusButton = ivPlusButton;
    this.secondTvCurrentBmiValue = secondTvCurrentBmiValue;
    this.tvCurrentBmiValue = tvCurrentBmiValue;
    this.tvTotalSteps = tvTotalSteps;
    this.tvduration = tvduration;
    this.tvkclas = tvkclas;
    this.tvmile = tvmile;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
