package com.examples.pedometer

import com.example.pedometer.Utilties.Ads.InterstitialAdManager
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.CallangesDiloage.ChallangesCompleteDialoge
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.CreateChallenges.ChallengesActivity
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.HistoryData.HistoryActivity
import com.examples.pedometer.PresentationLayer.Activity.MainActivity
import com.examples.pedometer.PresentationLayer.Activity.ReportActivity.ReportActivity
import com.google.common.collect.ImmutableSet
import com.iab.omid.library.vungle.processor.DbRepository

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory

/**
 * Activity-scoped injector. Each inject method writes the target's fields directly, and the empty
 * ones have nothing to fill.
 */
class `DaggerMyApplication_HiltComponents_SingletonC$ActivityCImpl` : MyApplication_HiltComponents.ActivityC {
    @JvmField
    val singletonCImpl: com.examples.pedometer.`DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl`

    @JvmField
    val activityRetainedCImpl:
        com.examples.pedometer.`DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`

    constructor(
        singletonCImpl:
            com.examples.pedometer.`DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl`,
        activityRetainedCImpl:
            com.examples.pedometer.`DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`
    ) : super() {
        this.singletonCImpl = singletonCImpl
        this.activityRetainedCImpl = activityRetainedCImpl
    }

    public override fun injectAllChallengesShowActivity() {
    }

    public override fun injectChallangesCompleteDialoge(challangesCompleteDialoge: ChallangesCompleteDialoge):
        Unit {
        // dbRepository() builds a new instance on every call, so each target gets its own
        // repository around the shared DAO.
        challangesCompleteDialoge.repository = dbRepository()
    }

    public override fun injectChallengesActivity(challengesActivity: ChallengesActivity): Unit {
        // Each activity gets a new InterstitialAdManager, while the banner manager comes from a
        // singleton-scoped provider.
        challengesActivity.interstitialAdManager = InterstitialAdManager()
    }

    public override fun injectCreatePlanActivity() {
    }

    public override fun injectFriendNotification() {
    }

    public override fun injectHistoryActivity(historyActivity: HistoryActivity): Unit {
        // The repository is built but not handed to the activity
        dbRepository()
        historyActivity.interstitialAdManager = InterstitialAdManager()
    }

    public override fun injectLoginScreen() {
    }

    public override fun injectMainActivity(mainActivity: MainActivity): Unit {
        val singletonCImpl = this.singletonCImpl
        // shareviewProvider is double-checked, so MainActivity, ReportActivity and
        // StepTrackerService all receive the same ShareableViewModel instance.
        mainActivity.shareableViewModel = singletonCImpl.shareviewProvider.get()
        mainActivity.repository = dbRepository()
        mainActivity.bannerAdManager = singletonCImpl.bannerAdManagerProvider.get()
    }

    public override fun injectOnboardingScreen() {
    }

    public override fun injectPinViewActivity() {
    }

    public override fun injectReportActivity(reportActivity: ReportActivity): Unit {
        reportActivity.repository = dbRepository()
        reportActivity.shareableViewModel = singletonCImpl.shareviewProvider.get()
    }

    public override fun injectSplashActivity() {
    }

    /**
     * The set names the view model classes this factory knows about. The builder passes them the
     * singleton and retained components.
     */
    public override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
        val set = ImmutableSet.of(
            "com.examples.pedometer.DomainLayer.ViewModel.NetworkDataViewModel",
            "com.examples.pedometer.DomainLayer.DataModel.ShareableViewModel",
        )
        val builder = `DaggerMyApplication_HiltComponents_SingletonC$ViewModelCBuilder`(singletonCImpl,
            activityRetainedCImpl)
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(set, builder)
    }

    /**
     * This is not cached: each call wraps the single DAO from provideDaoProvider in a new
     * DbRepository.
     */
    fun dbRepository(): DbRepository {
    return DbRepository(singletonCImpl.provideDaoProvider.get())
    }
}
