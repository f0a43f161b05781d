/*
 * Base for MainActivity that has Hilt inject it when its context becomes available. The listener
 * added in the constructor reads the component from generatedComponent, which creates one
 * ActivityComponentManager under a lock on first use. It then casts the component to
 * MainActivity_GeneratedInjector and injects the activity a single time, tracked by the injected
 * flag.
 */
package com.examples.pedometer.PresentationLayer.Activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.pedometer.Views.BaseClass.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;
  
  public final Object componentManagerLock = new Object();
  
  public boolean injected = false;
  
  public Hilt_MainActivity() {
    addOnContextAvailableListener(new InjectionListener(this));
  }
  
  public final Object generatedComponent() {
    if (this.componentManager == null)
      synchronized (this.componentManagerLock) {
        // Checked again under componentManagerLock so racing first callers share one manager.
        if (this.componentManager == null)
          this.componentManager = new ActivityComponentManager(this);
      }
    return this.componentManager.generatedComponent();
  }
  
  /**
   * ViewModels resolved through this activity's default factory go through Hilt's activity
   * factory, which wraps the superclass factory.
   */
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
  
  public static final class InjectionListener implements OnContextAvailableListener {
    public final Hilt_MainActivity<?> activity;
  
    public InjectionListener(Hilt_MainActivity<?> activity) {
      this.activity = activity;
    }
  
    public final void onContextAvailable(Context context) {
      // The flag is set first so a second callback cannot repeat injection.
      if (!this.activity.injected) {
        this.activity.injected = true;
        ((MainActivity_GeneratedInjector)this.activity.generatedComponent())
          .injectMainActivity((MainActivity)this.activity);
      }
    }
  }
}
