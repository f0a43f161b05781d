/*
 * Injects dependencies into SplashActivity through Hilt. Once a Context is available, the listener
 * added in the constructor gets the component from generatedComponent and calls its no-argument
 * injector, at most once. generatedComponent creates a single ActivityComponentManager under a
 * lock on first use. The ViewModel factory is supplied through Hilt as well.
 */
package com.examples.pedometer.PresentationLayer.Activity.SplashScreen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.pedometer.Views.BaseClass.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Dagger Hilt implementation class for SplashActivity */
public abstract class Hilt_SplashActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {

    /**
     * Created the first time generatedComponent is called. It is volatile so the double-checked
     * read sees a complete object.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Turned on before the injector call, so a later callback does nothing.
     */
    public boolean injected = false;

    public Hilt_SplashActivity() {
        // This cannot run at construction time because the component needs a Context. The callback
        // runs once one exists.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    SplashActivity_GeneratedInjector generatedInjector = (SplashActivity_GeneratedInjector) generatedComponent();
                    SplashActivity splashActivity = (SplashActivity) Hilt_SplashActivity.this;
                    generatedInjector.injectSplashActivity();
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still missing, and
        // only one thread creates it.
        if (componentManager == null) {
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
        // Wraps the inherited factory with Hilt's, which falls back to it for view models that are
        // not Hilt-aware.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
