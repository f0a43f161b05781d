/*
 * Contract the service's component meets so that its base class can inject a StepTrackerService.
 */
package com.examples.pedometer.FrameWorkLayer.Service;

public interface StepTrackerService_GeneratedInjector {
    void injectStepTrackerService(StepTrackerService stepTrackerService);
}
