package com.examples.pedometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Same field set as ActivityLoginScreenBinding, except that the text input is a third-party
 * PinView and tvResend is added.
 */
public final class ActivityPinViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView backpress;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final PinView pinview;

  @NonNull
  public final MaterialTextView tvResend;

  /**
   * The order is rootView, backpress, btnStart, pinview, tvResend. No two arguments share a type,
   * so only nulls can slip past the compiler.
   */
  public ActivityPinViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView backpress, @NonNull AppCompatButton btnStart,
      @NonNull PinView pinview, @NonNull MaterialTextView tvResend) {
    this.rootView = rootView;
    this.backpress = backpress;
    this.btnStart = btnStart;
    this.pinview = pinview;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
