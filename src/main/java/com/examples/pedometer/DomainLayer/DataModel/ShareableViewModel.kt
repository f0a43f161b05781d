package com.examples.pedometer.DomainLayer.DataModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * One instance is shared by the step service and the screens, so the service's posts reach them.
 */
class ShareableViewModel : ViewModel() {
    val TotalStep = MutableLiveData<stepdata>()
}
