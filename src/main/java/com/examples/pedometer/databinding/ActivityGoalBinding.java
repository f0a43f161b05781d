/*
 * Holds typed references to the views of the activity_goal layout: a start button, three
 * ConstraintLayout sections and a back image under a ConstraintLayout root. inflate creates the
 * views and passes the root to bind. bind checks the five required children in a fixed order and
 * returns the binding, or throws, naming the first ID it could not find.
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

public final class ActivityGoalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clThree;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final ShapeableImageView ivBackpress;

  /**
   * Each argument is stored in the field of the same name. bind passes the views in this parameter
   * order.
   */
  public ActivityGoalBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnStart,
      @NonNull ConstraintLayout clOne, @NonNull ConstraintLayout clThree,
      @NonNull ConstraintLayout clTwo, @NonNull ShapeableImageView ivBackpress) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.clOne = clOne;
    this.clThree = clThree;
    this.clTwo = clTwo;
    this.ivBackpress = ivBackpress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout's root. A caller asking to attach must
    // provide a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalBinding bind(@NonNull View rootView) {
    // Written before each lookup so that the exception can name the ID that failed.
    int id;
    // Any missing child breaks straight to the throw after this block.
    missingId: {
      id = R.id.btnStart;
      AppCompatButton btnStart = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.clOne;
      ConstraintLayout clOne = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.clThree;
      ConstraintLayout clThree = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clThree == null) {
        break missingId;
      }

      id = R.id.clTwo;
      ConstraintLayout clTwo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTwo == null) {
        break missingId;
      }

      id = R.id.ivBackpress;
      ShapeableImageView ivBackpress = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackpress == null) {
        break missingId;
      }

      // Only reached when all five children exist. The root must be a ConstraintLayout for the
      // cast to succeed.
      return new ActivityGoalBinding((ConstraintLayout) rootView, btnStart, clOne, clThree, clTwo,
          ivBackpress);
    }
    // Example: if clTwo is missing, btnStart, clOne and clThree are found, and id is left as
    // R.id.clTwo for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
