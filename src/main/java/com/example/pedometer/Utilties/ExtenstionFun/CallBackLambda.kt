package com.example.pedometer.Utilties.ExtenstionFun

// Default callback that ignores the value it receives.
class CallBackLambda : (String) -> Unit {
    override fun invoke(value: String) {
    }

}
