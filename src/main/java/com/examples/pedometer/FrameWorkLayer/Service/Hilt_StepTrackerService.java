/*
 * Base for StepTrackerService that injects the service once in onCreate, before calling
 * Service.onCreate. generatedComponent creates a single ServiceComponentManager on first use, and
 * its component is cast to the service's injector.
 */
package com.examples.pedometer.FrameWorkLayer.Service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_StepTrackerService extends Service implements GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public final Object generatedComponent() {
        if (this.componentManager == null)
            synchronized (this.componentManagerLock) {
                // Re-checked inside the lock so concurrent first calls build only one manager, and
                // the volatile field lets other threads see the finished manager.
                if (this.componentManager == null)
                    this.componentManager = new ServiceComponentManager(this);
            }
        return this.componentManager.generatedComponent();
    }

    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ((StepTrackerService_GeneratedInjector)generatedComponent()).injectStepTrackerService((StepTrackerService)this);
        }
        super.onCreate();
    }
}
