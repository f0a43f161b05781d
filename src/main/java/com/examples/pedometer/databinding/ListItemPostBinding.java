/*
 * Declares the view fields of the data binding for a step list row: a progress bar, name, number
 * and steps text, and a divider. The generated subclass finds the views and passes them to this
 * constructor, which only stores them.
 */
package com.examples.pedometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class ListItemPostBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar stepProgress;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final MaterialTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvSteps;

  @NonNull
  public final View viewline;

  public ListItemPostBinding(View _root,
      CircularProgressBar stepProgress, AppCompatTextView tvName, MaterialTextView tvNumber,
      AppCompatTextView tvSteps, View viewline) {
    // Passes no binding component and zero observable local fields.
    super(null, _root, 0);
    this.stepProgress = stepProgress;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSteps = tvSteps;
    this.viewline = viewline;
  }
}
