/*
 * Holds typed references to the views of the activity_gender_selection layout: a start button,
 * female and male sections, a back image, a name input and three text views under a
 * ConstraintLayout root. inflate creates the hierarchy and calls bind. bind looks up eight
 * required children in a fixed order, then builds the binding or throws, naming the first missing
 * ID. Because the fields are final and public, callers read the views directly.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R;

public final class ActivityGenderSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final ConstraintLayout clFemale;

  @NonNull
  public final ConstraintLayout clMale;

  @NonNull
  public final ShapeableImageView ivBackPress;

  @NonNull
  public final TextInputEditText tName;

  @NonNull
  public final MaterialTextView tvAge;

  @NonNull
  public final MaterialTextView tvfemale;

  @NonNull
  public final MaterialTextView tvmale;

  /**
   * Values go into fields by position. The fifth argument fills ivBackPress, the sixth tName, the
   * seventh tvAge, the eighth tvfemale and the ninth tvmale, even though the parameter names
   * differ. bind passes the views in this order.
   */
  public ActivityGenderSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStart, @NonNull ConstraintLayout clFemale,
      @NonNull ConstraintLayout clMale, @NonNull ShapeableImageView femaleimage,
      @NonNull TextInputEditText ivBackPress, @NonNull MaterialTextView main,
      @NonNull MaterialTextView mcMainlayout, @NonNull MaterialTextView rowone) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.clFemale = clFemale;
    this.clMale = clMale;
    this.ivBackPress = femaleimage;
    this.tName = ivBackPress;
    this.tvAge = main;
    this.tvfemale = mcMainlayout;
    this.tvmale = rowone;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attach set to false, inflate returns the
    // layout root for bind, not the parent.
    View root = inflater.inflate(R.layout.activity_gender_selection, parent, false);
    // True with a null parent cannot work, because addView is then called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenderSelectionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it naming the missing view.
    int id;
    // The first null lookup ends the search and skips to the exception. All eight must be found to
    // reach the return.
    missingId: {
      id = R.id.btnStart;
      AppCompatButton btnStart = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.clFemale;
      ConstraintLayout clFemale = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFemale == null) {
        break missingId;
      }

      id = R.id.clMale;
      ConstraintLayout clMale = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMale == null) {
        break missingId;
      }

      id = R.id.ivBackPress;
      ShapeableImageView ivBackPress = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackPress == null) {
        break missingId;
      }

      id = R.id.tName;
      TextInputEditText tName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tName == null) {
        break missingId;
      }

      id = R.id.tvAge;
      MaterialTextView tvAge = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvfemale;
      MaterialTextView tvfemale = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvfemale == null) {
        break missingId;
      }

      id = R.id.tvmale;
      MaterialTextView tvmale = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvmale == null) {
        break missingId;
      }

      // Reached with all eight views found. The cast requires a ConstraintLayout root.
      return new ActivityGenderSelectionBinding((ConstraintLayout) rootView, btnStart, clFemale,
          clMale, ivBackPress, tName, tvAge, tvfemale, tvmale);
    }
    // Example: if tName is missing, btnStart, clFemale, clMale and ivBackPress resolve, then id is
    // R.id.tName, and the message names it.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
