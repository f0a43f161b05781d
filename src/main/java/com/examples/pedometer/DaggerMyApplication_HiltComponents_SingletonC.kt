package com.examples.pedometer

import com.examples.pedometer.di.NetworkModule

import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.Preconditions

/**
 * Entry to the root component. Hilt_MyApplication builds it once, from the application's context
 * module.
 */
object DaggerMyApplication_HiltComponents_SingletonC {
    @JvmStatic
    fun builder(): Builder = Builder()

    class Builder {
        private var applicationContextModule: ApplicationContextModule? = null

        fun applicationContextModule(applicationContextModule: ApplicationContextModule): Builder {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule)
            return this
        }

        fun build(): MyApplication_HiltComponents.SingletonC {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule::class.java)
            return `DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl`(applicationContextModule!!, NetworkModule())
        }
    }
}
