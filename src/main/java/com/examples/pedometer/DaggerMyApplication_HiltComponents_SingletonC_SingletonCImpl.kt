package com.examples.pedometer

import android.content.Context

import androidx.room.Room

import com.example.pedometer.DomainLayer.db.StepDao
import com.example.pedometer.DomainLayer.db.StepDatabase
import com.example.pedometer.Utilties.Ads.BannerAdManager
import com.examples.pedometer.DataLayer.network.Network
import com.examples.pedometer.DataLayer.network.RetrofitAPI
import com.examples.pedometer.DataLayer.repoimpl.NetworkDataRepositoryImpl
import com.examples.pedometer.DomainLayer.DataModel.ShareableViewModel
import com.examples.pedometer.DomainLayer.ViewModel.NetworkDataViewModel
import com.examples.pedometer.DomainLayer.repo.NetworkDataRepository
import com.examples.pedometer.DomainLayer.usecase.NetworkUseCase
import com.examples.pedometer.FrameWorkLayer.BroadCastReceiver.NotificationActionReceiver
import com.examples.pedometer.di.NetworkModule
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R

import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * Root component. It holds one double-checked provider per binding, so each binding is created at
 * most once here.
 */
class `DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl` : MyApplication_HiltComponents.SingletonC {
    @JvmField
    val applicationContextModule: ApplicationContextModule

    @JvmField
    val singletonCImpl: com.examples.pedometer.`DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl` =
        this

    @JvmField
    val networkModule: NetworkModule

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
        // These assignments can run in any order because a SwitchingProvider reads its sibling
        // providers only when get() runs, not when it is constructed.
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

    public override fun retainedComponentBuilder():
        `DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder` =
        `DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder`(singletonCImpl)


    public override fun serviceComponentBuilder(): `DaggerMyApplication_HiltComponents_SingletonC$ServiceCBuilder`
        = `DaggerMyApplication_HiltComponents_SingletonC$ServiceCBuilder`(singletonCImpl)


    public override fun injectMyApplication(): Unit {
    }

    public override fun injectNotificationActionReceiver(notificationActionReceiver:
        NotificationActionReceiver): Unit {
        // The receiver gets the same NetworkDataViewModel instance that the Firebase service
        // resolves.
        notificationActionReceiver.viewModel = provideNetworkDataViewModelProvider.get()
    }

    /**
     * Routes every binding through one class by id. Each id must match its branch in get(); for
     * example, id 4 yields the base URL string.
     */
    class SwitchingProvider<T>(
        @JvmField
        val singletonCImpl:
            com.examples.pedometer.`DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl`,
        @JvmField
        val id: Int
    ) : Provider<T> {

        @Suppress("UNCHECKED_CAST")
        public override fun `get`(): T {
            val singletonCImpl = this.singletonCImpl
            val id = this.id
            return when (id) {
                0 -> {
                    // The ids form a chain: 0 pulls 1, 1 pulls 2, 2 pulls 3, and 3 pulls 4. The
                    // first view model request therefore builds the whole network stack once.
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
                3 -> {
                    val apiService = Network(singletonCImpl.provideBaseUrlProvider.get()).apiService
                    // A null apiService throws here on first use instead of being cached as null.
                    Preconditions.checkNotNullFromProvides(apiService) as T
                }
                4 -> {
                    val applicationContext: Context =
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                    // The base URL comes from the BaseUrl string resource, and provider 3 builds
                    // the API service from it.
                    applicationContext.getString(R.string.BaseUrl) as T
                }
                5 -> {
                    // The DAO is taken from the single StepDatabase, so every repository reads the
                    // same database.
                    val dao = singletonCImpl.provideProvider.get().noteDoa()
                    Preconditions.checkNotNullFromProvides(dao) as T
                }
                6 -> {
                    val applicationContext: Context =
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                    // Opens one database file, "note_database". Main-thread queries are allowed. A
                    // schema version change without a migration drops and recreates the tables.
                    Room.databaseBuilder(applicationContext, StepDatabase::class.java, "note_database")
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build() as T
                }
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
