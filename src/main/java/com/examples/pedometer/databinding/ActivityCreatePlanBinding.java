/*
 * Wraps the activity_create_plan layout, exposing only its root ConstraintLayout. bind performs no
 * child lookups, so it fails only if the root is of another type.
 */
package com.examples.pedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R;

public final class ActivityCreatePlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityCreatePlanBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. A caller that
    // asks to attach must supply a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePlanBinding bind(@NonNull View rootView) {
    // No children are looked up, so the only check is the cast. A root that is not a
    // ConstraintLayout throws ClassCastException.
    return new ActivityCreatePlanBinding((ConstraintLayout) rootView);
  }
}
