package com.examples.pedometer.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds three BarChart fields and three plain View lines beside three text views named as tabs.
 * The binding itself ties no chart to any tab.
 */
public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final ShapeableImageView backpress;

  /**
   * btnDay, btnMonthly and btnWeek are MaterialTextView, so they expose text-view methods rather
   * than button ones.
   */
  @NonNull
  public final MaterialTextView btnDay;

  @NonNull
  public final MaterialTextView btnMonthly;

  @NonNull
  public final MaterialTextView btnWeek;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final BarChart chartMonthly;

  @NonNull
  public final BarChart charttwo;

  @NonNull
  public final View lineDay;

  @NonNull
  public final View lineMonthly;

  @NonNull
  public final View lineWeek;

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
   * This constructor takes twenty positional arguments. Three BarCharts, three Views and ten
   * MaterialTextViews repeat types, so a misplaced argument among them still compiles. Keep the
   * constructor order identical to the field order.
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
    return rootView;
  }

}
