package com.examples.pedometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds one layout's views, all final and assigned in the constructor.
 */
public final class ActivityFriendNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ShapeableImageView ivBackPress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The fourth argument becomes recyclerView; the position of the argument, not its name, decides
   * the field.
   */
  public ActivityFriendNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull ShapeableImageView ivBackPress,
      @NonNull RecyclerView main) {
    this.rootView = rootView;
    this.animation = animation;
    this.ivBackPress = ivBackPress;
    this.recyclerView = main;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
