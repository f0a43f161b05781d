/*
 * Singleton observer callback that only logs each emitted value under the "getdata" tag and
 * changes no state.
 */
package com.examples.pedometer.PresentationLayer.Activity

import android.util.Log
import kotlin.jvm.internal.Lambda

internal object ObserveWinnerFriendsListLambda : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        Log.d("getdata", "observeFcmFriendsList: $p1")
    }
}
