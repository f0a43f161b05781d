/*
 * Holds typed references to the intro page views: a Lottie animation view and the title and
 * description text under a ConstraintLayout root. The constructor stores each argument in the
 * field of the same name, and getRoot hands back the root for the caller to show.
 */
package com.examples.pedometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class IntroAppDesignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final LottieAnimationView animationView;
  @NonNull
  public final AppCompatTextView introDescription;
  @NonNull
  public final AppCompatTextView introTitle;
  public IntroAppDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView introDescription,
      @NonNull AppCompatTextView introTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.introDescription = introDescription;
    this.introTitle = introTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
