/*
 * Base for AllChallengesShowActivity that hooks dependency injection into the activity's
 * context-available callback. The constructor registers an InjectionListener. When the context
 * arrives, the listener asks generatedComponent for the Hilt component and calls its injector
 * once, guarded by the injected flag. generatedComponent builds one ActivityComponentManager under
 * a lock. getDefaultViewModelProviderFactory wraps the superclass factory in Hilt's activity
 * factory so that ViewModels come from the same component.
 */
package com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.AllChallengesShow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.pedometer.Views.BaseClass.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AllChallengesShowActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;
  
  public final Object componentManagerLock = new Object();
  
  public boolean injected = false;
  
  public Hilt_AllChallengesShowActivity() {
    // Registered in the constructor so injection runs when the context becomes available, without
    // the subclass having to call anything.
    addOnContextAvailableListener(new InjectionListener(this));
  }
  
  public final Object generatedComponent() {
    if (this.componentManager == null)
      synchronized (this.componentManagerLock) {
        // Re-checked inside the lock so two threads that both saw null build only one manager.
        if (this.componentManager == null)
          this.componentManager = new ActivityComponentManager(this);
      }
    return this.componentManager.generatedComponent();
  }
  
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
  
  public static final class InjectionListener implements OnContextAvailableListener {
    public final Hilt_AllChallengesShowActivity<?> activity;
  
    public InjectionListener(Hilt_AllChallengesShowActivity<?> activity) {
      this.activity = activity;
    }
  
    public final void onContextAvailable(Context context) {
      // The flag is set before injecting, so a repeated callback returns without injecting again.
      if (!this.activity.injected) {
        this.activity.injected = true;
        AllChallengesShowActivity_GeneratedInjector injector =
            (AllChallengesShowActivity_GeneratedInjector)this.activity.generatedComponent();
        // The injector takes no argument; the cast still checks the activity's type.
        AllChallengesShowActivity target = (AllChallengesShowActivity)this.activity;
        injector.injectAllChallengesShowActivity();
      }
    }
  }
}
