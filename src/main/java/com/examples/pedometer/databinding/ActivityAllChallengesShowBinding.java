/*
 * Holds typed references to the views of the activity_all_challenges_show layout. inflate builds
 * the view tree and passes its root to bind. bind looks up seven required children by ID, in a
 * fixed order, and either returns a binding that holds all of them or throws, naming the first ID
 * it could not find. The layout root must be a ConstraintLayout.
 */
package com.examples.pedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ActivityAllChallengesShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCreateChallenge;

  @NonNull
  public final RecyclerView challangeRecyclerView;

  @NonNull
  public final ConstraintLayout constraintLayoutHistory;

  @NonNull
  public final ShapeableImageView ivBackPress;

  @NonNull
  public final ShapeableImageView ivNoDATA;

  @NonNull
  public final MaterialTextView tvHistoryHeading;

  @NonNull
  public final View viewline;

  /**
   * Each argument is stored by its position, not its name: the fifth fills ivBackPress, the sixth
   * ivNoDATA, the seventh tvHistoryHeading and the eighth viewline. bind passes the views in
   * exactly that order.
   */
  public ActivityAllChallengesShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreateChallenge, @NonNull RecyclerView challangeRecyclerView,
      @NonNull ConstraintLayout constraintLayoutHistory, @NonNull ShapeableImageView forwardicon,
      @NonNull ShapeableImageView ivBackPress, @NonNull MaterialTextView ivNoDATA,
      @NonNull View main) {
    this.rootView = rootView;
    this.btnCreateChallenge = btnCreateChallenge;
    this.challangeRecyclerView = challangeRecyclerView;
    this.constraintLayoutHistory = constraintLayoutHistory;
    this.ivBackPress = forwardicon;
    this.ivNoDATA = ivBackPress;
    this.tvHistoryHeading = ivNoDATA;
    this.viewline = main;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllChallengesShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllChallengesShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand below. With attach set to true,
    // inflate would return the parent, not the layout's own root, and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_all_challenges_show, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllChallengesShowBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    // A missing view breaks out of this block to the exception below. A successful pass can only
    // leave the block through its return.
    missingId: {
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

      id = R.id.constraintLayoutHistory;
      ConstraintLayout constraintLayoutHistory = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutHistory == null) {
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

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityAllChallengesShowBinding((ConstraintLayout) rootView, btnCreateChallenge,
          challangeRecyclerView, constraintLayoutHistory, ivBackPress, ivNoDATA, tvHistoryHeading,
          viewline);
    }
    // Example: if ivNoDATA is absent, the first four lookups succeed, id holds R.id.ivNoDATA, and
    // the message ends with that ID's full resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
