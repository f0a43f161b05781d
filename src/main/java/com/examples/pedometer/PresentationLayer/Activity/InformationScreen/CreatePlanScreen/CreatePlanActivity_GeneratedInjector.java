/*
 * Injection contract that the activity component is cast to for this activity.
 */
package com.examples.pedometer.PresentationLayer.Activity.InformationScreen.CreatePlanScreen;

public interface CreatePlanActivity_GeneratedInjector {
  void injectCreatePlanActivity();
}
