package com.examples.pedometer.DomainLayer.ViewModel

import com.examples.pedometer.DomainLayer.ResponseDataModel.InsertChanllagesModel.challangesModel

/**
 * The server's answer to a user insert: the same D1 write answer a challenge insert gets.
 */
typealias InsertUserDataModelItem = challangesModel
