/*
 * Gives the messaging service its dependency injection: one component manager is made lazily on
 * first use, and onCreate injects the subclass before the base service's onCreate runs.
 */
package com.examples.pedometer.DataLayer.FirebaseFcm;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class for MyFirebaseMessagingService. It injects the service once, before the rest of
 * onCreate runs.
 */
public abstract class Hilt_MyFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is read without the lock and checked again
        // inside it, so two threads never build two managers.
        if (this.componentManager == null)
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null)
                    this.componentManager = new ServiceComponentManager(this);
            }
        return this.componentManager.generatedComponent();
    }

    public void onCreate() {
        if (!this.injected) {
            // Set before injecting, so a second onCreate on the same instance skips injection.
            this.injected = true;
            ((MyFirebaseMessagingService_GeneratedInjector)generatedComponent()).injectMyFirebaseMessagingService((MyFirebaseMessagingService)this);
        }
        super.onCreate();
    }
}
