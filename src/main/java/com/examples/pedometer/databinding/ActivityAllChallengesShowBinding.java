package com.examples.pedometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of one inflated layout. Every field is assigned once in the constructor and
 * annotated non-null.
 */
public final class ActivityAllChallengesShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCreateChallenge;

  @NonNull
  public final RecyclerView challangeRecyclerView;

  @NonNull
  public final ConstraintLayout constraintLayoutHistory;

  @NonNull
  public final ShapeableImageView ivBackPress;

  @NonNull
  public final ShapeableImageView ivNoDATA;

  @NonNull
  public final MaterialTextView tvHistoryHeading;

  @NonNull
  public final View viewline;

  /**
   * Fields take arguments by position, not by name. The fifth argument becomes ivBackPress, the
   * sixth becomes ivNoDATA, and the seventh becomes tvHistoryHeading. Reordering the parameters
   * moves views between fields.
   */
  public ActivityAllChallengesShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreateChallenge, @NonNull RecyclerView challangeRecyclerView,
      @NonNull ConstraintLayout constraintLayoutHistory, @NonNull ShapeableImageView forwardicon,
      @NonNull ShapeableImageView ivBackPress, @NonNull MaterialTextView ivNoDATA,
      @NonNull View main) {
    this.rootView = rootView;
    this.btnCreateChallenge = btnCreateChallenge;
    this.challangeRecyclerView = challangeRecyclerView;
    this.constraintLayoutHistory = constraintLayoutHistory;
    this.ivBackPress = forwardicon;
    this.ivNoDATA = ivBackPress;
    this.tvHistoryHeading = ivNoDATA;
    this.viewline = main;
  }

  /**
   * Returns the top ConstraintLayout, the view to attach when this layout is shown.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
