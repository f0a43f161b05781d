/*
 * Contract the activity's component meets so that its base class can inject a ChallengesActivity.
 */
package com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.CreateChallenges;

public interface ChallengesActivity_GeneratedInjector {
  void injectChallengesActivity(ChallengesActivity challengesActivity);
}
