/*
 * The activity component implements this interface, and Hilt_ReportActivity calls it once, passing
 * the activity.
 */
package com.examples.pedometer.PresentationLayer.Activity.ReportActivity;

public interface ReportActivity_GeneratedInjector {
  void injectReportActivity(ReportActivity reportActivity);
}
