package com.examples.pedometer

import android.app.Activity

import dagger.hilt.android.internal.builders.ActivityComponentBuilder

/**
 * Holds the singleton and retained components that an activity component is built from. The
 * activity field starts as null.
 */
class `DaggerMyApplication_HiltComponents_SingletonC$ActivityCBuilder` : ActivityComponentBuilder {
    @JvmField
    val singletonCImpl: com.examples.pedometer.`DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl`

    @JvmField
    val activityRetainedCImpl:
        com.examples.pedometer.`DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`

    @JvmField
    var activity: Activity? = null

    constructor(
        singletonCImpl:
            com.examples.pedometer.`DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl`,
        activityRetainedCImpl:
            com.examples.pedometer.`DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`
    ) {
        this.singletonCImpl = singletonCImpl
        this.activityRetainedCImpl = activityRetainedCImpl
    }

    public override fun activity(activity: Activity): ActivityComponentBuilder {
        this.activity = activity
        return this
    }

    public override fun build(): MyApplication_HiltComponents.ActivityC =
        `DaggerMyApplication_HiltComponents_SingletonC$ActivityCImpl`(singletonCImpl, activityRetainedCImpl)
}
