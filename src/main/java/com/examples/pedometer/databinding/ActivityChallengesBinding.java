/*
 * Holds typed references to the views of the activity_challenges layout, whose root is a
 * NestedScrollView. The layout holds buttons, check boxes, text inputs, an image, a progress bar
 * and two plain views. inflate creates the hierarchy and hands the root to bind. bind looks up
 * twelve required children in a fixed order and builds the binding, or throws, naming the first
 * missing ID. The fields are final, so a binding always reflects the views found when it was
 * built.
 */
package com.examples.pedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R;

public final class ActivityChallengesBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnCreateChallenge;

  @NonNull
  public final AppCompatButton btnEndDate;

  @NonNull
  public final AppCompatButton btnStartDate;

  @NonNull
  public final AppCompatCheckBox cbTopSteps;

  @NonNull
  public final AppCompatCheckBox cbTotalSteps;

  @NonNull
  public final TextInputEditText edDescription;

  @NonNull
  public final TextInputEditText edName;

  @NonNull
  public final TextInputEditText edTargetSteps;

  @NonNull
  public final ShapeableImageView ivBackpress;

  @NonNull
  public final ProgressBar prograss;

  @NonNull
  public final View view;

  @NonNull
  public final View viewtwo;

  /**
   * Arguments map to fields by position only. The eleventh argument fills prograss, the twelfth
   * fills view and the thirteenth fills viewtwo, even though the parameter names read differently.
   * bind supplies them in that order.
   */
  public ActivityChallengesBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnCreateChallenge, @NonNull AppCompatButton btnEndDate,
      @NonNull AppCompatButton btnStartDate, @NonNull AppCompatCheckBox cbTopSteps,
      @NonNull AppCompatCheckBox cbTotalSteps, @NonNull TextInputEditText edDescription,
      @NonNull TextInputEditText edName, @NonNull TextInputEditText edTargetSteps,
      @NonNull ShapeableImageView ivBackpress, @NonNull ProgressBar llTimeperiodlayout,
      @NonNull View main, @NonNull View prograss) {
    this.rootView = rootView;
    this.btnCreateChallenge = btnCreateChallenge;
    this.btnEndDate = btnEndDate;
    this.btnStartDate = btnStartDate;
    this.cbTopSteps = cbTopSteps;
    this.cbTotalSteps = cbTotalSteps;
    this.edDescription = edDescription;
    this.edName = edName;
    this.edTargetSteps = edTargetSteps;
    this.ivBackpress = ivBackpress;
    this.prograss = llTimeperiodlayout;
    this.view = main;
    this.viewtwo = prograss;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false, so the new root is neither
    // given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than the parent,
    // which is what bind must receive. Any attaching happens just below.
    View root = inflater.inflate(R.layout.activity_challenges, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengesBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so that after a failed lookup it identifies the missing view.
    int id;
    // Any null lookup breaks to the throw after this block. Only a complete set of twelve views
    // reaches the return.
    missingId: {
      id = R.id.btnCreateChallenge;
      AppCompatButton btnCreateChallenge = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCreateChallenge == null) {
        break missingId;
      }

      id = R.id.btnEndDate;
      AppCompatButton btnEndDate = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btnStartDate;
      AppCompatButton btnStartDate = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.cbTopSteps;
      AppCompatCheckBox cbTopSteps = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbTopSteps == null) {
        break missingId;
      }

      id = R.id.cbTotalSteps;
      AppCompatCheckBox cbTotalSteps = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbTotalSteps == null) {
        break missingId;
      }

      id = R.id.edDescription;
      TextInputEditText edDescription = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edDescription == null) {
        break missingId;
      }

      id = R.id.edName;
      TextInputEditText edName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.edTargetSteps;
      TextInputEditText edTargetSteps = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edTargetSteps == null) {
        break missingId;
      }

      id = R.id.ivBackpress;
      ShapeableImageView ivBackpress = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackpress == null) {
        break missingId;
      }

      id = R.id.prograss;
      ProgressBar prograss = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (prograss == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewtwo;
      View viewtwo = ViewBindings.findChildViewById(rootView, id);
      if (viewtwo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new ActivityChallengesBinding((NestedScrollView) rootView, btnCreateChallenge,
          btnEndDate, btnStartDate, cbTopSteps, cbTotalSteps, edDescription, edName, edTargetSteps,
          ivBackpress, prograss, view, viewtwo);
    }
    // Example: if edName is absent, the six earlier lookups pass, id holds R.id.edName, and the
    // exception message ends with its resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
