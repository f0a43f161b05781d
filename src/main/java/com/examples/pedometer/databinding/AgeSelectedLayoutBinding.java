/*
 * Binds the age_selected_layout layout, whose children include a WheelView from the
 * com.examples.pedometer.Extra.Utilties package. inflate creates the tree and passes its root to
 * bind. bind looks up four children by ID in a fixed order and throws a NullPointerException
 * naming the first one absent, so a returned binding has every field set.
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

import com.examples.pedometer.Extra.Utilties.WheelView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R;

/**
 * Keeps the root, the save button, the close image, the WheelView mainWv and a plain View.
 * getRoot() returns rootView unchanged.
 */
public final class AgeSelectedLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ShapeableImageView ivCross;

  /**
   * Cast to the WheelView class imported from the app's Utilties package. The binding sets nothing
   * on it.
   */
  @NonNull
  public final WheelView mainWv;

  /**
   * Plain View with no cast in bind. Any view class under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Stores the references as given, without lookups or null checks.
   */
  public AgeSelectedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull ShapeableImageView ivCross,
      @NonNull WheelView mainWv, @NonNull View view) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivCross = ivCross;
    this.mainWv = mainWv;
    this.view = view;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. addView below attaches the root when requested, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.age_selected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeSelectedLayoutBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID so the failure path can report which child was missing.
    int id;
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ShapeableImageView ivCross = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.mainWv;
      // Requires a WheelView or a subclass of it under R.id.mainWv. Any other class throws
      // ClassCastException.
      WheelView mainWv = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (mainWv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded. The root cast expects a ConstraintLayout at
      // the top of the layout.
      return new AgeSelectedLayoutBinding((ConstraintLayout) rootView, btnSave, ivCross, mainWv,
          view);
    }
    // For example, if mainWv is absent but btnSave and ivCross exist, id is R.id.mainWv and the
    // message names that resource.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
