package com.examples.pedometer.DataLayer.FirebaseFcm;

/**
 * The service component is cast to this to fill a MyFirebaseMessagingService's injected fields.
 */
public interface MyFirebaseMessagingService_GeneratedInjector {
    void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
