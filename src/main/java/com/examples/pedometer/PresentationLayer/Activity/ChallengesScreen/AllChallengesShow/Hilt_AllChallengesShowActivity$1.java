package com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.AllChallengesShow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class Hilt_AllChallengesShowActivity$1 implements OnContextAvailableListener {
  public final Hilt_AllChallengesShowActivity<?> activity;
  
  public Hilt_AllChallengesShowActivity$1(Hilt_AllChallengesShowActivity<?> activity) {
    this.activity = activity;
  }
  
  /**
   * Only the first call does any work, because the injected flag guards it.
   */
  public final void onContextAvailable(Context context) {
    if (!this.activity.injected) {
      // Marked first, so a call made again while injecting skips.
      this.activity.injected = true;
      // This throws ClassCastException if the component lacks the injector interface.
      AllChallengesShowActivity_GeneratedInjector injector =
          (AllChallengesShowActivity_GeneratedInjector)this.activity.generatedComponent();
      // The injector takes no argument; the cast still checks the activity's type.
      AllChallengesShowActivity target = (AllChallengesShowActivity)this.activity;
      injector.injectAllChallengesShowActivity();
    }
  }
}
