package com.examples.pedometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds one layout's views. Each field is set exactly once in the constructor and is annotated
 * non-null.
 */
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
   * Arguments map to fields by position, whatever the arguments are called. For example, the
   * second argument, a ShapeableImageView, becomes ivFlag. The seventh, a RecyclerView, becomes
   * recyclerView, and the fourteenth becomes tvUserNameTwo. When adding a view, keep parameter
   * types and order in step with the assignments.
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

  /**
   * Returns the ConstraintLayout passed first, which is the view to attach.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
