/*
 * Inflates the invite sheet layout or wraps an existing view, exposing its root with the close
 * image, the friends RecyclerView and the invite text. bind looks the three children up in that
 * order and throws NullPointerException with the resource name of the first one it cannot find.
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

/**
 * Binds the invite sheet: the friends list, the close image and the invite text.
 */
public final class InviteBottomshetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCross;

  @NonNull
  public final RecyclerView rvRecycleView;

  @NonNull
  public final MaterialTextView tvInvite;

  public InviteBottomshetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCross, @NonNull RecyclerView rvRecycleView,
      @NonNull MaterialTextView tvInvite) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.rvRecycleView = rvRecycleView;
    this.tvInvite = tvInvite;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteBottomshetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteBottomshetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invite_bottomshet, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteBottomshetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so it holds the view that broke out: if both rvRecycleView
    // and tvInvite are missing, only rvRecycleView is reported.
    missingId: {
      id = R.id.ivCross;
      ShapeableImageView ivCross = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.rvRecycleView;
      RecyclerView rvRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRecycleView == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      MaterialTextView tvInvite = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new InviteBottomshetBinding((ConstraintLayout) rootView, ivCross, rvRecycleView,
          tvInvite);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
