/*
 * Base for ChallengesActivity that injects dependencies once the activity's context is available.
 * The constructor adds an InjectionListener. Its callback fetches the component through
 * generatedComponent, which builds one ActivityComponentManager on first use, and hands the
 * activity to the injector, with the injected flag guarding against repeats.
 */
package com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.CreateChallenges;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.pedometer.Views.BaseClass.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ChallengesActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;
  
  public final Object componentManagerLock = new Object();
  
  public boolean injected = false;
  
  public Hilt_ChallengesActivity() {
    addOnContextAvailableListener(new InjectionListener(this));
  }
  
  public final Object generatedComponent() {
    if (this.componentManager == null)
      synchronized (this.componentManagerLock) {
        // The second null check inside the lock keeps concurrent first calls from creating two
        // managers.
        if (this.componentManager == null)
          this.componentManager = new ActivityComponentManager(this);
      }
    return this.componentManager.generatedComponent();
  }
  
  /**
   * Wraps the superclass's default factory with Hilt's activity factory so ViewModelProvider can
   * supply injected ViewModels.
   */
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
  
  public static final class InjectionListener implements OnContextAvailableListener {
    public final Hilt_ChallengesActivity<?> activity;
  
    public InjectionListener(Hilt_ChallengesActivity<?> activity) {
      this.activity = activity;
    }
  
    public final void onContextAvailable(Context context) {
      // Only the first callback injects; later ones see the flag and return.
      if (!this.activity.injected) {
        this.activity.injected = true;
        ((ChallengesActivity_GeneratedInjector)this.activity.generatedComponent())
          .injectChallengesActivity((ChallengesActivity)this.activity);
      }
    }
  }
}
