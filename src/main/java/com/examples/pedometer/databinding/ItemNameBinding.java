/*
 * Holds typed references to a list row with name text, number text and a divider view under a
 * ConstraintLayout root. The constructor stores each argument in its same-named field, and getRoot
 * returns the root as the row's view.
 */
package com.examples.pedometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ItemNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final AppCompatTextView tvName;
  @NonNull
  public final MaterialTextView tvNumber;
  @NonNull
  public final View viewline;
  public ItemNameBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvName,
      @NonNull MaterialTextView tvNumber, @NonNull View viewline) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
