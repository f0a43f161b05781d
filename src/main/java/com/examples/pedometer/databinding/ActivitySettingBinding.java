package com.examples.pedometer.databinding;

import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * rootView here is a NestedScrollView rather than a ConstraintLayout. getRoot() returns the
 * scroller, and code expecting a ConstraintLayout root cannot cast it.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * LogOutlayout, Rateuslayout and TermConditionlayout start with capitals and must be referenced
   * with that casing.
   */
  @NonNull
  public final ConstraintLayout LogOutlayout;

  @NonNull
  public final ConstraintLayout Rateuslayout;

  @NonNull
  public final ConstraintLayout TermConditionlayout;

  /**
   * goalLayout and goallayout are separate fields that differ only in letter case. Java treats
   * them as distinct, so confirm which one a caller means.
   */
  @NonNull
  public final ConstraintLayout goalLayout;

  @NonNull
  public final ConstraintLayout goallayout;

  @NonNull
  public final ShapeableImageView ivBackPress;

  @NonNull
  public final ShapeableImageView ivFlag;

  @NonNull
  public final ConstraintLayout languageLayout;

  @NonNull
  public final ConstraintLayout privacylayout;

  @NonNull
  public final ToggleButton toggleButton1;

  @NonNull
  public final MaterialTextView tvGoalSteps;

  @NonNull
  public final MaterialTextView tvLanguageHeading;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final MaterialTextView tvVersionCode;

  @NonNull
  public final MaterialTextView tvheading;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * This constructor takes eighteen arguments: seven are ConstraintLayout and two are plain View.
   * Any swap among same-typed arguments compiles unnoticed.
   */
  public ActivitySettingBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout LogOutlayout, @NonNull ConstraintLayout Rateuslayout,
      @NonNull ConstraintLayout TermConditionlayout, @NonNull ConstraintLayout goalLayout,
      @NonNull ConstraintLayout goallayout, @NonNull ShapeableImageView ivBackPress,
      @NonNull ShapeableImageView ivFlag, @NonNull ConstraintLayout languageLayout,
      @NonNull ConstraintLayout privacylayout, @NonNull ToggleButton toggleButton1,
      @NonNull MaterialTextView tvGoalSteps, @NonNull MaterialTextView tvLanguageHeading,
      @NonNull MaterialTextView tvUserName, @NonNull MaterialTextView tvVersionCode,
      @NonNull MaterialTextView tvheading, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.LogOutlayout = LogOutlayout;
    this.Rateuslayout = Rateuslayout;
    this.TermConditionlayout = TermConditionlayout;
    this.goalLayout = goalLayout;
    this.goallayout = goallayout;
    this.ivBackPress = ivBackPress;
    this.ivFlag = ivFlag;
    this.languageLayout = languageLayout;
    this.privacylayout = privacylayout;
    this.toggleButton1 = toggleButton1;
    this.tvGoalSteps = tvGoalSteps;
    this.tvLanguageHeading = tvLanguageHeading;
    this.tvUserName = tvUserName;
    this.tvVersionCode = tvVersionCode;
    this.tvheading = tvheading;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
