/*
 * Function object taking a nullable View whose invoke does nothing.
 */
package com.example.pedometer.Views.BaseClass

import android.view.View

internal class SetActionBarCallback() :  (View?) -> Unit {
    override fun invoke(view: View?) {

    }

}
