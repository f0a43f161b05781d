/*
 * Binds the activity_setting layout. Unlike the other bindings here, its root is a
 * NestedScrollView. Under it sit ConstraintLayout rows, image views, a ToggleButton, text views
 * and two plain views. inflate creates the tree and calls bind. bind finds every child by ID in a
 * fixed order and throws a NullPointerException naming the first one missing, so a returned
 * binding has all fields set.
 */
package com.examples.pedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * A NestedScrollView, not a ConstraintLayout. bind casts the incoming root to this class, so a
   * layout with another top element throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The ConstraintLayout fields are looked up by their own IDs. Each one must exist for bind to
   * succeed.
   */
  @NonNull
  public final ConstraintLayout LogOutlayout;

  @NonNull
  public final ConstraintLayout Rateuslayout;

  @NonNull
  public final ConstraintLayout TermConditionlayout;

  /**
   * goalLayout and goallayout are separate IDs differing only in case. Both are required, and each
   * maps to a different view.
   */
  @NonNull
  public final ConstraintLayout goalLayout;

  @NonNull
  public final ConstraintLayout goallayout;

  @NonNull
  public final ShapeableImageView ivBackPress;

  @NonNull
  public final ShapeableImageView ivFlag;

  @NonNull
  public final ConstraintLayout languageLayout;

  @NonNull
  public final ConstraintLayout privacylayout;

  /**
   * android.widget.ToggleButton. Its checked state lives in the view; the binding stores no value
   * of its own.
   */
  @NonNull
  public final ToggleButton toggleButton1;

  @NonNull
  public final MaterialTextView tvGoalSteps;

  @NonNull
  public final MaterialTextView tvLanguageHeading;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final MaterialTextView tvVersionCode;

  @NonNull
  public final MaterialTextView tvheading;

  /**
   * view and view2 are plain Views with no cast in bind, so any view class under those IDs is
   * accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Parameter order matches bind's argument list. Many share the ConstraintLayout or
   * MaterialTextView type, so a reordering slip would compile and misassign views.
   */
  public ActivitySettingBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout LogOutlayout, @NonNull ConstraintLayout Rateuslayout,
      @NonNull ConstraintLayout TermConditionlayout, @NonNull ConstraintLayout goalLayout,
      @NonNull ConstraintLayout goallayout, @NonNull ShapeableImageView ivBackPress,
      @NonNull ShapeableImageView ivFlag, @NonNull ConstraintLayout languageLayout,
      @NonNull ConstraintLayout privacylayout, @NonNull ToggleButton toggleButton1,
      @NonNull MaterialTextView tvGoalSteps, @NonNull MaterialTextView tvLanguageHeading,
      @NonNull MaterialTextView tvUserName, @NonNull MaterialTextView tvVersionCode,
      @NonNull MaterialTextView tvheading, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.LogOutlayout = LogOutlayout;
    this.Rateuslayout = Rateuslayout;
    this.TermConditionlayout = TermConditionlayout;
    this.goalLayout = goalLayout;
    this.goallayout = goallayout;
    this.ivBackPress = ivBackPress;
    this.ivFlag = ivFlag;
    this.languageLayout = languageLayout;
    this.privacylayout = privacylayout;
    this.toggleButton1 = toggleButton1;
    this.tvGoalSteps = tvGoalSteps;
    this.tvLanguageHeading = tvLanguageHeading;
    this.tvUserName = tvUserName;
    this.tvVersionCode = tvVersionCode;
    this.tvheading = tvheading;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the NestedScrollView root as a View. The scrolling container itself is what callers
    // receive.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. When attachToParent is true, addView below attaches the
    // root, and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the throw after the block can name whichever child was missing.
    int id;
    missingId: {
      id = R.id.LogOutlayout;
      ConstraintLayout LogOutlayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (LogOutlayout == null) {
        break missingId;
      }

      id = R.id.Rateuslayout;
      ConstraintLayout Rateuslayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (Rateuslayout == null) {
        break missingId;
      }

      id = R.id.TermConditionlayout;
      ConstraintLayout TermConditionlayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (TermConditionlayout == null) {
        break missingId;
      }

      // Checked before goallayout. If both are missing, the error names goalLayout.
      id = R.id.goalLayout;
      ConstraintLayout goalLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (goalLayout == null) {
        break missingId;
      }

      id = R.id.goallayout;
      ConstraintLayout goallayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (goallayout == null) {
        break missingId;
      }

      id = R.id.ivBackPress;
      ShapeableImageView ivBackPress = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackPress == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ShapeableImageView ivFlag = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      ConstraintLayout languageLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.privacylayout;
      ConstraintLayout privacylayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (privacylayout == null) {
        break missingId;
      }

      id = R.id.toggleButton1;
      // Requires a ToggleButton or a subclass under this ID. Other compound buttons fail the cast.
      ToggleButton toggleButton1 = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (toggleButton1 == null) {
        break missingId;
      }

      id = R.id.tvGoalSteps;
      MaterialTextView tvGoalSteps = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoalSteps == null) {
        break missingId;
      }

      id = R.id.tvLanguageHeading;
      MaterialTextView tvLanguageHeading = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageHeading == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      MaterialTextView tvUserName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVersionCode;
      MaterialTextView tvVersionCode = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      id = R.id.tvheading;
      MaterialTextView tvheading = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvheading == null) {
        break missingId;
      }

      id = R.id.view;
      // Untyped lookup: only a missing ID breaks here.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Only reached after all seventeen children were found. The root is cast to
      // NestedScrollView, not ConstraintLayout.
      return new ActivitySettingBinding((NestedScrollView) rootView, LogOutlayout, Rateuslayout,
          TermConditionlayout, goalLayout, goallayout, ivBackPress, ivFlag, languageLayout,
          privacylayout, toggleButton1, tvGoalSteps, tvLanguageHeading, tvUserName, tvVersionCode,
          tvheading, view, view2);
    }
    // For example, if only view2 is absent, every earlier lookup succeeds and the message names
    // view2's resource.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
