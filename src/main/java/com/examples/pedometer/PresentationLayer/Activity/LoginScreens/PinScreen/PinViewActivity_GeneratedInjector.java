/*
 * Injection contract that the activity component is cast to for this activity.
 */
package com.examples.pedometer.PresentationLayer.Activity.LoginScreens.PinScreen;

public interface PinViewActivity_GeneratedInjector {
  void injectPinViewActivity();
}
