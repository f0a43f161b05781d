package com.examples.pedometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityOnboardingScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnEmail and btnGoogle are ConstraintLayout containers, not Button subclasses, so any click
   * listener attaches to the whole layout.
   */
  @NonNull
  public final ConstraintLayout btnEmail;

  @NonNull
  public final ConstraintLayout btnGoogle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialTextView tvprivacypolicy;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The first three arguments are all ConstraintLayout, so rootView, btnEmail and btnGoogle can be
   * transposed without a compile error.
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

}
