/*
 * Binds the activity_language layout by holding its ConstraintLayout root and three required
 * children. Both inflate overloads end in bind. bind checks the children one by one and either
 * returns a complete, immutable binding or throws a NullPointerException naming the first child it
 * could not find.
 */
package com.examples.pedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout. getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final ShapeableImageView ivTick;

  /**
   * RecyclerView found by R.id.recyclerview. When the binding comes from bind, this is non-null,
   * because bind throws before construction otherwise.
   */
  @NonNull
  public final RecyclerView recyclerview;

  public ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adLayout, @NonNull ShapeableImageView ivTick,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.ivTick = ivTick;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first. parent, if any, only shapes layout params, and addView below does
    // the attaching when requested.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order adLayout, ivTick, recyclerview. If several are absent, the earliest
    // in that order is the one reported.
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ivTick;
      ShapeableImageView ivTick = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Only reached after all three lookups succeeded.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, adLayout, ivTick,
          recyclerview);
    }
    // A missing child becomes an exception rather than a null return, so callers never receive a
    // binding with an unset field.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
