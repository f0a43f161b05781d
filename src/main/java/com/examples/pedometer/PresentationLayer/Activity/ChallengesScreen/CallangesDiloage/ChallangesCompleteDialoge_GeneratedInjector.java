/*
 * Contract the dialog activity's component meets so that its base class can inject a
 * ChallangesCompleteDialoge.
 */
package com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.CallangesDiloage;

public interface ChallangesCompleteDialoge_GeneratedInjector {
  void injectChallangesCompleteDialoge(ChallangesCompleteDialoge challangesCompleteDialoge);
}
