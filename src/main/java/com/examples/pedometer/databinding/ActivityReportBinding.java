/*
 * Binds the activity_report layout: three BarCharts, text views, a linear progress indicator,
 * plain View lines, an image view and a FrameLayout, all held under a ConstraintLayout root.
 * inflate builds the tree and passes its root to bind. bind resolves each child by ID in a fixed
 * order and throws a NullPointerException at the first one missing. Only a complete set reaches
 * the constructor. The binding configures nothing; the charts and texts are left for callers to
 * fill.
 */
package com.examples.pedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * FrameLayout found by R.id.adLayout. It is non-null in any binding obtained through bind.
   */
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final ShapeableImageView backpress;

  /**
   * Typed MaterialTextView, not a button class. bind's cast requires a MaterialTextView or
   * subclass under this ID.
   */
  @NonNull
  public final MaterialTextView btnDay;

  @NonNull
  public final MaterialTextView btnMonthly;

  /**
   * Bound from R.id.btn_week, whose spelling differs from this field. Renaming either the layout
   * ID or the lookup in bind must keep the two in step.
   */
  @NonNull
  public final MaterialTextView btnWeek;

  /**
   * The three chart fields are BarChart from the com.github.mikephil.charting library. Each comes
   * from its own ID, and none has data set by the binding.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final BarChart chartMonthly;

  @NonNull
  public final BarChart charttwo;

  /**
   * Plain View with no cast in bind, like lineMonthly and lineWeek. Any view class carrying the ID
   * is accepted.
   */
  @NonNull
  public final View lineDay;

  @NonNull
  public final View lineMonthly;

  @NonNull
  public final View lineWeek;

  /**
   * Material LinearProgressIndicator. The binding sets no progress value.
   */
  @NonNull
  public final LinearProgressIndicator prograssDailyAverage;

  @NonNull
  public final MaterialTextView tvHour;

  @NonNull
  public final MaterialTextView tvMints;

  @NonNull
  public final MaterialTextView tvRuningNumber;

  @NonNull
  public final MaterialTextView tvTotalStep;

  @NonNull
  public final MaterialTextView tvdailyaverage;

  @NonNull
  public final MaterialTextView tvkcals;

  @NonNull
  public final MaterialTextView tvmiles;

  /**
   * Argument order must match bind's call. Many parameters are MaterialTextView or View, so a swap
   * would compile yet bind the wrong view to a field.
   */
  public ActivityReportBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull ShapeableImageView backpress, @NonNull MaterialTextView btnDay,
      @NonNull MaterialTextView btnMonthly, @NonNull MaterialTextView btnWeek,
      @NonNull BarChart chart, @NonNull BarChart chartMonthly, @NonNull BarChart charttwo,
      @NonNull View lineDay, @NonNull View lineMonthly, @NonNull View lineWeek,
      @NonNull LinearProgressIndicator prograssDailyAverage, @NonNull MaterialTextView tvHour,
      @NonNull MaterialTextView tvMints, @NonNull MaterialTextView tvRuningNumber,
      @NonNull MaterialTextView tvTotalStep, @NonNull MaterialTextView tvdailyaverage,
      @NonNull MaterialTextView tvkcals, @NonNull MaterialTextView tvmiles) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.backpress = backpress;
    this.btnDay = btnDay;
    this.btnMonthly = btnMonthly;
    this.btnWeek = btnWeek;
    this.chart = chart;
    this.chartMonthly = chartMonthly;
    this.charttwo = charttwo;
    this.lineDay = lineDay;
    this.lineMonthly = lineMonthly;
    this.lineWeek = lineWeek;
    this.prograssDailyAverage = prograssDailyAverage;
    this.tvHour = tvHour;
    this.tvMints = tvMints;
    this.tvRuningNumber = tvRuningNumber;
    this.tvTotalStep = tvTotalStep;
    this.tvdailyaverage = tvdailyaverage;
    this.tvkcals = tvkcals;
    this.tvmiles = tvmiles;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout root. The charts and other children are reachable only through
    // their fields.
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. addView below attaches only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Keeps the ID being searched, so a break leaves it naming the view that was missing.
    int id;
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.backpress;
      ShapeableImageView backpress = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (backpress == null) {
        break missingId;
      }

      id = R.id.btnDay;
      MaterialTextView btnDay = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDay == null) {
        break missingId;
      }

      id = R.id.btnMonthly;
      MaterialTextView btnMonthly = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnMonthly == null) {
        break missingId;
      }

      // The lookup ID is R.id.btn_week even though the local variable and field are btnWeek. A
      // missing view reports the btn_week resource name.
      id = R.id.btn_week;
      MaterialTextView btnWeek = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnWeek == null) {
        break missingId;
      }

      // BarChart casts fail with ClassCastException if the layout places another chart or view
      // class under this ID.
      id = R.id.chart;
      BarChart chart = (BarChart) ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chartMonthly;
      BarChart chartMonthly = (BarChart) ViewBindings.findChildViewById(rootView, id);
      if (chartMonthly == null) {
        break missingId;
      }

      id = R.id.charttwo;
      BarChart charttwo = (BarChart) ViewBindings.findChildViewById(rootView, id);
      if (charttwo == null) {
        break missingId;
      }

      id = R.id.lineDay;
      // Untyped lookup: only absence of the ID can break here.
      View lineDay = ViewBindings.findChildViewById(rootView, id);
      if (lineDay == null) {
        break missingId;
      }

      id = R.id.lineMonthly;
      View lineMonthly = ViewBindings.findChildViewById(rootView, id);
      if (lineMonthly == null) {
        break missingId;
      }

      id = R.id.lineWeek;
      View lineWeek = ViewBindings.findChildViewById(rootView, id);
      if (lineWeek == null) {
        break missingId;
      }

      id = R.id.prograssDailyAverage;
      // Requires a LinearProgressIndicator or a subclass under this ID.
      LinearProgressIndicator prograssDailyAverage = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (prograssDailyAverage == null) {
        break missingId;
      }

      id = R.id.tvHour;
      MaterialTextView tvHour = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMints;
      MaterialTextView tvMints = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMints == null) {
        break missingId;
      }

      id = R.id.tvRuningNumber;
      MaterialTextView tvRuningNumber = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRuningNumber == null) {
        break missingId;
      }

      id = R.id.tvTotalStep;
      MaterialTextView tvTotalStep = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStep == null) {
        break missingId;
      }

      id = R.id.tvdailyaverage;
      MaterialTextView tvdailyaverage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvdailyaverage == null) {
        break missingId;
      }

      id = R.id.tvkcals;
      MaterialTextView tvkcals = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvkcals == null) {
        break missingId;
      }

      id = R.id.tvmiles;
      MaterialTextView tvmiles = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvmiles == null) {
        break missingId;
      }

      // Reached only after all nineteen children were found. The root cast assumes a
      // ConstraintLayout at the top of the layout.
      return new ActivityReportBinding((ConstraintLayout) rootView, adLayout, backpress, btnDay,
          btnMonthly, btnWeek, chart, chartMonthly, charttwo, lineDay, lineMonthly, lineWeek,
          prograssDailyAverage, tvHour, tvMints, tvRuningNumber, tvTotalStep, tvdailyaverage,
          tvkcals, tvmiles);
    }
    // Builds the message from the failing ID's resource name. For example, if only tvmiles is
    // absent, it names that entry.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
