package com.examples.pedometer;

import com.examples.pedometer.DataLayer.FirebaseFcm.MyFirebaseMessagingService_GeneratedInjector;
import com.examples.pedometer.FrameWorkLayer.Service.StepTrackerService_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Service-scoped component that injects the messaging and step tracker services.
 */
public abstract class MyApplication_HiltComponents$ServiceC implements MyFirebaseMessagingService_GeneratedInjector,
    StepTrackerService_GeneratedInjector,
    ServiceComponent,
    GeneratedComponent {
}
