package com.examples.pedometer

/**
 * Carries only the singleton component, which is all the retained component needs to be built.
 */
class `DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder` {
    @JvmField
    val singletonCImpl: com.examples.pedometer.`DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl`

    public constructor(
        singletonCImpl:
            com.examples.pedometer.`DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl`
    ) {
        this.singletonCImpl = singletonCImpl
    }
}
