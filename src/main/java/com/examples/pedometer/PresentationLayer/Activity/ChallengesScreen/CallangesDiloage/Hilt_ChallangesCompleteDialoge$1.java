package com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.CallangesDiloage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class Hilt_ChallangesCompleteDialoge$1 implements OnContextAvailableListener {
  public final Hilt_ChallangesCompleteDialoge<?> dialoge;
  
  public Hilt_ChallangesCompleteDialoge$1(Hilt_ChallangesCompleteDialoge<?> dialoge) {
    this.dialoge = dialoge;
  }
  
  /**
   * Injects on the first call only. Later calls see the injected flag and return.
   */
  public final void onContextAvailable(Context context) {
    if (!this.dialoge.injected) {
      // The flag is set before injection, so a nested call does not inject twice.
      this.dialoge.injected = true;
      ((ChallangesCompleteDialoge_GeneratedInjector)this.dialoge.generatedComponent())
        .injectChallangesCompleteDialoge((ChallangesCompleteDialoge)this.dialoge);
    }
  }
}
