package com.examples.pedometer.DomainLayer.DataModel

/**
 * lanuageSymbol is the locale code saved as "appLanguage".
 */
data class LanuageModel(
    val Lanuagename: String,
    val translateName: String,
    val lanuageSymbol: String
)
