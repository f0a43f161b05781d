/*
 * Binds the activity_onboarding_screen layout: two ConstraintLayout areas, a TabLayout, a
 * ViewPager2 and a text view, beside the ConstraintLayout root. inflate creates the tree and
 * passes its root to bind. bind finds each child by ID in declaration order and throws a
 * NullPointerException naming the first one missing. A returned binding therefore has all fields
 * set, and nothing is configured on the views here.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R;

public final class ActivityOnboardingScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout rather than a button class. bind's cast needs exactly that class or
   * a subclass under this ID.
   */
  @NonNull
  public final ConstraintLayout btnEmail;

  @NonNull
  public final ConstraintLayout btnGoogle;

  /**
   * Material TabLayout. The binding holds it next to viewPager2 but does not connect the two.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * MaterialTextView found by R.id.tvprivacypolicy. The binding sets no text or click handling on
   * it.
   */
  @NonNull
  public final MaterialTextView tvprivacypolicy;

  /**
   * androidx ViewPager2. No adapter is attached by the binding, so pages exist only after a caller
   * sets one.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Stores the root and the five children without checks. bind is the path that guarantees they
   * are non-null.
   */
  public ActivityOnboardingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnEmail, @NonNull ConstraintLayout btnGoogle,
      @NonNull TabLayout tabLayout, @NonNull MaterialTextView tvprivacypolicy,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnGoogle = btnGoogle;
    this.tabLayout = tabLayout;
    this.tvprivacypolicy = tvprivacypolicy;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attachment is done by the addView below only when asked.
    View root = inflater.inflate(R.layout.activity_onboarding_screen, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingScreenBinding bind(@NonNull View rootView) {
    // Tracks the ID under search so the failure path can report it.
    int id;
    missingId: {
      id = R.id.btnEmail;
      ConstraintLayout btnEmail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      ConstraintLayout btnGoogle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvprivacypolicy;
      MaterialTextView tvprivacypolicy = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvprivacypolicy == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Runs only after all five lookups returned views. The root cast needs the layout's top
      // element to be a ConstraintLayout.
      return new ActivityOnboardingScreenBinding((ConstraintLayout) rootView, btnEmail, btnGoogle,
          tabLayout, tvprivacypolicy, viewPager2);
    }
    // Maps the failing ID to its resource name. For example, a layout lacking only viewPager2
    // produces a message naming that entry.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
