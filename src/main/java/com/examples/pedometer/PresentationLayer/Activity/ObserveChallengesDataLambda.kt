package com.examples.pedometer.PresentationLayer.Activity

import android.util.Log
import com.example.pedometer.Utilties.ExtenstionFun.Currentdate
import com.examples.pedometer.DomainLayer.DataModel.GetChallengesModel
import com.examples.pedometer.DomainLayer.ResponseDataModel.GetChallangesModel.GetChallangeDataModel
import com.examples.pedometer.PresentationLayer.Adapter.ChallengeAdapter
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Observer body for the challenge list. Each emission replaces the activity's list and the adapter
 * contents instead of adding to them.
 */
internal class ObserveChallengesDataLambda(private val activity: MainActivity) : Lambda<Unit>(1),
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Unchecked cast: a payload of any other type throws ClassCastException here.
        val challenges = p1 as MutableList<GetChallangeDataModel>
        Log.d("ChallengesDebug", "observeChallengesData: $challenges")
        val allChallenges = mutableListOf<GetChallengesModel>()
        for (data in challenges) {
            val finalModels = mutableListOf<GetChallengesModel>()
            for (resultList in data.result) {
                val model = mutableListOf<GetChallengesModel>()
                for (result in resultList.results) {
                    // Null fields get placeholders. A null id becomes -1 and null total_steps
                    // becomes 1.
                    model.add(
                        GetChallengesModel(
                            id = result.id ?: -1,
                            name = result.name ?: "Unknown",
                            description = result.description ?: "No Description",
                            challenge_type = result.challengeType ?: "Unknown",
                            target = result.target ?: "Unknown",
                            start_date = result.startTime ?: "Unknown",
                            end_date = result.endTime ?: "Unknown",
                            inviteeName = result.usernames ?: "Unknown",
                            fcm_ids = result.fcm_ids ?: "",
                            totalSteps = result.total_steps ?: 1,
                            is_admin = result.is_admin
                        )
                    )
                }
                finalModels.addAll(model)
            }
            allChallenges.addAll(finalModels)
        }
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // Midnight that began today: the end date is the challenge's last day.
        val currentTimeMillis = dateFormat.parse(Currentdate())!!.time
        // Keep only challenges whose end date is today or ahead
        val validChallenges = allChallenges.filter { model ->
            try {
                // Only the date part is parsed, as midnight in the default time zone, so a
                // challenge still shows on its last day; there the adapter, which counts it as
                // ended from that midnight, records a won one in history. The "Unknown"
                // placeholder throws in parse and is excluded by the catch.
                val endTimestamp = dateFormat.parse(model.end_date)?.time ?: 0L
                endTimestamp >= currentTimeMillis
            } catch (e: Exception) {
                Log.e("DateParsing", "Error parsing end_date: ${model.end_date}", e)
                false
            }
        }
        // Cleared before the add, so earlier emissions never build up.
        activity.getChallengeList.clear()
        activity.getChallengeList.addAll(validChallenges)
        val date = Currentdate()
        activity.repository.getTotalStepCountForDate(date)
        val challengeList = activity.getChallengeList
        Log.d("datavalue", "setChallengesAdpater: $challengeList")
        val adapter: ChallengeAdapter = activity.challangeAdapter
        adapter.postList.clear()
        adapter.postList.addAll(challengeList)
        adapter.notifyDataSetChanged()
        activity._binding!!.challangeRecyclerView.adapter = activity.challangeAdapter
        activity._binding!!.challangeRecyclerView.setItemViewCacheSize(challengeList.size)
        Log.d("challnges", "observeChallengesData: ${activity.getChallengeList}")

    }
}
