/*
 * Gives typed access to the activity_login_screen views: an image view, a button and a
 * TextInputEditText, held beside the ConstraintLayout root. Control runs from inflate to bind to
 * the constructor. bind checks each child in turn and throws if any is absent, so every binding it
 * returns has all fields set.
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
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R;

public final class ActivityLoginScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView backpress;

  @NonNull
  public final AppCompatButton btnStart;

  /**
   * The binding holds only this view, not its text. Input must be read from this reference at the
   * moment it is needed.
   */
  @NonNull
  public final TextInputEditText tvEmail;

  /**
   * Assigns the given views as they are. It is also reachable directly, bypassing bind's presence
   * checks.
   */
  public ActivityLoginScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView backpress, @NonNull AppCompatButton btnStart,
      @NonNull TextInputEditText tvEmail) {
    this.rootView = rootView;
    this.backpress = backpress;
    this.btnStart = btnStart;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false. If attachToParent is true, the root is added to parent
    // afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.activity_login_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginScreenBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies which view was missing.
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

      id = R.id.tvEmail;
      // The cast accepts a TextInputEditText or a subclass of it. Any other class found under this
      // ID throws ClassCastException.
      TextInputEditText tvEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      return new ActivityLoginScreenBinding((ConstraintLayout) rootView, backpress, btnStart,
          tvEmail);
    }
    // getResourceName turns the numeric ID into its package:type/name string for the error
    // message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
