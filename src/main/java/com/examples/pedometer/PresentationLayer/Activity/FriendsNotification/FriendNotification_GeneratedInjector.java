/*
 * Injection contract that the activity component is cast to for this activity.
 */
package com.examples.pedometer.PresentationLayer.Activity.FriendsNotification;

public interface FriendNotification_GeneratedInjector {
  void injectFriendNotification();
}
