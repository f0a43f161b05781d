/*
 * Observer callback that rebuilds the activity's postList from world-wide data and hands it to
 * setPostAdapter. The nested entries, groups and results are walked in order, so list order
 * follows the response. Null fields default to "Unknown" for the name, 0 for steps and "" for the
 * country code. Clearing before the refill means an empty emission leaves the adapter with an
 * empty list.
 */
package com.examples.pedometer.PresentationLayer.Activity

import android.util.Log
import com.examples.pedometer.DomainLayer.DataModel.GetUserModel
import com.examples.pedometer.DomainLayer.ResponseDataModel.GetDataCountryWise.CountryDataMode
import com.examples.pedometer.Extra.Utilties.PreferenceManager
import kotlin.jvm.internal.Lambda

internal class ObserverWorldDataLambda(private val activity: MainActivity) : Lambda<Unit>(1),
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Because generic types are erased, this cast succeeds for any list. A wrong element type
        // throws ClassCastException only when data.result is read.
        val countriesData = p1 as MutableList<CountryDataMode>
        Log.d("Countrydata", "observerCountryData: $countriesData")
        activity.postList.clear()
        val dataList = mutableListOf<GetUserModel>()

        for (data in countriesData) {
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
            dataList.addAll(resultDataList)
        }

        activity.postList.addAll(dataList)

        activity.setPostAdapter(activity.postList)
        PreferenceManager(activity).getList()
    }
}
