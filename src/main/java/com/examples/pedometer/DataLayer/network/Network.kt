package com.examples.pedometer.DataLayer.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The API client for one server; relative paths and @Url values resolve against baseUrl.
 */
class Network(baseUrl: String) {
    val apiService: RetrofitAPI = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(RetrofitAPI::class.java)
}
