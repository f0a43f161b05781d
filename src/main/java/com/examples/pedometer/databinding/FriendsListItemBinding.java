/*
 * Binds the friend request row layout: inflate builds it from R.layout.friends_list_item, adds it
 * to a parent only when asked, and passes it to bind. bind finds the accept and decline buttons
 * and two text views by id, in that order. It throws with the first missing id's resource name if
 * any is absent.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R;

public final class FriendsListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final MaterialButton btnAccept;
  @NonNull
  public final MaterialButton btnDecline;
  @NonNull
  public final MaterialTextView tvFriendHeading;
  @NonNull
  public final MaterialTextView tvSubBody;
  /**
   * The third and fourth arguments become tvFriendHeading and tvSubBody, matching the order in
   * which bind passes them.
   */
  public FriendsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull MaterialButton btnDecline,
      @NonNull MaterialTextView ivProfileImage, @NonNull MaterialTextView linearLayout) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.tvFriendHeading = ivProfileImage;
    this.tvSubBody = linearLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a non-null parent only supplies layout params. attachToParent true with
    // a null parent fails in addView.
    View root = inflater.inflate(R.layout.friends_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break leaves it on the first view not found. For
    // example, it is R.id.btnDecline when btnAccept exists but btnDecline does not.
    missingId: {
      id = R.id.btnAccept;
      MaterialButton btnAccept = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      MaterialButton btnDecline = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.tvFriendHeading;
      MaterialTextView tvFriendHeading = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriendHeading == null) {
        break missingId;
      }

      id = R.id.tvSubBody;
      MaterialTextView tvSubBody = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubBody == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new FriendsListItemBinding((ConstraintLayout) rootView, btnAccept, btnDecline,
          tvFriendHeading, tvSubBody);
    }
    // Later ids are not searched once one lookup fails.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
