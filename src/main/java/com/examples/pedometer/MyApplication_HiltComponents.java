/*
 * Declares the app's dependency-injection component hierarchy as abstract nested classes inside a
 * holder class. Each component implements the _GeneratedInjector interfaces of the classes it
 * fills, so injecting code casts the component to that interface and calls its inject method, as
 * Hilt_NotificationActionReceiver does with the component returned by
 * BroadcastReceiverComponentManager.generatedComponent. Control flows downwards: SingletonC
 * exposes builder entry points for ActivityRetainedC and ServiceC, ActivityRetainedC exposes the
 * builder for ActivityC, and ViewModelC hands ViewModel factories to HiltViewModelFactory. A class
 * whose injector interface is missing from the component its manager returns fails that cast with
 * ClassCastException, so a new injected receiver, activity or service has to appear in the
 * matching list.
 */
package com.examples.pedometer;

import com.examples.pedometer.DataLayer.FirebaseFcm.MyFirebaseMessagingService_GeneratedInjector;
import com.examples.pedometer.FrameWorkLayer.BroadCastReceiver.NotificationActionReceiver_GeneratedInjector;
import com.examples.pedometer.FrameWorkLayer.Service.StepTrackerService_GeneratedInjector;
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.AllChallengesShow.AllChallengesShowActivity_GeneratedInjector;
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.CallangesDiloage.ChallangesCompleteDialoge_GeneratedInjector;
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.CreateChallenges.ChallengesActivity_GeneratedInjector;
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.HistoryData.HistoryActivity_GeneratedInjector;
import com.examples.pedometer.PresentationLayer.Activity.FriendsNotification.FriendNotification_GeneratedInjector;
import com.examples.pedometer.PresentationLayer.Activity.InformationScreen.CreatePlanScreen.CreatePlanActivity_GeneratedInjector;
import com.examples.pedometer.PresentationLayer.Activity.LoginScreens.LoginScreen_GeneratedInjector;
import com.examples.pedometer.PresentationLayer.Activity.LoginScreens.PinScreen.PinViewActivity_GeneratedInjector;
import com.examples.pedometer.PresentationLayer.Activity.MainActivity_GeneratedInjector;
import com.examples.pedometer.PresentationLayer.Activity.Onboarding.OnboardingScreen_GeneratedInjector;
import com.examples.pedometer.PresentationLayer.Activity.ReportActivity.ReportActivity_GeneratedInjector;
import com.examples.pedometer.PresentationLayer.Activity.SplashScreen.SplashActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The app's Hilt components, one nested class each, from the application-wide SingletonC down.
 */
public final class MyApplication_HiltComponents {
  /**
   * The private constructor leaves the holder class uninstantiable, and the nested classes are
   * abstract as well, so nothing here is constructed with new and any concrete component has to
   * subclass them.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Application-wide component. It injects the application and the notification receiver, and builds
   * the retained-activity and service components.
   */
  public abstract static class SingletonC implements NotificationActionReceiver_GeneratedInjector,
      MyApplication_GeneratedInjector,
      GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint {
  }

  /**
   * Component that survives configuration changes and builds each activity component.
   */
  public abstract static class ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityRetainedComponent,
      GeneratedComponent {
  }

  /**
   * Activity-scoped component. Each listed activity or dialog is injected through its injector
   * interface, so a newly injected activity must be added here too. ActivityEntryPoint supplies
   * their default ViewModel factories.
   */
  public abstract static class ActivityC implements AllChallengesShowActivity_GeneratedInjector,
      ChallangesCompleteDialoge_GeneratedInjector,
      ChallengesActivity_GeneratedInjector,
      HistoryActivity_GeneratedInjector,
      FriendNotification_GeneratedInjector,
      CreatePlanActivity_GeneratedInjector,
      LoginScreen_GeneratedInjector,
      PinViewActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      OnboardingScreen_GeneratedInjector,
      ReportActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      ActivityComponent,
      GeneratedComponent {
  }

  /**
   * Component that supplies the ViewModel factories used by HiltViewModelFactory.
   */
  @SuppressWarnings("unchecked")
  public abstract static class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      ViewModelComponent,
      GeneratedComponent {
  }

  /**
   * Service-scoped component that injects the messaging and step tracker services.
   */
  public abstract static class ServiceC implements MyFirebaseMessagingService_GeneratedInjector,
      StepTrackerService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
  }
}
