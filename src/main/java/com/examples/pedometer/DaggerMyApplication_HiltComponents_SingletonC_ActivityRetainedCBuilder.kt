package com.examples.pedometer

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder

/**
 * Carries only the singleton component, which is all the retained component needs to be built.
 */
class `DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder` : ActivityRetainedComponentBuilder {
    @JvmField
    val singletonCImpl: com.examples.pedometer.`DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl`

    public constructor(
        singletonCImpl:
            com.examples.pedometer.`DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl`
    ) {
        this.singletonCImpl = singletonCImpl
    }

    public override fun build(): MyApplication_HiltComponents.ActivityRetainedC =
        `DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`(singletonCImpl)
}
