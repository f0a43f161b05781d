/*
 * Binds the activity_pin_view layout: an image view, a button, a PinView and a text view, held
 * beside the ConstraintLayout root. Each inflate overload ends in bind. bind resolves the four
 * children by ID in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first child missing. The binding only holds the views and sets
 * nothing on them.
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

import com.chaos.view.PinView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R;

public final class ActivityPinViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ShapeableImageView found by R.id.backpress. It is non-null whenever the binding came from
   * bind.
   */
  @NonNull
  public final ShapeableImageView backpress;

  @NonNull
  public final AppCompatButton btnStart;

  /**
   * PinView from the com.chaos.view library. Entered digits live in the view itself; the binding
   * keeps no copy.
   */
  @NonNull
  public final PinView pinview;

  /**
   * MaterialTextView found by R.id.tvResend. No click handling is attached by the binding.
   */
  @NonNull
  public final MaterialTextView tvResend;

  /**
   * Copies the five references into final fields. No check happens here that they are non-null.
   */
  public ActivityPinViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView backpress, @NonNull AppCompatButton btnStart,
      @NonNull PinView pinview, @NonNull MaterialTextView tvResend) {
    this.rootView = rootView;
    this.backpress = backpress;
    this.btnStart = btnStart;
    this.pinview = pinview;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. parent, if given, only contributes layout params until addView below.
    View root = inflater.inflate(R.layout.activity_pin_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the child whose lookup failed.
    int id;
    missingId: {
      id = R.id.backpress;
      ShapeableImageView backpress = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (backpress == null) {
        break missingId;
      }

      id = R.id.btnStart;
      AppCompatButton btnStart = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.pinview;
      // The cast needs a PinView or a subclass under this ID. Any other class throws
      // ClassCastException.
      PinView pinview = (PinView) ViewBindings.findChildViewById(rootView, id);
      if (pinview == null) {
        break missingId;
      }

      id = R.id.tvResend;
      MaterialTextView tvResend = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // Only reached after backpress, btnStart, pinview and tvResend were all found.
      return new ActivityPinViewBinding((ConstraintLayout) rootView, backpress, btnStart, pinview,
          tvResend);
    }
    // Turns the int ID into its resource name for the message. For example, a layout lacking
    // tvResend reports that entry.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
