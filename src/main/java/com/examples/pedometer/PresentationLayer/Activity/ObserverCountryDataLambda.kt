/*
 * Observer callback that flattens country-wise data into the activity's postList and passes that
 * list to setPostAdapter. Each CountryDataMode holds result groups, and each result becomes a
 * GetUserModel in source order. A missing username, step count or country code is replaced by
 * "Unknown", 0 or an empty string. postList is cleared first, so each emission replaces the
 * earlier one.
 */
package com.examples.pedometer.PresentationLayer.Activity

import android.util.Log
import com.examples.pedometer.DomainLayer.DataModel.GetUserModel
import com.examples.pedometer.DomainLayer.ResponseDataModel.GetDataCountryWise.CountryDataMode
import com.examples.pedometer.Extra.Utilties.PreferenceManager
import kotlin.jvm.internal.Lambda

internal class ObserverCountryDataLambda(private val activity: MainActivity) : Lambda<Unit>(1),
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The cast is unchecked, so a list of another element type fails only when an element is
        // read in the loop.
        val notNullContriesData = p1 as MutableList<CountryDataMode>
        Log.d("Countrydata", "observerCountryData: $notNullContriesData")
        activity.postList.clear()
        val dataList = mutableListOf<GetUserModel>()
        for (data in notNullContriesData) {
            val resultDataList = mutableListOf<GetUserModel>()
            for (resultList in data.result) {
                val model = mutableListOf<GetUserModel>()
                for (result in resultList.results) {
                    model.add(
                        GetUserModel(
                            username = result.username ?: "Unknown",
                            steps = result.totalSteps ?: 0,
                            country_code = result.countryCode ?: ""
                        )
                    )
                }
                resultDataList.addAll(model)
            }
            // For example, two entries, each with one group of three results, yield six users in
            // postList.
            dataList.addAll(resultDataList)
        }
        activity.postList.addAll(dataList)
        activity.setPostAdapter(activity.postList)
        PreferenceManager(activity).getList()
    }
}
