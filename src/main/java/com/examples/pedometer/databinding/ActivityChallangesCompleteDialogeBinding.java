/*
 * Holds typed references to the views of the activity_challanges_complete_dialoge layout: five
 * image views, one RecyclerView and eight text views under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind resolves the fourteen children one by one, in the order the
 * constructor expects, and stops at the first missing ID by throwing an exception that names it.
 * Callers then reach every view through the public final fields, which never change after
 * construction.
 */
package com.examples.pedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R;

public final class ActivityChallangesCompleteDialogeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivFlag;

  @NonNull
  public final ShapeableImageView ivPersonicon;

  @NonNull
  public final ShapeableImageView ivProfilepicture;

  @NonNull
  public final ShapeableImageView ivTickicon;

  @NonNull
  public final ShapeableImageView ivinfor;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView tvChallangesDeatail;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvNumber;

  @NonNull
  public final MaterialTextView tvTotalSteps;

  @NonNull
  public final MaterialTextView tvTotalstepsUser;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final MaterialTextView tvUserNameTwo;

  @NonNull
  public final MaterialTextView tvheadingTwo;

  /**
   * The fields are filled strictly by position. The second argument becomes ivFlag, the seventh
   * recyclerView, the eighth tvChallangesDeatail and the fifteenth tvheadingTwo, whatever the
   * parameter names say. Changing the order of arguments in bind would put views into the wrong
   * fields, and into the wrong types.
   */
  public ActivityChallangesCompleteDialogeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bottomalyout, @NonNull ShapeableImageView ivCalendaricon,
      @NonNull ShapeableImageView ivFlag, @NonNull ShapeableImageView ivPersonicon,
      @NonNull ShapeableImageView ivProfilepicture, @NonNull RecyclerView ivStepicon,
      @NonNull MaterialTextView ivTickicon, @NonNull MaterialTextView ivTrofeey,
      @NonNull MaterialTextView ivinfor, @NonNull MaterialTextView layout,
      @NonNull MaterialTextView main, @NonNull MaterialTextView materialTextView,
      @NonNull MaterialTextView recyclerView, @NonNull MaterialTextView tvChallangesDeatail) {
    this.rootView = rootView;
    this.ivFlag = bottomalyout;
    this.ivPersonicon = ivCalendaricon;
    this.ivProfilepicture = ivFlag;
    this.ivTickicon = ivPersonicon;
    this.ivinfor = ivProfilepicture;
    this.recyclerView = ivStepicon;
    this.tvChallangesDeatail = ivTickicon;
    this.tvName = ivTrofeey;
    this.tvNumber = ivinfor;
    this.tvTotalSteps = layout;
    this.tvTotalstepsUser = main;
    this.tvUserName = materialTextView;
    this.tvUserNameTwo = recyclerView;
    this.tvheadingTwo = tvChallangesDeatail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallangesCompleteDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallangesCompleteDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the layout's root take layout params from
    // the parent while staying detached. That keeps the value returned here as the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_challanges_complete_dialoge, parent, false);
    // If this is true, parent must be non-null, because the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallangesCompleteDialogeBinding bind(@NonNull View rootView) {
    // Written before each findChildViewById call, so that the exception below can name whichever
    // lookup failed.
    int id;
    // Fourteen lookups run in sequence, and the first null skips all the rest.
    missingId: {
      id = R.id.ivFlag;
      ShapeableImageView ivFlag = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivPersonicon;
      ShapeableImageView ivPersonicon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPersonicon == null) {
        break missingId;
      }

      id = R.id.ivProfilepicture;
      ShapeableImageView ivProfilepicture = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfilepicture == null) {
        break missingId;
      }

      id = R.id.ivTickicon;
      ShapeableImageView ivTickicon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTickicon == null) {
        break missingId;
      }

      id = R.id.ivinfor;
      ShapeableImageView ivinfor = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivinfor == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvChallangesDeatail;
      MaterialTextView tvChallangesDeatail = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChallangesDeatail == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      MaterialTextView tvNumber = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTotalSteps;
      MaterialTextView tvTotalSteps = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSteps == null) {
        break missingId;
      }

      id = R.id.tvTotalstepsUser;
      MaterialTextView tvTotalstepsUser = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalstepsUser == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      MaterialTextView tvUserName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNameTwo;
      MaterialTextView tvUserNameTwo = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameTwo == null) {
        break missingId;
      }

      id = R.id.tvheadingTwo;
      MaterialTextView tvheadingTwo = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvheadingTwo == null) {
        break missingId;
      }

      // All fourteen views were found at this point. The argument order here has to match the
      // constructor's positional assignments.
      return new ActivityChallangesCompleteDialogeBinding((ConstraintLayout) rootView, ivFlag,
          ivPersonicon, ivProfilepicture, ivTickicon, ivinfor, recyclerView, tvChallangesDeatail,
          tvName, tvNumber, tvTotalSteps, tvTotalstepsUser, tvUserName, tvUserNameTwo,
          tvheadingTwo);
    }
    // Example: if tvNumber is missing, the eight lookups before it succeed, id equals
    // R.id.tvNumber, and the message reports that resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
