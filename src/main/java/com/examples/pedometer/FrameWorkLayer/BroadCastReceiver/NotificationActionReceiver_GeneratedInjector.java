package com.examples.pedometer.FrameWorkLayer.BroadCastReceiver;

/**
 * The singleton component is cast to this to fill a NotificationActionReceiver's injected fields.
 */
public interface NotificationActionReceiver_GeneratedInjector {
    void injectNotificationActionReceiver(NotificationActionReceiver notificationActionReceiver);
}
