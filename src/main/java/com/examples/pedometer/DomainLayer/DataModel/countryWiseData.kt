/*
 * Carries the country code getCountryPosts binds to u.country_code.
 */
package com.examples.pedometer.DomainLayer.DataModel

data class countryWiseData(
    val countryCode: String
)
