/*
 * Contract the activity's component meets; its injection method takes no target instance.
 */
package com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.AllChallengesShow;

public interface AllChallengesShowActivity_GeneratedInjector {
  void injectAllChallengesShowActivity();
}
