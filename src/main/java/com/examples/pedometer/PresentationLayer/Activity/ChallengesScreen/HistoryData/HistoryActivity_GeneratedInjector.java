/*
 * Injection contract that the activity component is cast to for HistoryActivity.
 */
package com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.HistoryData;

public interface HistoryActivity_GeneratedInjector {
  void injectHistoryActivity(HistoryActivity historyActivity);
}
