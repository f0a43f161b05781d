package com.examples.pedometer

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

class `DaggerMyApplication_HiltComponents_SingletonC$ViewModelCBuilder` : ViewModelComponentBuilder {
    @JvmField
    val singletonCImpl: com.examples.pedometer.`DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl`

    /**
     * The retained component is accepted but not stored; only the singleton component is kept.
     */
    public constructor(
        singletonCImpl:
            com.examples.pedometer.`DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl`,
        activityRetainedCImpl:
            com.examples.pedometer.`DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`
    ) {
        this.singletonCImpl = singletonCImpl
    }

    public override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this

    public override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

    public override fun build(): MyApplication_HiltComponents.ViewModelC =
        `DaggerMyApplication_HiltComponents_SingletonC$ViewModelCImpl`(singletonCImpl)
}
