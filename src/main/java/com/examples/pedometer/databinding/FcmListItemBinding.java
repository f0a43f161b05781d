/*
 * Declares the view fields of the data binding for a list row with a progress bar, an add button,
 * name and number text and a divider line. The generated subclass finds the views and passes them
 * in, and this class only stores them.
 */
package com.examples.pedometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class FcmListItemBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar stepProgress;

  @NonNull
  public final AppCompatButton tvAdd;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final MaterialTextView tvNumber;

  @NonNull
  public final View viewline;

  public FcmListItemBinding(View _root,
      CircularProgressBar stepProgress, AppCompatButton tvAdd, AppCompatTextView tvName,
      MaterialTextView tvNumber, View viewline) {
    // Passes no binding component and zero observable local fields, since nothing in the layout is
    // observed.
    super(null, _root, 0);
    this.stepProgress = stepProgress;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.viewline = viewline;
  }
}
