package com.examples.pedometer.PresentationLayer.Activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class Hilt_MainActivity$1 implements OnContextAvailableListener {
  public final Hilt_MainActivity<?> activity;
  
  public Hilt_MainActivity$1(Hilt_MainActivity<?> activity) {
    this.activity = activity;
  }
  
  /**
   * This can run more than once, but the injected flag limits injection to the first call.
   */
  public final void onContextAvailable(Context context) {
    if (!this.activity.injected) {
      // The flag is set before injecting, so a call made during injection does not inject again.
      this.activity.injected = true;
      ((MainActivity_GeneratedInjector)this.activity.generatedComponent())
        .injectMainActivity((MainActivity)this.activity);
    }
  }
}
