package com.examples.pedometer.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding with the root plus three child views. rootView is the same object that getRoot()
 * returns.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final ShapeableImageView ivTick;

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
}
