/*
 * Single callback that passes an fcmDataModel to implementers through onAddClick.
 */
package com.examples.pedometer.DomainLayer.Interface

import com.examples.pedometer.DomainLayer.DataModel.fcmDataModel.fcmDataModel

interface OnItemClickListener {
    fun onAddClick(model: fcmDataModel)
}
