/*
 * Binds the activity_plan layout: a Material button, three image views, Material text views and
 * plain TextViews, held under a ConstraintLayout root. inflate creates the tree and passes its
 * root to bind. bind checks every child by ID in a fixed order and constructs the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing child.
 * The binding sets nothing on the views.
 */
package com.examples.pedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R;

public final class ActivityPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * MaterialButton found by R.id.btnstart. bind's cast rejects an AppCompatButton or plain Button
   * under this ID unless it is a MaterialButton.
   */
  @NonNull
  public final MaterialButton btnstart;

  /**
   * The three image view fields are ShapeableImageView. Each needs its own ID in the layout, or
   * bind stops at it.
   */
  @NonNull
  public final ShapeableImageView cross;

  @NonNull
  public final ShapeableImageView ivMinusButton;

  @NonNull
  public final ShapeableImageView ivPlusButton;

  /**
   * Distinct from tvCurrentBmiValue: each field comes from its own ID, so both views must exist.
   */
  @NonNull
  public final MaterialTextView secondTvCurrentBmiValue;

  @NonNull
  public final MaterialTextView tvCurrentBmiValue;

  @NonNull
  public final MaterialTextView tvTotalSteps;

  /**
   * Typed as plain TextView. bind's cast to TextView also accepts MaterialTextView or any other
   * TextView subclass placed under this ID.
   */
  @NonNull
  public final TextView tvduration;

  @NonNull
  public final TextView tvkclas;

  @NonNull
  public final TextView tvmile;

  /**
   * Parameter order matches the arguments in bind. Several parameters share MaterialTextView or
   * TextView types, so a reordering mistake would compile and assign the wrong view.
   */
  public ActivityPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnstart, @NonNull ShapeableImageView cross,
      @NonNull ShapeableImageView ivMinusButton, @NonNull ShapeableImageView ivPlusButton,
      @NonNull MaterialTextView secondTvCurrentBmiValue,
      @NonNull MaterialTextView tvCurrentBmiValue, @NonNull MaterialTextView tvTotalSteps,
      @NonNull TextView tvduration, @NonNull TextView tvkclas, @NonNull TextView tvmile) {
    this.rootView = rootView;
    this.btnstart = btnstart;
    this.cross = cross;
    this.ivMinusButton = ivMinusButton;
    this.ivPlusButton = ivPlusButton;
    this.secondTvCurrentBmiValue = secondTvCurrentBmiValue;
    this.tvCurrentBmiValue = tvCurrentBmiValue;
    this.tvTotalSteps = tvTotalSteps;
    this.tvduration = tvduration;
    this.tvkclas = tvkclas;
    this.tvmile = tvmile;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. When attachToParent is true, addView below attaches the
    // root, and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the throw after the block can name it.
    int id;
    missingId: {
      // The first of ten lookups. If several views are missing, the earliest in this sequence is
      // the one reported.
      id = R.id.btnstart;
      MaterialButton btnstart = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnstart == null) {
        break missingId;
      }

      id = R.id.cross;
      ShapeableImageView cross = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.ivMinusButton;
      ShapeableImageView ivMinusButton = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMinusButton == null) {
        break missingId;
      }

      id = R.id.ivPlusButton;
      ShapeableImageView ivPlusButton = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlusButton == null) {
        break missingId;
      }

      id = R.id.secondTvCurrentBmiValue;
      MaterialTextView secondTvCurrentBmiValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTvCurrentBmiValue == null) {
        break missingId;
      }

      id = R.id.tvCurrentBmiValue;
      MaterialTextView tvCurrentBmiValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBmiValue == null) {
        break missingId;
      }

      id = R.id.tvTotalSteps;
      MaterialTextView tvTotalSteps = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSteps == null) {
        break missingId;
      }

      id = R.id.tvduration;
      // Casting to TextView is looser than the MaterialTextView casts above, so this lookup
      // accepts any TextView subclass.
      TextView tvduration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvduration == null) {
        break missingId;
      }

      id = R.id.tvkclas;
      TextView tvkclas = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvkclas == null) {
        break missingId;
      }

      id = R.id.tvmile;
      TextView tvmile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvmile == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast requires the layout's top element
      // to be a ConstraintLayout.
      return new ActivityPlanBinding((ConstraintLayout) rootView, btnstart, cross, ivMinusButton,
          ivPlusButton, secondTvCurrentBmiValue, tvCurrentBmiValue, tvTotalSteps, tvduration,
          tvkclas, tvmile);
    }
    // For example, if only tvmile is missing, every earlier lookup passes and id is R.id.tvmile
    // when the message is built.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
