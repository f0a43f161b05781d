package com.examples.pedometer.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds the challenge form's views. The fields are final and filled only by the constructor.
 */
public final class ActivityChallengesBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot() hands out the scrolling container rather than a
   * plain layout.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnCreateChallenge;

  @NonNull
  public final AppCompatButton btnEndDate;

  @NonNull
  public final AppCompatButton btnStartDate;

  @NonNull
  public final AppCompatCheckBox cbTopSteps;

  @NonNull
  public final AppCompatCheckBox cbTotalSteps;

  @NonNull
  public final TextInputEditText edDescription;

  @NonNull
  public final TextInputEditText edName;

  @NonNull
  public final TextInputEditText edTargetSteps;

  @NonNull
  public final ShapeableImageView ivBackpress;

  @NonNull
  public final ProgressBar prograss;

  @NonNull
  public final View view;

  @NonNull
  public final View viewtwo;

  /**
   * Arguments are matched to fields by position. The eleventh argument, a ProgressBar, becomes
   * prograss. The twelfth becomes view and the thirteenth becomes viewtwo. Inserting a parameter
   * shifts every later assignment.
   */
  public ActivityChallengesBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnCreateChallenge, @NonNull AppCompatButton btnEndDate,
      @NonNull AppCompatButton btnStartDate, @NonNull AppCompatCheckBox cbTopSteps,
      @NonNull AppCompatCheckBox cbTotalSteps, @NonNull TextInputEditText edDescription,
      @NonNull TextInputEditText edName, @NonNull TextInputEditText edTargetSteps,
      @NonNull ShapeableImageView ivBackpress, @NonNull ProgressBar llTimeperiodlayout,
      @NonNull View main, @NonNull View prograss) {
    this.rootView = rootView;
    this.btnCreateChallenge = btnCreateChallenge;
    this.btnEndDate = btnEndDate;
    this.btnStartDate = btnStartDate;
    this.cbTopSteps = cbTopSteps;
    this.cbTotalSteps = cbTotalSteps;
    this.edDescription = edDescription;
    this.edName = edName;
    this.edTargetSteps = edTargetSteps;
    this.ivBackpress = ivBackpress;
    this.prograss = llTimeperiodlayout;
    this.view = main;
    this.viewtwo = prograss;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
