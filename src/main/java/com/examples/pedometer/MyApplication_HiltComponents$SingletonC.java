package com.examples.pedometer;

import com.examples.pedometer.FrameWorkLayer.BroadCastReceiver.NotificationActionReceiver_GeneratedInjector;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Application-wide component. It injects the application and the notification receiver, and builds
 * the retained-activity and service components.
 */
public abstract class MyApplication_HiltComponents$SingletonC implements NotificationActionReceiver_GeneratedInjector,
    MyApplication_GeneratedInjector,
    GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint {
}
