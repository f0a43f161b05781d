/*
 * Single-method callback that passes a challenge's integer id to onwinner.
 */
package com.examples.pedometer.DomainLayer.Interface

interface challengesWinnerInterface {
    fun onwinner(challengeId:Int)
}
