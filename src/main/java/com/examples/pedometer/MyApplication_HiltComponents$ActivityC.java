package com.examples.pedometer;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity-scoped component. Each listed activity or dialog is injected through its injector
 * interface, so a newly injected activity must be added here too. ActivityEntryPoint supplies
 * their default ViewModel factories.
 */
public abstract class MyApplication_HiltComponents$ActivityC implements AllChallengesShowActivity_GeneratedInjector,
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
