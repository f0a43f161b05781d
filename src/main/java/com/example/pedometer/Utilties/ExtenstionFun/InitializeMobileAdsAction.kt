/*
 * Binds an activity so that initializeMobileAdsSdk can be run as a no-argument action.
 */
package com.example.pedometer.Utilties.ExtenstionFun

import android.app.Activity

class InitializeMobileAdsAction(private  val activity:Activity) {
    operator fun invoke() {
        initializeMobileAdsSdk(activity)
    }
}
