package com.examples.pedometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root is bound; this layout exposes no other views to code.
 */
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

}
