package com.examples.pedometer

import androidx.lifecycle.ViewModel

import com.google.common.collect.ImmutableMap

import javax.inject.Provider

class `DaggerMyApplication_HiltComponents_SingletonC$ViewModelCImpl` : MyApplication_HiltComponents.ViewModelC {
    @JvmField
    val singletonCImpl: com.examples.pedometer.`DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl`

    constructor(
        singletonCImpl:
            com.examples.pedometer.`DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl`
    ) : super() {
        this.singletonCImpl = singletonCImpl
    }

    /**
     * Both view models come from singleton providers, so every lookup returns the same instance
     * rather than one per owner.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> {
        val singletonCImpl = this.singletonCImpl
        return ImmutableMap.of(
            "com.examples.pedometer.DomainLayer.ViewModel.NetworkDataViewModel", singletonCImpl.provideNetworkDataViewModelProvider,
            "com.examples.pedometer.DomainLayer.DataModel.ShareableViewModel", singletonCImpl.shareviewProvider) as Map<String, Provider<ViewModel>>
    }
}
