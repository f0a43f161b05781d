package com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.CreateChallenges;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class Hilt_ChallengesActivity$1 implements OnContextAvailableListener {
  public final Hilt_ChallengesActivity<?> activity;
  
  public Hilt_ChallengesActivity$1(Hilt_ChallengesActivity<?> activity) {
    this.activity = activity;
  }
  
  /**
   * The injected flag allows only the first call to inject.
   */
  public final void onContextAvailable(Context context) {
    if (!this.activity.injected) {
      // The flag is set ahead of injecting, so re-entry skips it.
      this.activity.injected = true;
      ((ChallengesActivity_GeneratedInjector)this.activity.generatedComponent())
        .injectChallengesActivity((ChallengesActivity)this.activity);
    }
  }
}
