package com.examples.pedometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding whose single text input is tvEmail. All fields are public final and fixed after
 * construction.
 */
public final class ActivityLoginScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView backpress;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final TextInputEditText tvEmail;

  /**
   * backpress and btnStart differ in type, so passing them in swapped order fails to compile.
   * Nulls still pass straight through.
   */
  public ActivityLoginScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView backpress, @NonNull AppCompatButton btnStart,
      @NonNull TextInputEditText tvEmail) {
    this.rootView = rootView;
    this.backpress = backpress;
    this.btnStart = btnStart;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
