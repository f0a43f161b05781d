/*
 * Base for ChallangesCompleteDialoge, which is an activity, wiring Hilt injection into the
 * context-available callback. Its constructor registers an InjectionListener. Once the context
 * exists, the listener casts generatedComponent's result to the dialog's injector and injects the
 * instance, and the injected flag stops a second run. generatedComponent creates a single
 * ActivityComponentManager on first use, and the ViewModel factory is wrapped by Hilt's activity
 * factory.
 */
package com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.CallangesDiloage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.pedometer.Views.BaseClass.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ChallangesCompleteDialoge<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;
  
  public final Object componentManagerLock = new Object();
  
  public boolean injected = false;
  
  public Hilt_ChallangesCompleteDialoge() {
    addOnContextAvailableListener(new InjectionListener(this));
  }
  
  public final Object generatedComponent() {
    if (this.componentManager == null)
      synchronized (this.componentManagerLock) {
        // Double-checked under componentManagerLock; the volatile field lets threads outside the
        // lock see the finished manager.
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
    public final Hilt_ChallangesCompleteDialoge<?> dialoge;
  
    public InjectionListener(Hilt_ChallangesCompleteDialoge<?> dialoge) {
      this.dialoge = dialoge;
    }
  
    public final void onContextAvailable(Context context) {
      // The flag is set before injecting so that a repeated callback does not inject twice.
      if (!this.dialoge.injected) {
        this.dialoge.injected = true;
        ((ChallangesCompleteDialoge_GeneratedInjector)this.dialoge.generatedComponent())
          .injectChallangesCompleteDialoge((ChallangesCompleteDialoge)this.dialoge);
      }
    }
  }
}
