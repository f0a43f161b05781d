/*
 * Holds typed references to the views of the activity_friend_notification layout: a Lottie
 * animation view, a back image and a RecyclerView under a ConstraintLayout root. bind finds these
 * three children in order and builds the binding, or throws, naming the first missing ID. Both
 * inflate overloads pass their inflated root to bind.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R;

public final class ActivityFriendNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ShapeableImageView ivBackPress;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityFriendNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull ShapeableImageView ivBackPress,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.animation = animation;
    this.ivBackPress = ivBackPress;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned view is the layout root, which bind
    // expects. Attaching, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_friend_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendNotificationBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that the exception names the view that was not
    // found.
    int id;
    // A null from any of the three lookups breaks to the throw below.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.ivBackPress;
      ShapeableImageView ivBackPress = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackPress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityFriendNotificationBinding((ConstraintLayout) rootView, animation,
          ivBackPress, recyclerView);
    }
    // Example: with recyclerView missing, animation and ivBackPress are found, and id ends as
    // R.id.recyclerView for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
