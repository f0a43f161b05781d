/*
 * Binds the activity_permission_screen layout, holding a button and an image view beside the
 * ConstraintLayout root. inflate builds the tree and calls bind. bind returns a complete binding
 * only if both children are found, and otherwise throws a NullPointerException naming the absent
 * one.
 */
package com.examples.pedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R;

public final class ActivityPermissionScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * AppCompatButton found by R.id.btnAllow. It is non-null in any binding that bind returns.
   */
  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final ShapeableImageView ivBackPress;

  /**
   * Assigns references only. No lookups or null checks happen here.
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

  @NonNull
  public static ActivityPermissionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; addView below handles attachToParent, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_permission_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionScreenBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID so it survives the break and can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnAllow;
      AppCompatButton btnAllow = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.ivBackPress;
      ShapeableImageView ivBackPress = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackPress == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast assumes the root is a ConstraintLayout.
      return new ActivityPermissionScreenBinding((ConstraintLayout) rootView, btnAllow,
          ivBackPress);
    }
    // If btnAllow is absent, the message names it even when ivBackPress is also missing, because
    // btnAllow is checked first.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
