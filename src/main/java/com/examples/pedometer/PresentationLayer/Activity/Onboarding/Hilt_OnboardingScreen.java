/*
 * Injects dependencies into OnboardingScreen through Hilt. The constructor registers a listener
 * that runs once the activity has a Context: it gets the activity's component from
 * generatedComponent, casts it to the injector interface and calls it. generatedComponent builds a
 * single ActivityComponentManager on first use, guarded by a lock, and reuses it after that. The
 * view-model factory override sends ViewModel creation through Hilt.
 */
package com.examples.pedometer.PresentationLayer.Activity.Onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.pedometer.Views.BaseClass.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Dagger Hilt implementation class for OnboardingScreen */
public abstract class Hilt_OnboardingScreen<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {

    /**
     * Created on first use by generatedComponent. It is volatile so that a thread that reads it as
     * non-null also sees the manager fully constructed.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set to true before the injector call, so the listener body runs at most once per instance.
     */
    public boolean injected = false;

    public Hilt_OnboardingScreen() {
        // The listener is registered in the constructor because building the component needs a
        // Context, and the activity has none until this callback fires.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    OnboardingScreen_GeneratedInjector generatedInjector = (OnboardingScreen_GeneratedInjector) generatedComponent();
                    OnboardingScreen onboardingScreen = (OnboardingScreen) Hilt_OnboardingScreen.this;
                    generatedInjector.injectOnboardingScreen();
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer test skips the lock once the manager exists, and the
        // inner test stops two racing threads from each creating one.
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
        // Wraps the inherited factory so that Hilt-aware view models get their dependencies
        // injected, while other view models fall back to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
