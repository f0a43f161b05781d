package com.examples.pedometer

import android.app.Service

import dagger.hilt.android.internal.builders.ServiceComponentBuilder

/**
 * Carries only the singleton component, which is all a service component needs to be built.
 */
class `DaggerMyApplication_HiltComponents_SingletonC$ServiceCBuilder` : ServiceComponentBuilder {
    @JvmField
    val singletonCImpl: com.examples.pedometer.`DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl`

    public constructor(
        singletonCImpl:
            com.examples.pedometer.`DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl`
    ) {
        this.singletonCImpl = singletonCImpl
    }

    public override fun service(service: Service): ServiceComponentBuilder = this

    public override fun build(): MyApplication_HiltComponents.ServiceC =
        `DaggerMyApplication_HiltComponents_SingletonC$ServiceCImpl`(singletonCImpl)
}
