/*
 * Injection contract that the activity component is cast to for LoginScreen.
 */
package com.examples.pedometer.PresentationLayer.Activity.LoginScreens;

public interface LoginScreen_GeneratedInjector {
  void injectLoginScreen();
}
