/*
 * The activity component is cast to this type and called once, with no argument.
 */
package com.examples.pedometer.PresentationLayer.Activity.SplashScreen;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity();
}
