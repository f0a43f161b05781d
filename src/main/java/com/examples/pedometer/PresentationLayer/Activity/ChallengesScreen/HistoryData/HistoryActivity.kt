/*
 * Shows the user's challenges whose end date has passed, with an interstitial ad on leaving and a
 * native ad at the bottom. On creation the activity loads the interstitial, asks
 * NetworkDataViewModel for challenges using the current date and the value stored under "NAME" in
 * TinyDB, and observes getChallangesList. Each emission is flattened from nested results into
 * GetChallengesModel rows and cut to those already ended. The rows are then copied into
 * getChallengeList and on into the adapter's postList, or the empty-state views are shown instead.
 * The native ad is requested alongside; when it arrives, populateNativeAdView binds it and it is
 * placed in adLayout.
 */
package com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.HistoryData

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.pedometer.Utilties.Ads.InterstitialAdManager
import com.example.pedometer.Utilties.ExtenstionFun.Currentdate
import com.example.pedometer.Utilties.ExtenstionFun.beVisible
import com.examples.pedometer.DomainLayer.DataModel.GetChallengesModel
import com.examples.pedometer.DomainLayer.ViewModel.NetworkDataViewModel
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.CreateChallenges.ChallengesActivity
import com.examples.pedometer.PresentationLayer.Adapter.HistoryAdapter
import com.examples.pedometer.databinding.ActivityHistoryBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class HistoryActivity : Hilt_HistoryActivity<ActivityHistoryBinding>() {
    /**
     * Loaded in onCreate and shown on back press, both with the same ad unit string.
     */
    @Inject
    lateinit var interstitialAdManager : InterstitialAdManager

    /**
     * Holds the filtered rows of the latest emission only; it is cleared before each refill.
     */
    val getChallengeList = ArrayList<GetChallengesModel>()
    val viewModel: NetworkDataViewModel by viewModels()
    /**
     * Supplies the layout binding that the rest of the activity reaches through binding.
     */
    override fun getViewBinding(inflater: LayoutInflater) = ActivityHistoryBinding.inflate(inflater)
    /**
     * Created once, on first use, so every emission updates the same adapter instance.
     */
    val challangeAdapter by lazy { HistoryAdapter(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        interstitialAdManager.loadAd(this,getString(R.string.NewCreateChallenge_Int))
        // The user's challenges; the ended ones are kept below.
        viewModel.Challanges(Currentdate(), TinyDB(this).getString("NAME"))

        viewModel.getChallangesList.observe(this)
        {
            Log.d("inamkotangnakr", "observeChallengesData: $it")
            // Collects rows across all emitted items. Each item's result entries each carry a
            // results list, and every entry becomes one row; two result entries with three results
            // each give six rows. Missing fields get placeholders, so id becomes -1 and totalSteps
            // becomes 1.
            val postList: MutableList<GetChallengesModel> = mutableListOf<GetChallengesModel>()

            // Iterate through GetChallangeDataModel lists
            it.forEach { item ->
                val filteredResults = item.result.flatMap { resultItem ->
                    resultItem.results.map { userResult ->
                        GetChallengesModel(
                            id = userResult.id ?: -1,
                            name = userResult.name ?: "Unknown",
                            description = userResult.description ?: "No Description",
                            challenge_type = userResult.challengeType ?: "Unknown",
                            target = userResult.target ?: "Unknown",
                            start_date = userResult.startTime ?: "Unknown",
                            end_date = userResult.endTime ?: "Unknown",
                            inviteeName = userResult.usernames ?: "Unknown",
                            fcm_ids = userResult.fcm_ids ?: "",
                            totalSteps = userResult.total_steps ?: 1,
                            is_admin = userResult.is_admin
                        )
                    }
                }

                postList.addAll(filteredResults)
            }
            // Taken once, so every challenge is compared against the same instant.
            val currentTimeMillis = System.currentTimeMillis()
            // A fixed locale keeps the digits and pattern parsing the same whatever the device
            // language is.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

            val filteredChallenges = postList.filter { challenge ->
                try {
                    // A date parses to midnight at the start of that day in the device time zone.
                    // So a challenge ending today is already earlier than now and shows as ended
                    // for the whole of its last day. A null parse result falls back to 0L, which
                    // also counts as ended.
                    val endDate = dateFormat.parse(challenge.end_date)?.time ?: 0L // Parse to timestamp
                    endDate < currentTimeMillis // Filter challenges that have ended
                } catch (e: Exception) {
                    Log.e("DateParsing", "Error parsing end_date: ${challenge.end_date}", e)
                    // The "Unknown" placeholder and any other text that is not a date land here
                    // and are left out of the history.
                    false // If parsing fails, exclude the challenge
                }
            }

            Log.d("filteredChallenges", "Filtered challenges: $filteredChallenges")
            // Update UI or Adapter
            getChallengeList.clear()
            getChallengeList.addAll(filteredChallenges)

            // Layout manager and adapter are attached again on every non-empty emission; the
            // ordering of rows follows the server order, since the filter keeps it.
            if (getChallengeList.isNotEmpty())
            {
                binding.ivNoDATA.visibility = View.GONE
                binding.tvHistoryHeading.visibility = View.GONE
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                binding.challangeRecyclerView.layoutManager = layoutManager
                binding.challangeRecyclerView.adapter = challangeAdapter
                val mAdapter = challangeAdapter
                val newList = getChallengeList
                // The adapter's own list is refilled in place rather than replaced, and
                // notifyDataSetChanged redraws all rows because no per-item change is computed.
                val oldList = mAdapter.postList
                oldList.clear()
                oldList.addAll(newList)
                mAdapter.notifyDataSetChanged()
            }else{
                // The empty state shows the placeholder image and heading.
                binding.ivNoDATA.visibility = View.VISIBLE
                binding.tvHistoryHeading.visibility = View.VISIBLE
                // Rows of an earlier emission go with the empty state
                challangeAdapter.postList.clear()
                challangeAdapter.notifyDataSetChanged()
            }
        }


        binding.ivBackPress.setOnClickListener {
            // finish is passed as the completion, so the screen closes only when the ad manager
            // calls it back.
            interstitialAdManager.showAd(this, getString(R.string.NewCreateChallenge_Int)) { finish() }
        }
        binding.btnCreateChallenge.setOnClickListener {
            // Opens the screen for creating a new challenge; this activity stays in place
            // underneath.
            startActivity(
                Intent(this, ChallengesActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        // The native ad loads independently of the challenge data, and adLayout stays hidden until
        // an ad is bound.
        val adLoader = AdLoader.Builder(this, getString(R.string.New_History_bottom_Native))
            .forNativeAd { nativeAd ->
                if (isDestroyed) {
                    // The ad can arrive after the activity is gone; inflating into a destroyed
                    // activity's views is skipped here.
                    return@forNativeAd
                }
                try {
                    val adView = layoutInflater.inflate(R.layout.native_withmedia, null) as NativeAdView
                    populateNativeAdView(nativeAd, adView)
                    // Clearing first keeps only one ad view in the container if the callback fires
                    // again.
                    binding.adLayout.removeAllViews()
                    binding.adLayout.addView(adView)
                    binding.adLayout.beVisible()
                } catch (e: Exception) {
                    // A failure while inflating or binding is logged, and the container keeps
                    // whatever it showed before.
                    Log.e("TAG", "Error loading native ad: ${e.message}")
                }
            }
            .withNativeAdOptions(NativeAdOptions.Builder()
                .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                .build())
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // On load failure nothing is shown, so the hidden container stays hidden.
                    Log.e("TAG", "Ad failed to load: ${adError.message}")
                }
            })
            .build()

        adLoader.loadAd(AdRequest.Builder().build())


    }

    /**
     * Registers each asset view of the native_withmedia layout with the NativeAdView, then fills
     * it from the ad. Missing text assets become INVISIBLE, which keeps their space. A missing
     * icon becomes GONE and frees its space. setNativeAd runs last, after every asset view is
     * registered.
     */
    fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        adView.mediaView = mediaView

        // Media content is set only when the ad provides it, and is cropped to fill the view.
        nativeAd.mediaContent?.let { mediaContent ->
            adView.mediaView!!.setMediaContent(mediaContent)
            adView.mediaView!!.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        }
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        // The star rating view is registered with the ad view, but no value is written into it.
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        (adView.headlineView as TextView?)?.text = nativeAd.headline

        (adView.bodyView as TextView?)?.apply {
            visibility = if (nativeAd.body == null) View.INVISIBLE else {
                View.VISIBLE
            }
            text = nativeAd.body
        }

        (adView.callToActionView as Button?)?.apply {
            visibility = if (nativeAd.callToAction == null) View.INVISIBLE else {
                View.VISIBLE
            }
            text = nativeAd.callToAction
        }

        (adView.iconView as ImageView?)?.apply {
            visibility = if (nativeAd.icon == null) View.GONE else {
                View.VISIBLE
            }
            setImageDrawable(nativeAd.icon?.drawable)
        }

        (adView.priceView as TextView?)?.apply {
            visibility = if (nativeAd.price == null) View.INVISIBLE else {
                View.VISIBLE
            }
            text = nativeAd.price
        }

        (adView.storeView as TextView?)?.apply {
            visibility = if (nativeAd.store == null) View.INVISIBLE else {
                View.VISIBLE
            }
            text = nativeAd.store
        }

        // The ad is attached to the view only after all asset views are assigned and filled.
        adView.setNativeAd(nativeAd)
    }
}
