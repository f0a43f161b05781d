package com.examples.pedometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Minimal binding with a root, one allow button and one back image. The fields are final, so
 * pointing at a different view requires a new binding.
 */
public final class ActivityPermissionScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final ShapeableImageView ivBackPress;

  /**
   * All three argument types differ, so a misordered call fails to compile.
   */
  public ActivityPermissionScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAllow, @NonNull ShapeableImageView ivBackPress) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.ivBackPress = ivBackPress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
