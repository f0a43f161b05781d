/*
 * Wraps an already inflated language row. bind finds its radio button and two text views by id and
 * constructs the binding, or throws naming the first absent view. getRoot returns the
 * ConstraintLayout the views were found under.
 */
package com.examples.pedometer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R;

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final AppCompatRadioButton checkbox;
  @NonNull
  public final TextView tvLanguageName;
  @NonNull
  public final TextView tvLanguageTranslate;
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

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the view that was not found. If
    // tvLanguageName is absent, the message names it and tvLanguageTranslate is never searched.
    missingId: {
      id = R.id.checkbox;
      AppCompatRadioButton checkbox = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvLanguageName;
      TextView tvLanguageName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      id = R.id.tvLanguageTranslate;
      TextView tvLanguageTranslate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageTranslate == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout, not just any view holding
      // these children.
      return new LanguageItemBinding((ConstraintLayout) rootView, checkbox, tvLanguageName,
          tvLanguageTranslate);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
