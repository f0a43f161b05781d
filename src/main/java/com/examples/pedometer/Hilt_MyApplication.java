/*
 * Application base class that builds the Hilt singleton component and injects the application once
 * during onCreate, before the platform onCreate runs.
 */
package com.examples.pedometer;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MyApplication extends Application
    implements GeneratedComponentManager<Object> {
  // Guards against injecting the application more than once.
  public boolean injected = false;

  /**
   * The manager calls this supplier when the component is first requested. The supplier builds the
   * singleton component around an ApplicationContextModule holding this application.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerMyApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_MyApplication.this))
              .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection happens before super.onCreate, so injected fields are ready for code that runs
    // after it. The flag stops a second onCreate call from injecting again.
    if (!injected) {
      injected = true;
      ((MyApplication_GeneratedInjector) generatedComponent()).injectMyApplication();
    }
    super.onCreate();
  }
}
