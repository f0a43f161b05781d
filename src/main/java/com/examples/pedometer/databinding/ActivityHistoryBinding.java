/*
 * Inflates the activity_history layout and keeps typed references to its views, so callers do not
 * repeat findViewById. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by ID in a fixed order and builds the binding only when all of them
 * are found. If one is missing, it throws with that child's resource name instead. All fields are
 * final and are set once by the constructor.
 */
package com.examples.pedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R;

public final class ActivityHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts whatever view it receives to ConstraintLayout, so a
   * layout whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final AppCompatButton btnCreateChallenge;

  /**
   * Cast to RecyclerView in bind. A view carrying this ID but of another class throws
   * ClassCastException at the cast rather than being skipped.
   */
  @NonNull
  public final RecyclerView challangeRecyclerView;

  @NonNull
  public final ShapeableImageView ivBackPress;

  @NonNull
  public final ShapeableImageView ivNoDATA;

  @NonNull
  public final MaterialTextView tvHistoryHeading;

  /**
   * Only stores the references and performs no lookups or checks. Code other than bind that calls
   * it must supply views already resolved.
   */
  public ActivityHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adLayout, @NonNull AppCompatButton btnCreateChallenge,
      @NonNull RecyclerView challangeRecyclerView, @NonNull ShapeableImageView ivBackPress,
      @NonNull ShapeableImageView ivNoDATA, @NonNull MaterialTextView tvHistoryHeading) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnCreateChallenge = btnCreateChallenge;
    this.challangeRecyclerView = challangeRecyclerView;
    this.ivBackPress = ivBackPress;
    this.ivNoDATA = ivNoDATA;
    this.tvHistoryHeading = tvHistoryHeading;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same ConstraintLayout passed at construction, the top of the tree that contains
    // every bound view.
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID being searched. After a break it still names the first child that was not
    // found, and the message below reports it.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it, while success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.adLayout;
      // findChildViewById returns null for an absent ID, which triggers the break. Note that a
      // view with the wrong class passes this null check and fails at the cast instead.
      FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.btnCreateChallenge;
      AppCompatButton btnCreateChallenge = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCreateChallenge == null) {
        break missingId;
      }

      id = R.id.challangeRecyclerView;
      RecyclerView challangeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (challangeRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivBackPress;
      ShapeableImageView ivBackPress = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackPress == null) {
        break missingId;
      }

      id = R.id.ivNoDATA;
      ShapeableImageView ivNoDATA = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoDATA == null) {
        break missingId;
      }

      id = R.id.tvHistoryHeading;
      MaterialTextView tvHistoryHeading = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryHeading == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so the binding is never built partly
      // filled.
      return new ActivityHistoryBinding((ConstraintLayout) rootView, adLayout, btnCreateChallenge,
          challangeRecyclerView, ivBackPress, ivNoDATA, tvHistoryHeading);
    }
    // Converts the int ID back to its resource name. For example, if ivNoDATA is absent but the
    // four views checked before it exist, the message names ivNoDATA's entry.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
