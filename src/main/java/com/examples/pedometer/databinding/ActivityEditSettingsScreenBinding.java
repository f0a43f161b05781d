package com.examples.pedometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds one layout's views. All fields are final and set only in the constructor.
 */
public final class ActivityEditSettingsScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clThree;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final ShapeableImageView ivBackPress;

  @NonNull
  public final MaterialTextView tvUsername;

  @NonNull
  public final MaterialTextView tvheading;

  @NonNull
  public final MaterialButton updateProfile;

  /**
   * Fields take arguments by position. The fifth argument, a ShapeableImageView, becomes
   * ivBackPress. The sixth and seventh become tvUsername and tvheading, and the eighth becomes
   * updateProfile.
   */
  public ActivityEditSettingsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOne, @NonNull ConstraintLayout clThree,
      @NonNull ConstraintLayout clTwo, @NonNull ShapeableImageView constraintLayout2,
      @NonNull MaterialTextView ivAgeIcon, @NonNull MaterialTextView ivBackPress,
      @NonNull MaterialButton ivEditIconAge) {
    this.rootView = rootView;
    this.clOne = clOne;
    this.clThree = clThree;
    this.clTwo = clTwo;
    this.ivBackPress = constraintLayout2;
    this.tvUsername = ivAgeIcon;
    this.tvheading = ivBackPress;
    this.updateProfile = ivEditIconAge;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
