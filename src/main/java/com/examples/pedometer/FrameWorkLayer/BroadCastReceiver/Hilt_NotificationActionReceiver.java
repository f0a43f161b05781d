package com.examples.pedometer.FrameWorkLayer.BroadCastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Base class for NotificationActionReceiver. A receiver has no onCreate, so it is injected from the
 * application's component on its first broadcast; the subclass calls super.onReceive first.
 */
public abstract class Hilt_NotificationActionReceiver extends BroadcastReceiver {
    public boolean injected = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            injected = true;
            ((NotificationActionReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
                .injectNotificationActionReceiver((NotificationActionReceiver) this);
        }
    }
}
