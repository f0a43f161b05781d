/*
 * Inflates the info layout or wraps an existing view, exposing its root ConstraintLayout and
 * cancel text. Both inflate overloads end in bind, which throws NullPointerException naming
 * tvCancel's resource when that child is absent.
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

import com.google.android.material.textview.MaterialTextView;
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R;

/**
 * Binds the challenge info sheet: the root and its cancel text.
 */
public final class InfolayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvCancel;

  public InfolayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvCancel) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfolayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfolayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout params while bind
    // still gets the layout's own root; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.infolayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfolayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block leaves id set to the missing view, so the single throw
    // below reports that view.
    missingId: {
      id = R.id.tvCancel;
      MaterialTextView tvCancel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new InfolayoutBinding((ConstraintLayout) rootView, tvCancel);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
