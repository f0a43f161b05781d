/*
 * Binds the challenge card layout R.layout.item_challange in a single step. inflate creates the
 * view, optionally adds it to the parent, then finds its six required children by id and builds
 * the binding. Because the lookups run inside inflate, this class only wraps views it inflates
 * itself. A missing child ends the lookups with an exception carrying its resource name.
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

public final class ItemChallangeBinding implements ViewBinding {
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
   * Each argument goes to the field of the same name, with the MaterialCardView as the root.
   */
  public ItemChallangeBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnCreateChallenge, @NonNull ConstraintLayout clBackground,
      @NonNull MaterialTextView date, @NonNull MaterialTextView name,
      @NonNull MaterialTextView tvSteps, @NonNull MaterialTextView txtChallengeName) {
    this.rootView = rootView;
    this.btnCreateChallenge = btnCreateChallenge;
    this.clBackground = clBackground;
    this.date = date;
    this.name = name;
    this.tvSteps = tvSteps;
    this.txtChallengeName = txtChallengeName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching (attachToRoot false). The parent supplies layout params, and the
   * view is added to it only when attachToParent is true.
   */
  @NonNull
  public static ItemChallangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.item_challange, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // id is assigned before each lookup, so a break from this labelled block leaves it on the
    // first absent view. With btnCreateChallenge and clBackground present but no date, the message
    // names R.id.date.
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

      // Reached only after all six lookups succeed. The cast fails unless the inflated root is a
      // MaterialCardView.
      return new ItemChallangeBinding((MaterialCardView) rootView, btnCreateChallenge,
          clBackground, date, name, tvSteps, txtChallengeName);
    }
    // Turns the numeric id into its resource name for the message. The remaining lookups are
    // skipped.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
