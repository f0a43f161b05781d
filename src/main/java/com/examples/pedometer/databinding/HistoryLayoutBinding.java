/*
 * Gives typed access to the card layout R.layout.history_layout: a button, a background
 * ConstraintLayout and four text views. inflate creates the tree detached and attaches it only on
 * request. bind then looks up the six children by id in order and builds the binding, or throws
 * naming the first id it could not find.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R;

public final class HistoryLayoutBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;
  @NonNull
  public final AppCompatButton btnCreateChallenge;
  @NonNull
  public final ConstraintLayout clBackground;
  @NonNull
  public final MaterialTextView date;
  @NonNull
  public final MaterialTextView name;
  @NonNull
  public final MaterialTextView tvSteps;
  @NonNull
  public final MaterialTextView txtChallengeName;
  /**
   * Assignment goes by position, not by parameter name. The second argument becomes
   * btnCreateChallenge, the third clBackground, then date, name, tvSteps and txtChallengeName, the
   * same order bind passes them in.
   */
  public HistoryLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton bg, @NonNull ConstraintLayout btnCreateChallenge,
      @NonNull MaterialTextView clBackground, @NonNull MaterialTextView date,
      @NonNull MaterialTextView name, @NonNull MaterialTextView shapeableImageView3) {
    this.rootView = rootView;
    this.btnCreateChallenge = bg;
    this.clBackground = btnCreateChallenge;
    this.date = clBackground;
    this.name = date;
    this.tvSteps = name;
    this.txtChallengeName = shapeableImageView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without the inflater attaching. With attachToParent
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a failed lookup breaks out with id still on that
    // view. For example, it is R.id.date when the first two views are present but date is not.
    missingId: {
      id = R.id.btnCreateChallenge;
      AppCompatButton btnCreateChallenge = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCreateChallenge == null) {
        break missingId;
      }

      id = R.id.clBackground;
      ConstraintLayout clBackground = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvSteps;
      MaterialTextView tvSteps = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.txtChallengeName;
      MaterialTextView txtChallengeName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeName == null) {
        break missingId;
      }

      // Only reached when all six views exist, and the root must be a MaterialCardView.
      return new HistoryLayoutBinding((MaterialCardView) rootView, btnCreateChallenge, clBackground,
          date, name, tvSteps, txtChallengeName);
    }
    // Resolves the id to a resource name for the message. Views after the missing one are never
    // looked up.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
