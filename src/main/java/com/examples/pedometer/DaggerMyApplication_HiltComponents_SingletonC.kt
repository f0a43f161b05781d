/*
 * Builds the app's object graph and hands its objects to screens, services and a receiver. The
 * root component keeps one provider per shared object: the network chain, the Room database and
 * its DAO, the shared view model and the banner ad manager. Each provider is a DoubleCheck around
 * a SwitchingProvider whose id picks what to construct, so every object is made on its first get()
 * and reused after that. The retained, activity, view model and service components hold a
 * reference to the root and read its providers, so they all see the same instances. The builder
 * needs the ApplicationContextModule before build() is called.
 */
package com.examples.pedometer

import android.app.Activity
import android.app.Service
import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.Room

import com.example.pedometer.DomainLayer.db.StepDao
import com.example.pedometer.DomainLayer.db.StepDatabase
import com.example.pedometer.Utilties.Ads.BannerAdManager
import com.example.pedometer.Utilties.Ads.InterstitialAdManager
import com.examples.pedometer.DataLayer.FirebaseFcm.MyFirebaseMessagingService
import com.examples.pedometer.DataLayer.network.Network
import com.examples.pedometer.DataLayer.network.RetrofitAPI
import com.examples.pedometer.DataLayer.repoimpl.NetworkDataRepositoryImpl
import com.examples.pedometer.DomainLayer.DataModel.ShareableViewModel
import com.examples.pedometer.DomainLayer.ViewModel.NetworkDataViewModel
import com.examples.pedometer.DomainLayer.repo.NetworkDataRepository
import com.examples.pedometer.DomainLayer.usecase.NetworkUseCase
import com.examples.pedometer.FrameWorkLayer.BroadCastReceiver.NotificationActionReceiver
import com.examples.pedometer.FrameWorkLayer.Service.StepTrackerService
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.CallangesDiloage.ChallangesCompleteDialoge
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.CreateChallenges.ChallengesActivity
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.HistoryData.HistoryActivity
import com.examples.pedometer.PresentationLayer.Activity.MainActivity
import com.examples.pedometer.PresentationLayer.Activity.ReportActivity.ReportActivity
import com.examples.pedometer.di.NetworkModule
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.iab.omid.library.vungle.processor.DbRepository
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * Entry to the root component. Hilt_MyApplication builds it once, from the application's context
 * module.
 */
object DaggerMyApplication_HiltComponents_SingletonC {
    /**
     * Returns a new Builder on each call; the component is made only in build().
     */
    @JvmStatic
    fun builder(): Builder = Builder()

    class Builder {
        // Stays null until the setter below runs, and build() refuses to go on while it is null.
        private var applicationContextModule: ApplicationContextModule? = null

        fun applicationContextModule(applicationContextModule: ApplicationContextModule): Builder {
            // checkNotNull throws at once on a null argument, so the failure shows where the bad
            // value was passed rather than later in build().
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule)
            return this
        }

        fun build(): MyApplication_HiltComponents.SingletonC {
            // Fails here, naming ApplicationContextModule, if the setter was never called; the
            // NetworkModule is always made with its no-arg constructor, so callers cannot supply
            // one.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule::class.java)
            return SingletonCImpl(applicationContextModule!!, NetworkModule())
        }
    }

    /**
     * Owns every app-wide provider; the child components reach them through their singletonCImpl
     * field.
     */
    class SingletonCImpl : MyApplication_HiltComponents.SingletonC {
        @JvmField
        val applicationContextModule: ApplicationContextModule

        /**
         * A reference to itself, so that it passes itself to builders and providers the same way
         * the child components pass their root.
         */
        @JvmField
        val singletonCImpl: SingletonCImpl =
            this

        @JvmField
        val networkModule: NetworkModule

        /**
         * The providers form two chains, each resolved on demand: view model (id 0) needs use case
         * (1), which needs repository (2), which needs RetrofitAPI (3), which needs the base URL
         * (4); and DAO (5) needs the database (6).
         */
        @JvmField
        var provideBaseUrlProvider: Provider<String>

        @JvmField
        var provideRetrofitAPIProvider: Provider<RetrofitAPI>

        @JvmField
        var provideNetworkRepositoryProvider: Provider<NetworkDataRepository>

        @JvmField
        var provideNetworkUseCaseProvider: Provider<NetworkUseCase>

        @JvmField
        var provideNetworkDataViewModelProvider: Provider<NetworkDataViewModel>

        @JvmField
        var provideProvider: Provider<StepDatabase>

        @JvmField
        var provideDaoProvider: Provider<StepDao>

        @JvmField
        var shareviewProvider: Provider<ShareableViewModel>

        @JvmField
        var bannerAdManagerProvider: Provider<BannerAdManager>

        public constructor(
            applicationContextModule: ApplicationContextModule,
            networkModule: NetworkModule
        ) : super() {
            this.applicationContextModule = applicationContextModule
            this.networkModule = networkModule
            // Order of assignment does not matter here, because a SwitchingProvider reads these
            // fields only inside get(), after the constructor has finished. Example: the first
            // provideNetworkDataViewModelProvider.get() runs id 0, which calls get() for ids 1, 2,
            // 3 and 4 in turn. DoubleCheck then caches each result, so a second get() returns the
            // same view model without building anything.
            this.provideBaseUrlProvider = DoubleCheck.provider(SwitchingProvider<String>(this, 4))
            this.provideRetrofitAPIProvider = DoubleCheck.provider(SwitchingProvider<RetrofitAPI>(this, 3))
            this.provideNetworkRepositoryProvider = DoubleCheck.provider(SwitchingProvider<NetworkDataRepository>(this, 2))
            this.provideNetworkUseCaseProvider = DoubleCheck.provider(SwitchingProvider<NetworkUseCase>(this, 1))
            this.provideNetworkDataViewModelProvider = DoubleCheck.provider(SwitchingProvider<NetworkDataViewModel>(this, 0))
            this.provideProvider = DoubleCheck.provider(SwitchingProvider<StepDatabase>(this, 6))
            this.provideDaoProvider = DoubleCheck.provider(SwitchingProvider<StepDao>(this, 5))
            this.shareviewProvider = DoubleCheck.provider(SwitchingProvider<ShareableViewModel>(this, 7))
            this.bannerAdManagerProvider = DoubleCheck.provider(SwitchingProvider<BannerAdManager>(this, 8))
        }

        /**
         * Each call gives a new builder, and so a new retained component, over this same root.
         */
        public override fun retainedComponentBuilder():
            ActivityRetainedCBuilder =
            ActivityRetainedCBuilder(singletonCImpl)


        public override fun serviceComponentBuilder(): ServiceCBuilder
            = ServiceCBuilder(singletonCImpl)


        /**
         * MyApplication has no injected fields, so nothing is set.
         */
        public override fun injectMyApplication(): Unit {
        }

        public override fun injectNotificationActionReceiver(notificationActionReceiver:
            NotificationActionReceiver): Unit {
            // The receiver gets the single NetworkDataViewModel instance, the same object that the
            // view model map below serves under its class name.
            notificationActionReceiver.viewModel = provideNetworkDataViewModelProvider.get()
        }

        /**
         * A single class stands for every root binding; id picks which one get() constructs.
         * Wrapped in DoubleCheck, each id's body runs at most once per component.
         */
        class SwitchingProvider<T>(
            @JvmField
            val singletonCImpl:
                SingletonCImpl,
            @JvmField
            val id: Int
        ) : Provider<T> {

            @Suppress("UNCHECKED_CAST")
            public override fun `get`(): T {
                val singletonCImpl = this.singletonCImpl
                val id = this.id
                return when (id) {
                    0 -> {
                        // The chain builds from the bottom up. Asking for id 0 first builds the
                        // use case, and the use case first builds the repository.
                        NetworkDataViewModel(singletonCImpl.provideNetworkUseCaseProvider.get()) as T
                    }
                    1 -> {
                        NetworkUseCase(singletonCImpl.provideNetworkRepositoryProvider.get()) as T
                    }
                    2 -> {
                        // The repository reads its endpoint and Authorization settings from resources.
                        NetworkDataRepositoryImpl(singletonCImpl.provideRetrofitAPIProvider.get(),
                            ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)) as T
                    }
                    // Network builds a Retrofit client for the base URL. checkNotNullFromProvides
                    // throws if apiService comes back null instead of passing null on.
                    3 -> {
                        val apiService = Network(singletonCImpl.provideBaseUrlProvider.get()).apiService
                        Preconditions.checkNotNullFromProvides(apiService) as T
                    }
                    4 -> {
                        val applicationContext: Context =
                            ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        // The URL comes from a string resource through the application context.
                        // DoubleCheck keeps the first string read, so a later configuration change
                        // does not alter it.
                        applicationContext.getString(R.string.BaseUrl) as T
                    }
                    5 -> {
                        val dao = singletonCImpl.provideProvider.get().noteDoa()
                        Preconditions.checkNotNullFromProvides(dao) as T
                    }
                    6 -> {
                        val applicationContext: Context =
                            ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        // Opens the database file "note_database". allowMainThreadQueries lets DAO
                        // calls run on the UI thread. When the schema version (13) changes with no
                        // migration, fallbackToDestructiveMigration makes Room drop and recreate
                        // the tables, and the stored daily_table and HISTORY_DATA rows are lost.
                        Room.databaseBuilder(applicationContext, StepDatabase::class.java, "note_database")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build() as T
                    }
                    // The shared view model and the ad manager take no arguments. Because they are
                    // cached, every class injected from here shares one instance of each.
                    7 -> {
                        ShareableViewModel() as T
                    }
                    8 -> {
                        BannerAdManager() as T
                    }
                    else -> throw AssertionError(id)
                }
            }
        }
    }

    /**
     * Keeps only the root and makes one retained component per build().
     */
    class ActivityRetainedCBuilder : ActivityRetainedComponentBuilder {
        @JvmField
        val singletonCImpl: SingletonCImpl

        public constructor(
            singletonCImpl:
                SingletonCImpl
        ) {
            this.singletonCImpl = singletonCImpl
        }

        public override fun build(): MyApplication_HiltComponents.ActivityRetainedC =
            ActivityRetainedCImpl(singletonCImpl)
    }

    class ActivityRetainedCImpl : MyApplication_HiltComponents.ActivityRetainedC {
        @JvmField
        val singletonCImpl: SingletonCImpl

        @JvmField
        val activityRetainedCImpl: ActivityRetainedCImpl = this

        @JvmField
        var provideActivityRetainedLifecycleProvider: Provider<ActivityRetainedLifecycle>

        constructor(
            singletonCImpl:
                SingletonCImpl
        ) : super() {
            this.singletonCImpl = singletonCImpl
            // A single RetainedLifecycleImpl per retained component. getActivityRetainedLifecycle
            // therefore returns the same object for as long as this component lives.
            provideActivityRetainedLifecycleProvider = DoubleCheck.provider(SwitchingProvider<ActivityRetainedLifecycle>())
        }

        public override fun activityComponentBuilder(): ActivityCBuilder
            = ActivityCBuilder(singletonCImpl,
            activityRetainedCImpl)


        public override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle
            = provideActivityRetainedLifecycleProvider.get()


        /**
         * Provides only one binding, so it takes no id and always constructs the lifecycle.
         */
        class SwitchingProvider<T> : Provider<T> {
            @Suppress("UNCHECKED_CAST")
            public override fun `get`(): T {
                return RetainedLifecycleImpl() as T
            }
        }
    }

    class ActivityCBuilder : ActivityComponentBuilder {
        @JvmField
        val singletonCImpl: SingletonCImpl

        @JvmField
        val activityRetainedCImpl:
            ActivityRetainedCImpl

        @JvmField
        var activity: Activity? = null

        constructor(
            singletonCImpl:
                SingletonCImpl,
            activityRetainedCImpl:
                ActivityRetainedCImpl
        ) {
            this.singletonCImpl = singletonCImpl
            this.activityRetainedCImpl = activityRetainedCImpl
        }

        public override fun activity(activity: Activity): ActivityComponentBuilder {
            this.activity = activity
            return this
        }

        /**
         * Each build() makes a new activity component over the same root and retained component.
         */
        public override fun build(): MyApplication_HiltComponents.ActivityC =
            ActivityCImpl(singletonCImpl, activityRetainedCImpl)
    }

    class ActivityCImpl : MyApplication_HiltComponents.ActivityC {
        @JvmField
        val singletonCImpl: SingletonCImpl

        @JvmField
        val activityRetainedCImpl:
            ActivityRetainedCImpl

        constructor(
            singletonCImpl:
                SingletonCImpl,
            activityRetainedCImpl:
                ActivityRetainedCImpl
        ) : super() {
            this.singletonCImpl = singletonCImpl
            this.activityRetainedCImpl = activityRetainedCImpl
        }

        /**
         * Empty injectors serve activities with no fields to fill; they must still exist to
         * satisfy the component interface.
         */
        public override fun injectAllChallengesShowActivity() {
        }

        public override fun injectChallangesCompleteDialoge(challangesCompleteDialoge: ChallangesCompleteDialoge):
            Unit {
            // The dialog gets a new DbRepository around the DAO that every caller shares.
            challangesCompleteDialoge.repository = dbRepository()
        }

        public override fun injectChallengesActivity(challengesActivity: ChallengesActivity): Unit {
            // Ad managers for interstitials are made anew for each injected activity, never
            // shared, unlike the banner manager.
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

        /**
         * MainActivity shares the singleton view model and banner manager, and gets its own
         * repository over the shared DAO.
         */
        public override fun injectMainActivity(mainActivity: MainActivity): Unit {
            val singletonCImpl = this.singletonCImpl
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
            // This is the same ShareableViewModel instance that MainActivity and
            // StepTrackerService receive, so data put in it by one of them is visible to the
            // others.
            reportActivity.shareableViewModel = singletonCImpl.shareviewProvider.get()
        }

        public override fun injectSplashActivity() {
        }

        /**
         * These names list the view models the factory builds from this graph. They must match the
         * keys of getHiltViewModelMap in ViewModelCImpl, or a listed class has no provider.
         */
        public override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
            val set = ImmutableSet.of(
                "com.examples.pedometer.DomainLayer.ViewModel.NetworkDataViewModel",
                "com.examples.pedometer.DomainLayer.DataModel.ShareableViewModel",
            )
            val builder = ViewModelCBuilder(singletonCImpl,
                activityRetainedCImpl)
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(set, builder)
        }

        /**
         * Builds a new repository on each call, always wrapping the one cached DAO, so all
         * repositories read and write the same database.
         */
        fun dbRepository(): DbRepository {
        return DbRepository(singletonCImpl.provideDaoProvider.get())
        }
    }

    class ViewModelCBuilder : ViewModelComponentBuilder {
        @JvmField
        val singletonCImpl: SingletonCImpl

        public constructor(
            singletonCImpl:
                SingletonCImpl,
            activityRetainedCImpl:
                ActivityRetainedCImpl
        ) {
            this.singletonCImpl = singletonCImpl
        }

        /**
         * Returns itself without storing the handle or the lifecycle, since neither view model in
         * the map takes them.
         */
        public override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this

        public override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

        public override fun build(): MyApplication_HiltComponents.ViewModelC =
            ViewModelCImpl(singletonCImpl)
    }

    class ViewModelCImpl : MyApplication_HiltComponents.ViewModelC {
        @JvmField
        val singletonCImpl: SingletonCImpl

        constructor(
            singletonCImpl:
                SingletonCImpl
        ) : super() {
            this.singletonCImpl = singletonCImpl
        }

        /**
         * Maps each view model's class name to the root's cached provider. A view model created
         * through this map is therefore the same object that is injected elsewhere.
         */
        @Suppress("UNCHECKED_CAST")
        public override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> {
            val singletonCImpl = this.singletonCImpl
            return ImmutableMap.of(
                "com.examples.pedometer.DomainLayer.ViewModel.NetworkDataViewModel", singletonCImpl.provideNetworkDataViewModelProvider,
                "com.examples.pedometer.DomainLayer.DataModel.ShareableViewModel", singletonCImpl.shareviewProvider) as Map<String, Provider<ViewModel>>
        }
    }

    class ServiceCBuilder : ServiceComponentBuilder {
        @JvmField
        val singletonCImpl: SingletonCImpl

        public constructor(
            singletonCImpl:
                SingletonCImpl
        ) {
            this.singletonCImpl = singletonCImpl
        }

        /**
         * The service is not stored; the service injectors read only root providers.
         */
        public override fun service(service: Service): ServiceComponentBuilder = this

        public override fun build(): MyApplication_HiltComponents.ServiceC =
            ServiceCImpl(singletonCImpl)
    }

    class ServiceCImpl : MyApplication_HiltComponents.ServiceC {
        @JvmField
        val singletonCImpl: SingletonCImpl

        constructor(
            singletonCImpl:
                SingletonCImpl
        ) : super() {
            this.singletonCImpl = singletonCImpl
        }

        public override fun injectMyFirebaseMessagingService(myFirebaseMessagingService:
            MyFirebaseMessagingService): Unit {
            // The view model is resolved but not stored in the service
            singletonCImpl.provideNetworkDataViewModelProvider.get()
        }

        /**
         * The step service shares the ShareableViewModel with the screens and gets its own
         * DbRepository over the shared DAO, so the rows it writes are visible to the screens'
         * repositories.
         */
        public override fun injectStepTrackerService(stepTrackerService: StepTrackerService): Unit {
            val singletonCImpl = this.singletonCImpl
            stepTrackerService.shareableViewModel = singletonCImpl.shareviewProvider.get()
            stepTrackerService.repository = DbRepository(singletonCImpl.provideDaoProvider.get())
        }
    }
}
