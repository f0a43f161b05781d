package com.examples.pedometer.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of one inflated layout. Every field is final and set once in the constructor, so
 * a binding never points at a different view later.
 */
public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final AppCompatButton btnCreateChallenge;

  @NonNull
  public final RecyclerView challangeRecyclerView;

  @NonNull
  public final ShapeableImageView ivBackPress;

  @NonNull
  public final ShapeableImageView ivNoDATA;

  @NonNull
  public final MaterialTextView tvHistoryHeading;

  public ActivityHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adLayout, @NonNull AppCompatButton btnCreateChallenge,
      @NonNull RecyclerView challangeRecyclerView, @NonNull ShapeableImageView ivBackPress,
      @NonNull ShapeableImageView ivNoDATA, @NonNull MaterialTextView tvHistoryHeading) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnCreateChallenge = btnCreateChallenge;
    this.challangeRecyclerView = challangeRecyclerView;
    this.ivBackPress = ivBackPress;
    this.ivNoDATA = ivNoDATA;
    this.tvHistoryHeading = tvHistoryHeading;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
