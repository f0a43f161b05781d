package com.examples.pedometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds one layout's views. Every field is final and assigned once in the constructor.
 */
public final class ActivityGenderSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final ConstraintLayout clFemale;

  @NonNull
  public final ConstraintLayout clMale;

  @NonNull
  public final ShapeableImageView ivBackPress;

  @NonNull
  public final TextInputEditText tName;

  @NonNull
  public final MaterialTextView tvAge;

  @NonNull
  public final MaterialTextView tvfemale;

  @NonNull
  public final MaterialTextView tvmale;

  /**
   * Assignment is by position. The fifth argument becomes ivBackPress, and the sixth, a
   * TextInputEditText, becomes tName. The seventh through ninth become tvAge, tvfemale and tvmale.
   */
  public ActivityGenderSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStart, @NonNull ConstraintLayout clFemale,
      @NonNull ConstraintLayout clMale, @NonNull ShapeableImageView femaleimage,
      @NonNull TextInputEditText ivBackPress, @NonNull MaterialTextView main,
      @NonNull MaterialTextView mcMainlayout, @NonNull MaterialTextView rowone) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.clFemale = clFemale;
    this.clMale = clMale;
    this.ivBackPress = femaleimage;
    this.tName = ivBackPress;
    this.tvAge = main;
    this.tvfemale = mcMainlayout;
    this.tvmale = rowone;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
