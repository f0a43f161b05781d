package com.examples.pedometer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One language row: a radio button and two text views.
 */
public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final AppCompatRadioButton checkbox;
  @NonNull
  public final TextView tvLanguageName;
  @NonNull
  public final TextView tvLanguageTranslate;
  /**
   * Arguments map to the fields of the same name, and nothing is checked for null here.
   */
  public LanguageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton checkbox, @NonNull TextView tvLanguageName,
      @NonNull TextView tvLanguageTranslate) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvLanguageName = tvLanguageName;
    this.tvLanguageTranslate = tvLanguageTranslate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
