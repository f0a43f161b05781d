/*
 * Function object taking a non-null View whose invoke does nothing.
 */
package com.example.pedometer.Views.BaseClass

import android.view.View

internal class SetupActionBarCallback() : (View) -> Unit {
    override fun invoke(view: View) {

    }

}
