/*
 * Base activity for LoginScreen that performs Hilt injection once the activity receives its
 * context. The listener added in the constructor checks the injected flag, sets it, then casts the
 * component from generatedComponent to LoginScreen_GeneratedInjector and calls it. The component
 * manager behind generatedComponent is created at most once, guarded by componentManagerLock. The
 * default view model factory is routed through Hilt's activity factory.
 */
package com.examples.pedometer.PresentationLayer.Activity.LoginScreens;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.pedometer.Views.BaseClass.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LoginScreen<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager<Object> {

  /**
   * Declared volatile because it is read outside the lock in the double-checked pattern below.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_LoginScreen() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Only the first callback injects; later ones return here.
        if (injected) {
          return;
        }
        injected = true;
        // May be the first call to generatedComponent, which then creates the component manager.
        LoginScreen_GeneratedInjector injector = (LoginScreen_GeneratedInjector) generatedComponent();
        LoginScreen screen = (LoginScreen) Hilt_LoginScreen.this;
        injector.injectLoginScreen();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Lock is taken only while the manager is still null, so steady-state calls avoid
      // synchronization.
      synchronized (componentManagerLock) {
          if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
          }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is given the inherited factory as its fallback for view models outside Hilt.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
