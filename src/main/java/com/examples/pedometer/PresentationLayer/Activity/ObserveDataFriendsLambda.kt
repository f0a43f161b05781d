/*
 * Observer callback that stores the size of each emitted list under the "count" key in the
 * activity's tinyDB.
 */
package com.examples.pedometer.PresentationLayer.Activity

import kotlin.jvm.internal.Lambda

internal class ObserveDataFriendsLambda(private val activity: MainActivity) : Lambda<Unit>(1),
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        activity.tinyDB.putInt("count", (p1 as List<*>).size)
    }
}
