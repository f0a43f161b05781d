/*
 * Injects dependencies into ReportActivity through Hilt. A listener registered in the constructor
 * waits until the activity has a Context, then gets the component from generatedComponent and
 * passes this activity to the injector. generatedComponent creates one ActivityComponentManager
 * lazily under a lock and shares it with every later call. Hilt also supplies the default
 * ViewModel factory.
 */
package com.examples.pedometer.PresentationLayer.Activity.ReportActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.pedometer.Views.BaseClass.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Dagger Hilt implementation class for ReportActivity */
public abstract class Hilt_ReportActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {

    /**
     * Filled in on first use. Because the field is volatile, a non-null read also shows a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * The flag is raised before injecting, which keeps a repeated callback from injecting a second
     * time.
     */
    public boolean injected = false;

    public Hilt_ReportActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    // The cast works because the object generatedComponent returns implements
                    // ReportActivity_GeneratedInjector. The next line narrows this instance so it
                    // can be passed to the injector.
                    ReportActivity_GeneratedInjector generatedInjector = (ReportActivity_GeneratedInjector) generatedComponent();
                    ReportActivity reportActivity = (ReportActivity) Hilt_ReportActivity.this;
                    generatedInjector.injectReportActivity(reportActivity);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // The check is repeated inside the lock so that only the first of several racing threads
        // constructs the manager.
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
        // Hilt's activity factory handles view models that need injection and delegates all others
        // to the inherited factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
