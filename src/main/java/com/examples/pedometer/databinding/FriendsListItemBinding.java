package com.examples.pedometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one friend request row: accept and decline buttons plus two text views.
 */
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
   * Binding is positional: the third argument fills tvFriendHeading and the fourth fills
   * tvSubBody, even though they are named ivProfileImage and linearLayout.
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

}
