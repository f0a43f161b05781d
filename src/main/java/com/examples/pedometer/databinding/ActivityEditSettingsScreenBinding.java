/*
 * Holds typed references to the views of the activity_edit_settings_screen layout: three
 * ConstraintLayout sections, a back image, two text views and an update button, under a
 * ConstraintLayout root. inflate creates the views and calls bind. bind finds the seven required
 * children in a set order and builds the binding, or throws an exception that names the first
 * missing ID. The public final fields give callers direct, unchanging access to each view.
 */
package com.examples.pedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R;

public final class ActivityEditSettingsScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clThree;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final ShapeableImageView ivBackPress;

  @NonNull
  public final MaterialTextView tvUsername;

  @NonNull
  public final MaterialTextView tvheading;

  @NonNull
  public final MaterialButton updateProfile;

  /**
   * Fields are filled by argument position. The fifth argument becomes ivBackPress, the sixth
   * tvUsername, the seventh tvheading and the eighth updateProfile, even where the parameter names
   * suggest otherwise. bind passes them in this order.
   */
  public ActivityEditSettingsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOne, @NonNull ConstraintLayout clThree,
      @NonNull ConstraintLayout clTwo, @NonNull ShapeableImageView constraintLayout2,
      @NonNull MaterialTextView ivAgeIcon, @NonNull MaterialTextView ivBackPress,
      @NonNull MaterialButton ivEditIconAge) {
    this.rootView = rootView;
    this.clOne = clOne;
    this.clThree = clThree;
    this.clTwo = clTwo;
    this.ivBackPress = constraintLayout2;
    this.tvUsername = ivAgeIcon;
    this.tvheading = ivBackPress;
    this.updateProfile = ivEditIconAge;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSettingsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is left unattached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root, and the requested
    // attaching is done by hand.
    View root = inflater.inflate(R.layout.activity_edit_settings_screen, parent, false);
    // When this is true, parent must be non-null, or addView fails on a null reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSettingsScreenBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so that it names the failing view when the block is exited
    // early.
    int id;
    // Each lookup that returns null breaks out to the throw. Finding all seven children leads to
    // the return inside.
    missingId: {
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

      id = R.id.ivBackPress;
      ShapeableImageView ivBackPress = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackPress == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      MaterialTextView tvUsername = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tvheading;
      MaterialTextView tvheading = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvheading == null) {
        break missingId;
      }

      id = R.id.updateProfile;
      MaterialButton updateProfile = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (updateProfile == null) {
        break missingId;
      }

      // Reached only with all seven views present. A root that is not a ConstraintLayout fails
      // this cast.
      return new ActivityEditSettingsScreenBinding((ConstraintLayout) rootView, clOne, clThree,
          clTwo, ivBackPress, tvUsername, tvheading, updateProfile);
    }
    // Example: if tvUsername is missing, clOne, clThree, clTwo and ivBackPress are found first,
    // then id is R.id.tvUsername, and its full name appears in the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
