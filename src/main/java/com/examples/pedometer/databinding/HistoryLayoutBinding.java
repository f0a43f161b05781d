package com.examples.pedometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Same fields as ItemChallangeBinding, but built from views passed in rather than inflated here.
 */
public final class HistoryLayoutBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;
  @NonNull
  public final AppCompatButton btnCreateChallenge;
  @NonNull
  public final ConstraintLayout clBackground;
  @NonNull
  public final MaterialTextView date;
  @NonNull
  public final MaterialTextView name;
  @NonNull
  public final MaterialTextView tvSteps;
  @NonNull
  public final MaterialTextView txtChallengeName;
  /**
   * Every argument shifts one field along: bg fills btnCreateChallenge, btnCreateChallenge fills
   * clBackground, and shapeableImageView3 fills txtChallengeName.
   */
  public HistoryLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton bg, @NonNull ConstraintLayout btnCreateChallenge,
      @NonNull MaterialTextView clBackground, @NonNull MaterialTextView date,
      @NonNull MaterialTextView name, @NonNull MaterialTextView shapeableImageView3) {
    this.rootView = rootView;
    this.btnCreateChallenge = bg;
    this.clBackground = btnCreateChallenge;
    this.date = clBackground;
    this.name = date;
    this.tvSteps = name;
    this.txtChallengeName = shapeableImageView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
