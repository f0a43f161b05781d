/*
 * Shows the challenges that have not yet ended. On create, if the device is online, it asks
 * NetworkDataViewModel for challenges using the current date and the stored "NAME" value. It then
 * observes getChallangesList for the results. Each emission is flattened from nested result lists
 * into GetChallengesModel objects with fallback values, filtered by end date, and copied into
 * getChallengeList and the adapter's postList, or else the empty-state views are shown. The back,
 * history and create controls close this screen or open others.
 */
package com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.AllChallengesShow

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.pedometer.Utilties.ExtenstionFun.Currentdate
import com.example.pedometer.Utilties.ExtenstionFun.checkInternet
import com.examples.pedometer.DomainLayer.DataModel.GetChallengesModel
import com.examples.pedometer.DomainLayer.ViewModel.NetworkDataViewModel
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.CreateChallenges.ChallengesActivity
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.HistoryData.HistoryActivity
import com.examples.pedometer.PresentationLayer.Adapter.AllChallangesAdapter
import com.examples.pedometer.databinding.ActivityAllChallengesShowBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class AllChallengesShowActivity :
    Hilt_AllChallengesShowActivity<ActivityAllChallengesShowBinding>() {
    private val viewModel: NetworkDataViewModel by viewModels()
    private val getChallengeList = ArrayList<GetChallengesModel>()
    /**
     * Created once on first use and reused for every emission, so its postList carries state
     * between updates.
     */
    private val challangeAdapter by lazy{AllChallangesAdapter(this)}
    private val tinyDB by lazy { TinyDB(this) }
    private val userName by lazy { tinyDB.getString("username") }

    override fun getViewBinding(inflater: LayoutInflater): ActivityAllChallengesShowBinding =
        ActivityAllChallengesShowBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

            // The request uses the "NAME" key, while userName reads "username".
            val username = tinyDB.getString("NAME")
             val checkInternet= checkInternet(this)
         // When offline no request is sent, so the screen shows only what the LiveData may already
         // hold.
         if (checkInternet){
             viewModel.Challanges(Currentdate(), username)

         }

        binding.ivBackPress.setOnClickListener{
            finish()
        }
        binding.constraintLayoutHistory.setOnClickListener{
            startActivity(Intent(this, HistoryActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        binding.btnCreateChallenge.setOnClickListener{
            startActivity(Intent(this, ChallengesActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        viewModel.getChallangesList.observe(this) { data ->
            // Get the current time in milliseconds
            val currentTimeInMillis = System.currentTimeMillis()
            // A date-only pattern parses to midnight at the start of that day in the default time
            // zone. So a challenge whose end_date is today is already earlier than
            // currentTimeInMillis and is dropped.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            // Process the fetched data
            val fetchConverterList = data.flatMap { getChallangeModel ->
                getChallangeModel.result.flatMap { result ->
                    result.results.map { challengeModel ->
                        Log.d("TAG333333", "observeChallengesData: ${challengeModel.name}")
                        Log.d("TAG333333", "observeChallengesData: ${challengeModel.target}")
                        Log.d("TAG333333", "observeChallengesData: ${challengeModel.challengeType}")

                        // Arguments are positional, so their order must match the
                        // GetChallengesModel constructor. A missing id becomes -1 and a missing
                        // total_steps becomes 1.
                        GetChallengesModel(
                            challengeModel.id ?: -1,  // -1 if id is null
                            challengeModel.name ?: "Unknown",  // Provide a default for name
                            challengeModel.description ?: "No Description",  // Default for description
                            challengeModel.challengeType ?: "Unknown",  // Default for challengeType
                            challengeModel.target ?: "Unknown",  // Default for target
                            challengeModel.startTime ?: "Unknown",  // Default for startTime
                            challengeModel.endTime ?: "Unknown",  // Default for endTime
                            challengeModel.usernames ?: "Unknown",  // Default for usernames
                            challengeModel.fcm_ids?: "",  // Default for fcm_ids
                            challengeModel.total_steps ?: 1,  // Default for total_steps
                            challengeModel.is_admin
                        )
                    }
                }
            }

            // Keep only challenges whose end_date is after the current time
            val fetchchallangelist = fetchConverterList.filter { challenge ->
                val endDateInMillis = try {
                    // An end_date of "Unknown" from the fallback above cannot be parsed, lands in
                    // the catch, becomes 0L and is filtered out.
                    dateFormat.parse(challenge.end_date)?.time ?: 0L
                } catch (e: Exception) {
                    Log.e("DateParsing", "Error parsing end_date: ${challenge.end_date}", e)
                    0L // Default to 0L if parsing fails
                }
                // The comparison is strict, so a challenge ending exactly now is excluded.
                endDateInMillis > currentTimeInMillis
            }

                // Clearing first makes each emission replace the list rather than append to it.
                this.getChallengeList.clear()
            this.getChallengeList.addAll(fetchchallangelist)


            // Update UI with the fetched data
                if (getChallengeList.isNotEmpty()) {
                    binding.ivNoDATA.visibility = View.GONE
                    binding.tvHistoryHeading.visibility = View.GONE
                    // A new layout manager is built and the adapter reattached on every non-empty
                    // emission.
                    val layoutManager = LinearLayoutManager(this) // Pass the context

                    layoutManager.orientation = LinearLayoutManager.VERTICAL
                    binding.challangeRecyclerView.layoutManager = layoutManager
                    binding.challangeRecyclerView.adapter = challangeAdapter // Use the member variable
                    // The adapter's list is fully replaced with a copy of getChallengeList, and
                    // notifyDataSetChanged redraws every row.
                    challangeAdapter.postList.clear()
                    challangeAdapter.postList.addAll(getChallengeList)
                    challangeAdapter.notifyDataSetChanged()
                } else {
                    // This branch does not clear postList, so rows from an earlier non-empty
                    // emission stay in the RecyclerView.
                    binding.ivNoDATA.visibility = View.VISIBLE
                    binding.tvHistoryHeading.visibility = View.VISIBLE
                }


        }

        }


}
