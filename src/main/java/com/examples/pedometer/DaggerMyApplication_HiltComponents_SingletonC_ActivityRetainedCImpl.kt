package com.examples.pedometer

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.internal.DoubleCheck

import javax.inject.Provider

/**
 * Activity components built from this share its singleton component and its one lifecycle object.
 */
class `DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl` : MyApplication_HiltComponents.ActivityRetainedC {
    @JvmField
    val singletonCImpl: com.examples.pedometer.`DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl`

    @JvmField
    val activityRetainedCImpl: com.examples.pedometer.`DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl` = this

    @JvmField
    var provideActivityRetainedLifecycleProvider: Provider<ActivityRetainedLifecycle>

    constructor(
        singletonCImpl:
            com.examples.pedometer.`DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl`
    ) : super() {
        this.singletonCImpl = singletonCImpl
        // DoubleCheck creates the lifecycle once per retained component, so every get() returns
        // the same RetainedLifecycleImpl.
        provideActivityRetainedLifecycleProvider = DoubleCheck.provider(SwitchingProvider<ActivityRetainedLifecycle>())
    }

    public override fun activityComponentBuilder(): `DaggerMyApplication_HiltComponents_SingletonC$ActivityCBuilder`
        = `DaggerMyApplication_HiltComponents_SingletonC$ActivityCBuilder`(singletonCImpl,
        activityRetainedCImpl)


    public override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle
        = provideActivityRetainedLifecycleProvider.get()


    /**
     * This has a single case and never checks T, so the cast holds only when T is
     * ActivityRetainedLifecycle.
     */
    class SwitchingProvider<T> : Provider<T> {
        @Suppress("UNCHECKED_CAST")
        public override fun `get`(): T {
            return RetainedLifecycleImpl() as T
        }
    }
}
