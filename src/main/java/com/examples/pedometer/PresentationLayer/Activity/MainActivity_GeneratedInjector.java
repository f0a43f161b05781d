/*
 * Contract the activity's component meets so that its base class can inject a MainActivity.
 */
package com.examples.pedometer.PresentationLayer.Activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
