/*
 * The activity component is cast to this type, and its single method is called once, with no
 * argument.
 */
package com.examples.pedometer.PresentationLayer.Activity.Onboarding;

public interface OnboardingScreen_GeneratedInjector {
  void injectOnboardingScreen();
}
