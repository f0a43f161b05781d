/*
 * Holds typed references to the views of the activity_height_weight layout: a start button, two
 * image views and three text views under a ConstraintLayout root. Both inflate overloads end in
 * bind. bind resolves six required children in a fixed order and builds the binding, or throws,
 * naming the first missing ID. Fields are public and final, so they always point to the views
 * found at bind time.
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
import com.google.android.material.textview.MaterialTextView;
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R;

public final class ActivityHeightWeightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final ShapeableImageView ivBackpress;

  @NonNull
  public final ShapeableImageView rowone;

  @NonNull
  public final MaterialTextView tvGoalWeight;

  @NonNull
  public final MaterialTextView tvHeight;

  @NonNull
  public final MaterialTextView tvWeight;

  /**
   * Fields are filled by position, not by parameter name. The fourth argument becomes rowone, the
   * fifth tvGoalWeight, the sixth tvHeight and the seventh tvWeight. bind passes the views in that
   * sequence.
   */
  public ActivityHeightWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStart, @NonNull ShapeableImageView ivBackpress,
      @NonNull ShapeableImageView main, @NonNull MaterialTextView rowone,
      @NonNull MaterialTextView toolbar, @NonNull MaterialTextView tvCurrentWeightHeading) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivBackpress = ivBackpress;
    this.rowone = main;
    this.tvGoalWeight = rowone;
    this.tvHeight = toolbar;
    this.tvWeight = tvCurrentWeightHeading;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeightWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeightWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root rather than the parent, so bind
    // always receives the layout's own top view.
    View root = inflater.inflate(R.layout.activity_height_weight, parent, false);
    // A true value requires a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeightWeightBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so it names the missing view if the block exits
    // early.
    int id;
    // The six lookups run in order, and the first null skips to the exception.
    missingId: {
      id = R.id.btnStart;
      AppCompatButton btnStart = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivBackpress;
      ShapeableImageView ivBackpress = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackpress == null) {
        break missingId;
      }

      id = R.id.rowone;
      ShapeableImageView rowone = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (rowone == null) {
        break missingId;
      }

      id = R.id.tvGoalWeight;
      MaterialTextView tvGoalWeight = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoalWeight == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      MaterialTextView tvHeight = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      MaterialTextView tvWeight = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached when all six views were found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityHeightWeightBinding((ConstraintLayout) rootView, btnStart, ivBackpress,
          rowone, tvGoalWeight, tvHeight, tvWeight);
    }
    // Example: if tvHeight is absent, btnStart, ivBackpress, rowone and tvGoalWeight resolve, then
    // id is R.id.tvHeight, and its resource name ends the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
