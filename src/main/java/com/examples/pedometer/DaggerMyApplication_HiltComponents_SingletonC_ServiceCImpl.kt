package com.examples.pedometer

import com.examples.pedometer.DataLayer.FirebaseFcm.MyFirebaseMessagingService
import com.examples.pedometer.FrameWorkLayer.Service.StepTrackerService
import com.iab.omid.library.vungle.processor.DbRepository

class `DaggerMyApplication_HiltComponents_SingletonC$ServiceCImpl` : MyApplication_HiltComponents.ServiceC {
    @JvmField
    val singletonCImpl: com.examples.pedometer.`DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl`

    constructor(
        singletonCImpl:
            com.examples.pedometer.`DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl`
    ) : super() {
        this.singletonCImpl = singletonCImpl
    }

    public override fun injectMyFirebaseMessagingService(myFirebaseMessagingService:
        MyFirebaseMessagingService): Unit {
        // The view model is resolved but not stored in the service
        singletonCImpl.provideNetworkDataViewModelProvider.get()
    }

    /**
     * Both fields share the singleton DAO and view model, but the repository wrapper is newly
     * created for each service.
     */
    public override fun injectStepTrackerService(stepTrackerService: StepTrackerService): Unit {
        val singletonCImpl = this.singletonCImpl
        stepTrackerService.shareableViewModel = singletonCImpl.shareviewProvider.get()
        // This is the same construction as ActivityCImpl.dbRepository(), written inline because
        // this component has no such helper.
        stepTrackerService.repository = DbRepository(singletonCImpl.provideDaoProvider.get())
    }
}
