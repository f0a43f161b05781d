/*
 * Runs the home screen of the step counter. It shows today's local step totals against the stored
 * goal, a user leaderboard, challenges and a friend-request badge. onCreate and onResume read the
 * user name and country code from TinyDB, register LiveData observers on the injected view models,
 * and ask NetworkDataViewModel for data; the observers then fill the adapters and views. The
 * fields selectedCategory and selectedDate are shared by the chip and tab handlers and decide
 * which of the friends, country or world requests is sent. onCreate also asks for location
 * permission, starts the step service and schedules a daily evening alarm.
 */
package com.examples.pedometer.PresentationLayer.Activity

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.database.sqlite.SQLiteException
import android.graphics.drawable.ColorDrawable
import android.icu.text.SimpleDateFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.example.pedometer.Utilties.Ads.BannerAdManager
import com.example.pedometer.Utilties.ExtenstionFun.appLanguage
import com.example.pedometer.Utilties.ExtenstionFun.beGone
import com.example.pedometer.Utilties.ExtenstionFun.beVisible
import com.example.pedometer.Utilties.ExtenstionFun.checkInternet
import com.example.pedometer.Utilties.ExtenstionFun.Currentdate
import com.example.pedometer.Utilties.ExtenstionFun.getYesterdayDate
import com.examples.pedometer.DomainLayer.DataModel.AddUserSteps.addUserSteps
import com.examples.pedometer.DomainLayer.DataModel.GetChallengesModel
import com.examples.pedometer.DomainLayer.DataModel.GetUserModel
import com.examples.pedometer.DomainLayer.DataModel.ShareableViewModel
import com.examples.pedometer.DomainLayer.DataModel.countryWiseData
import com.examples.pedometer.DomainLayer.Interface.challengesWinnerInterface
import com.examples.pedometer.DomainLayer.ResponseDataModel.dateDatamodel
import com.examples.pedometer.DomainLayer.ViewModel.NetworkDataViewModel
import com.examples.pedometer.Extra.Utilties.PreferenceManager
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.FrameWorkLayer.BroadCastReceiver.AlarmReceiver
import com.examples.pedometer.FrameWorkLayer.Service.StepTrackerService
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.AllChallengesShow.AllChallengesShowActivity
import com.examples.pedometer.PresentationLayer.Activity.FriendsNotification.FriendNotification
import com.examples.pedometer.PresentationLayer.Activity.ReportActivity.ReportActivity
import com.examples.pedometer.PresentationLayer.Activity.SettingScreen.SettingActivity
import com.examples.pedometer.PresentationLayer.Adapter.ChallengeAdapter
import com.examples.pedometer.PresentationLayer.Adapter.PostListAdapter
import com.examples.pedometer.databinding.ActivityMainBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.iab.omid.library.vungle.processor.DbRepository
import com.permissionx.guolindev.PermissionX

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(), View.OnClickListener,
    challengesWinnerInterface {

    /**
     * Loads the bottom banner into adContainer once per onCreate, using the ad unit string
     * resource.
     */
    @Inject
    lateinit var bannerAdManager: BannerAdManager

    /**
     * Daily goal read from the "STEPSGOAL" key. It sets the progress maximum and is the divisor
     * for every goal percentage on this screen, so defaultSetData must run before otherMethods and
     * before onResume computes percentages.
     */
    var goalsteps = 0
    /**
     * Holds "Friends", "Country" or "World". The Today and Weeks handlers compare it against these
     * exact strings, so any other value sends no request.
     */
    var selectedCategory = "Friends"
    /**
     * Holds "Today" or "Weeks" and is passed to every leaderboard request. onResume resets it to
     * "Today", matching the tab that otherMethods highlights.
     */
    var selectedDate = "Today"
    val viewModel: NetworkDataViewModel by viewModels()
    /**
     * Read by observeUpdateQuery. When it is null there, no insert is sent and only an error is
     * logged.
     */
    var newChallenge: addUserSteps? = null
    /**
     * Rebuilt from scratch on every postList emission, then copied into the adapter by
     * setPostAdapter.
     */
    val postList = ArrayList<GetUserModel>()
    val getChallengeList = ArrayList<GetChallengesModel>()
    /**
     * onRequestPermissionsResult acts only on results carrying this code. The handler re-requests
     * with the same code, so a rationale round comes back to it.
     */
    private val PERMISSION_REQUEST_CODE = 400
    @Inject
    lateinit var repository: DbRepository
    @Inject
    lateinit var shareableViewModel: ShareableViewModel
    /**
     * Set on the first updateUserStepResult delivery and not cleared in this class. For this
     * activity instance, only that first delivery can trigger addUserSteps.
     */
    var isObserverTriggered = false
    // The yesterday sheet while shown, so a resume does not stack a second one on it.
    private var yesterdaySheet: BottomSheetDialog? = null
    /**
     * Built on the first setPostAdapter call, with the same TinyDB the activity uses.
     */
    private val adapter: PostListAdapter by lazy {
        PostListAdapter(tinyDB)
    }
    /**
     * Lazy, so the activity is used as a context only on first access, which in onCreate comes
     * after super.onCreate.
     */
    val tinyDB: TinyDB by lazy {
        TinyDB(context = this@MainActivity)
    }
    /**
     * Lazy because repository is a lateinit filled by Hilt. Building the adapter at construction
     * would read it before injection.
     */
    val challangeAdapter:  ChallengeAdapter by lazy {
        ChallengeAdapter(
            context = this@MainActivity,
            repository = repository,
            tinyDB = tinyDB,
            listener = this@MainActivity
        )
    }

    /**
     * Rebuilt from countryCode right before each country or world request, so the !! that follows
     * each assignment never sees null.
     */
    var countrymodel : countryWiseData? =null

    /**
     * Loaded from "NAME" in onCreate and again on each resume. It is sent with the friend,
     * challenge and winner requests and is matched against usernames to find the rank.
     */
    var name: String = ""
    /**
     * Loaded from "COUNTRY_CODE" in onCreate and again on each resume. Country and world requests
     * wrap it in countryWiseData.
     */
    var countryCode: String = ""
    /**
     * Shows the stored goal and installs the scroll listener. Called again on every resume, so a
     * goal changed elsewhere takes effect when the user returns.
     */
    fun defaultSetData() {
        goalsteps = tinyDB.getInt("STEPSGOAL")
        binding.stepsGoal.text = "$goalsteps"
        binding.scrolview.setOnScrollChangeListener(ScrollBottomBarListener(this))
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(inflater)
    }

    /**
     * Runs from both onCreate and onResume, so the two observers, the back callback check and the
     * refresh listener are set up again on each return to the screen.
     */
    private fun initView() {
        viewModelData()
        observercalling()
        // Bound to this lifecycle, the callback is removed when the activity is destroyed. It is
        // added on the first resume only, so later resumes add no second one.
        if (!onBackPressedDispatcher.hasEnabledCallbacks()) onBackPressedDispatcher.addCallback(this,onBackPressedMethod())
        // Opens the Wi-Fi settings; coming back resumes this screen, which checks the connection again.
        binding.btnRefresh.setOnClickListener(WifiSettingsClickListener(this))
    }

    // The observers are kept, so registering them again on each resume adds no second copy.
    private val viewModelDataCollector = ViewModelDataCollector(this)
    private val observerCallingLambda = ObserverCallingLambda(this)
    private val observeChallengesDataLambda = ObserveChallengesDataLambda(this)
    private val observerCountryDataLambda = ObserverCountryDataLambda(this)
    private val observerWorldDataLambda = ObserverWorldDataLambda(this)

    /**
     * Observes the step total that the shared view model publishes.
     */
    private fun viewModelData() {
        shareableViewModel.TotalStep.observe(this, ObserverFunctionAdapter(viewModelDataCollector))
    }

    /**
     * Observes the result of inserting the user's steps on the server.
     */
    private fun observercalling() {
        viewModel.insertUserStepResult.observe(this, ObserverFunctionAdapter(observerCallingLambda))
    }

    private fun onBackPressedMethod(): OnBackPressedCallback {
        // Back opens the exit sheet with the rating and a native ad.
        return BackPressedCallback(this)
    }

    /**
     * Registered in onCreate and again on each resume. It receives the list requested by
     * viewModel.Challanges.
     */
    private fun observeChallengesData() {
        viewModel.getChallangesList.observe(this, ObserverFunctionAdapter(observeChallengesDataLambda))
    }

    /**
     * Receives the country leaderboard that the Country chip and the tab handlers request.
     */
    private fun observerCountryData() {
        viewModel.countryPostList.observe(this, ObserverFunctionAdapter(observerCountryDataLambda))
    }

    /**
     * Receives the world leaderboard that the World chip and the tab handlers request.
     */
    private fun observerWorldData() {
        viewModel.worldPostList.observe(this, ObserverFunctionAdapter(observerWorldDataLambda))
    }

    private fun observeDataFriends() {
        // The observer of an earlier resume goes first, so one stays.
        viewModel.friendsRequestResult.removeObservers(this)
        // Called from onCreate and every onResume. Each call replaces the earlier observer, so
        // badge updates are not repeated.
        viewModel.friendsRequestResult.observe(this) { result ->
            Log.d("observeDataFriends", "friendsRequestResult: $result")
            // The number of requests is stored as "count", which the badge shows.
            ObserveDataFriendsLambda(this)(result)
            binding.ivFriendRequest.setBadgeValue(tinyDB.getInt("count"))
        }
    }

    /**
     * Registered only when ChallengeAdapter reports a winner through onwinner, and once more for
     * each such report.
     */
    private fun observeWinnerFriendsList() {
        viewModel.winnerFriendstList.observe(this, ObserverFunctionAdapter(ObserveWinnerFriendsListLambda))
    }

    /**
     * Reads the link, if any, from the intent that launched the activity. The lifecycle-bound
     * listeners are dropped when the activity stops, so a late result does not touch a stopped
     * screen.
     */
    private fun getFirebaseDynamicLink() {
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this@MainActivity) { pendingDynamicLinkData ->
                val deepLink = pendingDynamicLinkData?.link
                Log.d("DynamicLink", "deepLink: $deepLink")
                // pendingDynamicLinkData can be null when the intent carried no link, and the
                // action receives that value as it is.
                FirebaseDynamicLinkAction(this@MainActivity)(pendingDynamicLinkData)
            }
            .addOnFailureListener(this@MainActivity) { e ->
                Log.w("DynamicLink", "getDynamicLink:onFailure", e)
            }
    }

    /**
     * Replaces the adapter's rows with the given list and reattaches the adapter. The rank is then
     * derived from the new rows.
     */
    fun setPostAdapter(list: ArrayList<GetUserModel>) {
        adapter.postList.clear()
        adapter.postList.addAll(list)
        adapter.notifyDataSetChanged()
        binding.rvUserData.adapter = adapter

        // Rank is the 1-based position of the current user in the list
        val index = adapter.postList.indexOfFirst { it.username == name }

        // Example: for usernames [a, b, name], indexFirst gives 2, so the rank is 3; it is shown
        // and stored under "profilepostion". If the name is absent, tvRank keeps its earlier text.
        if (index != -1) {
            val position = index + 1
            Log.d("MainActivity", "Position of John: $position")
            binding.tvRank.text = position.toString()
            tinyDB.putInt("profilepostion", position)
        } else {
            Log.d("MainActivity", "John not found in the list")
        }
    }

    /**
     * Flattens the three-level response (responses, their result entries, each entry's results)
     * into one GetUserModel per person. A null level is skipped, and missing fields become
     * "Unknown", 0 or "N/A". Example: two responses with one entry of three people each give six
     * rows.
     */
    private fun observeData() {
        val preferenceManager = PreferenceManager(this@MainActivity)
        preferenceManager.getList()
        // Drops the observer of an earlier call so one observer rebuilds the list per emission.
        viewModel.postList.removeObservers(this)
        viewModel.postList.observe(this) { reponsedata ->
            Log.d("TAGretrivelist", "Received Data: $reponsedata")

            // Cleared first so rows from the previous category or period do not remain beside the
            // new ones.
            postList.clear()
            val newPostList: MutableList<GetUserModel> = ArrayList()
            if (reponsedata != null) {
                for (post in reponsedata) {
                    val postResults = post.result
                    if (postResults != null) {
                        for (postResult in postResults) {
                            val resultsList = postResult.results
                            if (resultsList != null) {
                                for (person in resultsList) {
                                    val newPost = GetUserModel(
                                        person.username ?: "Unknown",
                                        person.steps ?: 0,
                                        person.dateTime ?: "N/A"
                                    )
                                    newPostList.add(newPost)
                                }
                            }
                        }
                    }
                }
            }
            postList.addAll(newPostList)
            setPostAdapter(postList)
        }
    }

    /**
     * The observer of an earlier call is removed first. After that, only the first delivered
     * result is examined, because of isObserverTriggered.
     */
    fun observeUpdateQuery() {
        viewModel.updateUserStepResult.removeObservers(this)
        viewModel.updateUserStepResult.observe(this) { data ->
            if (!isObserverTriggered) {
                isObserverTriggered = true

                // Each result whose meta.changedDb is exactly false sends addUserSteps, so two
                // such entries send it twice. A null changedDb sends nothing.
                data?.forEach { updateData ->
                    updateData.result?.forEach { result ->
                        result.meta?.let { meta ->
                            if (meta.changedDb == false) {
                                newChallenge?.let {
                                    viewModel.addUserSteps(it)
                                    Log.d("TAG5jjsss", "add successfully beta:")
                                } ?: run {
                                    Log.e("TAG5jjsss", "newChallenge is null")
                                }
                            }
                        } ?: run {
                            Log.d("TAG5jjsss", "Meta data is null")
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so the click is ignored.
        when (v?.id) {
            R.id.btnStats -> {
                // Ignore repeated taps within 300 ms
                val currentTimeMillis = System.currentTimeMillis()
                // The timestamp is shared with ChallengeAdapter, so a recent tap there also blocks
                // this one. Example: with the last tap at 1000 ms, a tap at 1200 is ignored and
                // one at 1350 opens the report (1350 − 1000 = 350).
                if (currentTimeMillis - ChallengeAdapter.lastClickTime < 300L) return
                ChallengeAdapter.lastClickTime = currentTimeMillis
                startActivity(
                    Intent(
                        this@MainActivity, ReportActivity::class.java
                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }

            R.id.ivSettings -> {
                startActivity(
                    Intent(
                        this@MainActivity, SettingActivity::class.java
                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            R.id.txtChallangeSee -> {
                startActivity(
                    Intent(
                        this@MainActivity, AllChallengesShowActivity::class.java
                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            // Highlights Today, then re-requests the leaderboard for the current category with the
            // new period.
            R.id.today -> {
                handleTabSelection(true)
                selectedDate = "Today"
                when (selectedCategory) {
                    "Friends" -> viewModel.getPosts(name, Currentdate(),selectedDate)
                    "Country" -> {

                         countrymodel = countryWiseData(countryCode)
                        viewModel.getCountryPosts(countrymodel!!,selectedDate, Currentdate())
                    }
                    "World" ->
                    {
                        countrymodel = countryWiseData(countryCode)
                        viewModel.getWorldPosts(countrymodel!!,selectedDate, Currentdate())
                    }
                }

            }

            // Same as Today, but with the "Weeks" period and the Weeks tab highlighted.
            R.id.weeks -> {
                handleTabSelection(false)

                selectedDate = "Weeks"
                when (selectedCategory) {
                    "Friends" -> viewModel.getPosts(name, Currentdate(),selectedDate)
                    "Country" -> {
                        countrymodel = countryWiseData(countryCode)
                        viewModel.getCountryPosts(countrymodel!!,selectedDate, Currentdate())
                    }
                    "World" ->
                    {
                        countrymodel = countryWiseData(countryCode)
                        viewModel.getWorldPosts(countrymodel!!,selectedDate, Currentdate())
                    }
                }
            }

            // Opens the friend requests with a fade instead of the default transition.
            R.id.ivFriendRequest -> {
                startActivity(
                    Intent(
                        this@MainActivity,
                        FriendNotification::class.java
                    )
                )
                overridePendingTransition(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
            }
        }
    }
    /**
     * Registers this activity as the listener for the six header views. It also redraws the badge
     * from the stored "count", so a value saved while the screen was hidden shows on resume.
     */
    fun onClickListener() {
        binding.btnStats.setOnClickListener(this)
        binding.ivSettings.setOnClickListener(this)
        binding.txtChallangeSee.setOnClickListener(this)
        binding.today.setOnClickListener(this)
        binding.weeks.setOnClickListener(this)
        binding.ivFriendRequest.setOnClickListener(this)
        var count = tinyDB.getInt("count")
        Log.d("badgevalue", "onClickListener: $count")
        binding.ivFriendRequest.setBadgeValue(count)
        binding.ivFriendRequest.invalidate()

    }

    companion object {
    /**
     * The selected chip gets the filled selected color with white text and icon, and each other
     * chip gets the inverse. It lives in the companion object so chip listeners can call it
     * without an activity reference.
     */
    fun updateChipState(selectedChip: Chip, otherChips: List<Chip>) {
        selectedChip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(selectedChip.context,
            R.color.ped_selected_color)))
        selectedChip.setTextColor(ContextCompat.getColor(selectedChip.context, R.color.white))
        selectedChip.setChipIconTint(ColorStateList.valueOf(ContextCompat.getColor(selectedChip.context, R.color.white)))
        for (chip in otherChips) {
            chip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(chip.context,
                R.color.ped_un_selected_color)))
            chip.setTextColor(ContextCompat.getColor(chip.context, R.color.ped_selected_color))
            chip.setChipIconTint(ColorStateList.valueOf(ContextCompat.getColor(chip.context,
                R.color.ped_selected_color)))
        }
    }
    }

    /**
     * Resets the visuals to the Today tab and a highlighted Friends chip on every create and
     * resume. progressMax comes from goalsteps, which defaultSetData must have loaded first.
     */
    private fun otherMethods() {
        binding.stepProgress.progressMax = goalsteps.toFloat()
        binding.todayLine.beVisible()
        binding.weekLine.beGone()
        binding.today.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.weeks.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.un_selected_color
            )
        )

        // Initialize friendChip with correct attributes
        val friendChip = binding.friendChip
        friendChip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(friendChip.context,
            R.color.ped_selected_color)))
        friendChip.setTextColor(ContextCompat.getColor(friendChip.context,R.color.white))
        friendChip.setChipIconTint(ColorStateList.valueOf(ContextCompat.getColor(friendChip.context, R.color.white)))

        val countryChip = binding.countryChip
        countryChip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(countryChip.context,
            R.color.ped_un_selected_color)))
        countryChip.setTextColor(ContextCompat.getColor(countryChip.context,R.color.ped_selected_color))
        countryChip.setChipIconTint(ColorStateList.valueOf(ContextCompat.getColor(countryChip.context,
            R.color.ped_selected_color)))

        val worldChip = binding.worldChip
        worldChip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(worldChip.context,
            R.color.ped_un_selected_color)))
        worldChip.setTextColor(ContextCompat.getColor(worldChip.context,R.color.ped_selected_color))
        worldChip.setChipIconTint(ColorStateList.valueOf(ContextCompat.getColor(worldChip.context,
            R.color.ped_selected_color)))


        // Switches the category to World and requests the world list for whichever period is
        // currently selected.
        worldChip.setOnClickListener {

            selectedCategory = "World"
            updateChipState(worldChip, listOf(friendChip, countryChip))

            countrymodel = countryWiseData(countryCode)
            viewModel.getWorldPosts(countrymodel!!,selectedDate, Currentdate())
            Log.d("nameofdata", "World $countryCode ")
        }

        friendChip.setOnClickListener(FriendChipClickListener(this, binding))

        countryChip.setOnClickListener(CountryChipClickListener(this, binding))
    }

    /**
     * Example: true shows the Today underline, colors Today black and Weeks grey. false does the
     * reverse, and exactly one underline is visible either way.
     */
    fun handleTabSelection(isTodaySelected: Boolean) {
        binding.todayLine.visibility = if (isTodaySelected) View.VISIBLE else View.GONE
        binding.weekLine.visibility = if (isTodaySelected) View.GONE else View.VISIBLE
        binding.today.setTextColor(
            ContextCompat.getColor(
                this,
                if (isTodaySelected) R.color.black else R.color.un_selected_color
            )
        )
        binding.weeks.setTextColor(
            ContextCompat.getColor(
                this,
                if (isTodaySelected) R.color.un_selected_color else R.color.black
            )
        )
    }
    /**
     * name and countryCode are loaded before initView and the first requests, because those
     * requests send them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        appLanguage()


        super.onCreate(savedInstanceState)
        name = tinyDB.getString("NAME")
        countryCode = tinyDB.getString("COUNTRY_CODE")
        Log.d("fcmdata", "onCreate: $countryCode")
        initView()
        bannerAdManager.loadAd(this@MainActivity, binding.adContainer, getString(R.string.New_Home_Bottom_Banner))
        viewModel.Challanges(Currentdate(), name)
        // The first leaderboard is the friends list for today, matching the chip and tab that
        // otherMethods highlights.
        viewModel.getPosts(name, Currentdate(),selectedDate)
        // The explain and settings callbacks are empty, so a denial produces no prompt here; the
        // toast appears and the step service starts only when both permissions are granted.
        PermissionX.init(this)
            .permissions(
                listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
            .onExplainRequestReason { _, _ -> }
            .onForwardToSettings { _, _ -> }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    Toast.makeText(this@MainActivity, "Location Permissions Granted", Toast.LENGTH_SHORT).show()
                    ContextCompat.startForegroundService(this@MainActivity, Intent(this@MainActivity, StepTrackerService::class.java))
                }
            }

        // Leaderboard and challenge observers are registered after the requests above. LiveData
        // still hands a value that arrives earlier to the new observer.
        defaultSetData()
        observeData()
        otherMethods()
        observeChallengesData()
        onClickListener()
        observeUpdateQuery()

        observerCountryData()
        observerWorldData()

            // Recreating a channel with the same "alarm_channel" id on later starts keeps a single
            // channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Alarm Channel"
            val descriptionText = "Channel for daily alarm notifications"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel("alarm_channel", name, importance).apply {
                description = descriptionText
            }
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(this, AlarmReceiver::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on each start, so
        // setRepeating replaces the earlier alarm instead of adding another.
        val pendingIntent = PendingIntent.getBroadcast(
            this, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Schedule the alarm for 9:00 PM
        val calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, 21)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }

        // Example: started at 22:30, today's 21:00 has passed, so the first alarm moves to
        // tomorrow's 21:00. Started at 20:00, it fires today.
        if (calendar.timeInMillis <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }

        // RTC_WAKEUP follows wall-clock time and wakes the device. The alarm repeats every day
        // from the first trigger.
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            pendingIntent
        )
        getFirebaseDynamicLink()

        val sharedPreferences = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        // The winner request is limited to one per calendar day by comparing this date with the
        // one stored in "AppPreferences".
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())

        val previousDate = sharedPreferences.getString("lastApiCallDate", null)
        val shouldCallApi = previousDate == null || previousDate != currentDate

        if (shouldCallApi) {
            // The date is stored before the request is made. A day with an empty name or a failed
            // request is therefore not retried until the date changes.
            sharedPreferences.edit().putString("lastApiCallDate", currentDate).apply()
            Log.d("ApiCall", "API is being called.")
            val name = tinyDB.getString("NAME")
            Log.d("ApiCall", "API is being called." +name)
            if (name.isNotEmpty()) {
                val dateDatamodel = dateDatamodel(Currentdate())
                viewModel.winnerFriendsList(dateDatamodel, name)
            }
        } else {
            Log.d("ApiCheck", "API call skipped. Already called today.")
        }

        val name = tinyDB.getString("NAME")
        // The friend request count is fetched only when a connection is available; otherwise the
        // badge keeps the stored count.
        if (checkInternet(this)) {
            viewModel.friendRequest(name)
        }

        observeDataFriends()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Pairs each permission name with its result. A permission missing from the request
            // maps to null, which counts as not granted.
            val permissionResults = permissions.zip(grantResults.toTypedArray()).toMap()

            val fineLocationGranted =
                permissionResults[Manifest.permission.ACCESS_FINE_LOCATION] == PackageManager.PERMISSION_GRANTED
            val coarseLocationGranted =
                permissionResults[Manifest.permission.ACCESS_COARSE_LOCATION] == PackageManager.PERMISSION_GRANTED

            // FOREGROUND_SERVICE_LOCATION is checked only from API 34. Below that it counts as
            // granted, so the fine and coarse results alone decide.
            val foregroundServiceLocationGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                permissionResults[Manifest.permission.FOREGROUND_SERVICE_LOCATION] == PackageManager.PERMISSION_GRANTED
            } else {
                true // Not needed on lower versions
            }

            if (fineLocationGranted && coarseLocationGranted && foregroundServiceLocationGranted) {
                Toast.makeText(applicationContext, "Location Permissions Granted", Toast.LENGTH_SHORT).show()
            } else {
                // If any permission may still show a rationale, the set is requested again.
                // Otherwise the user is sent to this app's details page in system settings.
                val shouldShowRationale = permissions.any { permission ->
                    ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
                }
                if (shouldShowRationale) {
                    val permissionsToRequest = mutableListOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        permissionsToRequest.add(Manifest.permission.FOREGROUND_SERVICE_LOCATION)
                    }
                    ActivityCompat.requestPermissions(this, permissionsToRequest.toTypedArray(), PERMISSION_REQUEST_CODE)
                } else {
                    // Guide the user to app settings
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                    Toast.makeText(applicationContext, "Please enable location permissions in Settings", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }




    override fun onResume() {

        // The local totals are read only when the repository reports data. getTotalsForDate is
        // then expected to return a row for today.
        if (repository.exitData()) {
            val todayDate = Currentdate()
            val totals = repository.getTotalsForDate(todayDate)!!
            val totalSteps = repository.totalSteps
            val todaySteps = totals.totalSteps
            Log.d("totalsteps", "loadData: $todaySteps")
            // A database error counts as no record, which leaves the step views showing their
            // previous values.
            val hasRecordForDate = try {
                repository.dao.hasRecordForDate(todayDate)
            } catch (e: SQLiteException) {
                Log.e("DatabaseError", "Error checking if record exists for date: ${e.message}")
                false
            }
            if (hasRecordForDate) {
                binding.tvUserName.text = name
                binding.tvTotalstepsUser.text = "$totalSteps ${getString(R.string.steps)}"
                binding.tvTotalSteps.text = "$todaySteps ${getString(R.string.steps)}"

                Log.d("totalsteps", "loadData: $todaySteps")

                binding.txtDistance.text = String.format("%.2f", totals.totalMiles.toFloat())
                binding.stepProgress.progress = todaySteps.toFloat()
                // Example: 2500 steps toward a goal of 5000 gives 50%. The same todaySteps sets
                // the progress bar, whose maximum otherMethods sets from the goal.
                val percentage = ((todaySteps.toDouble() / goalsteps) * 100).toInt()
                binding.percantageAchivemnt.text = String.format("%d%%", percentage)

                Log.d("TAG1111", "Loaded data: Total Kcals - ${totals.totalKcals}")
            }
        }

        // Called before the setup below, replacing the observer registered by onCreate or an
        // earlier resume.
        observeDataFriends()


        // Read again so a name or country changed in settings applies to this resume's requests.
        name = tinyDB.getString("NAME")
        countryCode = tinyDB.getString("COUNTRY_CODE")

        selectedDate ="Today"

        initView()

        defaultSetData()
        observeData()
        otherMethods()


        observeChallengesData()
        onClickListener()
        observeUpdateQuery()


        observerCountryData()
        observerWorldData()

     // Today's total is compared with yesterday's to choose the arrow and the difference text.
     val totalsteps =   repository.getTotalStepCountForDate(Currentdate())
        val yesterdayDate =  getYesterdayDate()
        val yesterdayExists = repository.yesterdayDateExists(yesterdayDate)
        if (yesterdayExists)
        {
            val     yesterdaySteps =    repository.getTotalStepsForDateYesterday(yesterdayDate)?:0
            // Example: yesterday 3000 and today 4200 give an up arrow and "1200 steps more". Equal
            // totals fall to the else branch and show "0 steps less".
            if (yesterdaySteps < totalsteps)
            {
                Glide.with(this)
                    .load(R.drawable.up_arrrow)
                    .into(binding.ivArrowIcon)
                val diff = totalsteps - yesterdaySteps
                binding.tvYesterdaySteps.text ="$diff ${getString(R.string.steps_more)}"

                // The key is per date. The sheet stays, or reappears on a later start, until its
                // button is tapped for that date, because setCancelable(false) blocks back and
                // outside taps and only the button writes the flag.
                if (!tinyDB.getBoolean("bottomSheetShownFor_$yesterdayDate") && yesterdaySheet?.isShowing != true) {


                    // Stored in yesterdaySheet before show, so the isShowing check above sees it
                    // on the next resume.
                    val dialog = BottomSheetDialog(this@MainActivity)
                    yesterdaySheet = dialog
                    val view = layoutInflater.inflate(R.layout.bottomsheetyesterday_layout, null)
                    dialog.setContentView(view)
                    dialog.setCancelable(false)

                    val tvYesterdaySteps = view.findViewById<TextView>(R.id.tvTotalYesterdaySteps)
                    val tvTotalSteps = view.findViewById<TextView>(R.id.tvToatalStepsGoal)
                    val tvSubHeading = view.findViewById<TextView>(R.id.tvGoalPercentage)

                    val btnShare = view.findViewById<AppCompatButton>(R.id.btnSave)


                    // Yesterday's totals are expected to exist here, since yesterdayDateExists
                    // returned true for the same date.
                    val totalsData = repository.getTotalsForDate(getYesterdayDate())!!
                    val totalSteps = totalsData.totalSteps
                    // Example: 7500 steps yesterday with a goal of 10000 shows "Goal  75%".
                    val percentage = ((totalSteps.toDouble() / goalsteps) * 100).toInt()
                    tvSubHeading.text = String.format("Goal  %d%%", percentage)
                    tvTotalSteps.text = "$goalsteps ${getString(R.string.steps)}"
                    tvYesterdaySteps.text = "$totalSteps ${getString(R.string.steps)}"
                    Log.d("yesterdaySteps", "showBottomSheetForYesterdayResult: ${totalSteps}")

                    // Remember that the sheet was shown for this date and close it
                    btnShare.setOnClickListener(BottomSheetDismissClickListener(tinyDB, yesterdayDate, dialog))

                    // The window background is cleared so only the inflated layout's own
                    // background is drawn.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                    dialog.show()
                }
                Log.d("name" , "updateDailyData: $yesterdaySteps")
                Log.d("name" , "updateDailyData: $diff")
            }
            else
            {
                val yesterSteps =    repository.getTotalStepsForDateYesterday(yesterdayDate)
                // Example: yesterday 5000 and today 3200 give a down arrow and "1800 steps less".
                // A null yesterday total counts as 0.
                val diff = (yesterSteps ?: 0) - totalsteps
                Glide.with(this)
                    .load(R.drawable.arrow_down)
                    .into(binding.ivArrowIcon)
                binding.tvYesterdaySteps.text ="$diff ${getString(R.string.steps_less)}"
            }
        }
        else
        {
            Glide.with(this)
                .load(R.drawable.arrow_down)
                .into(binding.ivArrowIcon)
            // With no record for yesterday, the text shows zero and the down arrow.
            binding.tvYesterdaySteps.text ="0 ${getString(R.string.steps_more)}"
            Log.d("name" , "updateDailyData: No data for $yesterdayDate")
        }

        // Checked on each resume. Without a connection the content layout is hidden and the
        // refresh button, which opens the Wi-Fi settings, is shown.
        if (!checkInternet(this)) {
            binding.ivNoDataFound.visibility = View.VISIBLE
            binding.secondlayout.visibility = View.GONE
            binding.tvNodata.visibility = View.VISIBLE
            binding.btnRefresh.visibility = View.VISIBLE
        } else {
            binding.ivNoDataFound.visibility = View.GONE
            binding.secondlayout.visibility = View.VISIBLE
            binding.tvNodata.visibility = View.GONE
            binding.btnRefresh.visibility = View.GONE
        }
        // All view updates above are made before the superclass resume runs.
        super.onResume()
    }

    /**
     * The id is only logged. Each call registers the winner observer again.
     */
    override fun onwinner(challengeId: Int) {

        Log.d("winerlog", "onwinner: $challengeId")
        observeWinnerFriendsList()

    }

    /**
     * Registers each asset view by id and then fills it. Missing body, call-to-action, price and
     * store views become INVISIBLE and keep their space, while a missing icon becomes GONE. The
     * star view is registered but not filled.
     */
    fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        adView.headlineView = adView.findViewById<View>(R.id.ad_headline)
        adView.bodyView = adView.findViewById<View>(R.id.ad_body)
        adView.callToActionView = adView.findViewById<View>(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById<View>(R.id.ad_app_icon)
        adView.priceView = adView.findViewById<View>(R.id.ad_price)
        adView.starRatingView = adView.findViewById<View>(R.id.ad_stars)
        adView.storeView = adView.findViewById<View>(R.id.ad_store)

        (adView.headlineView as TextView?)?.text = nativeAd.headline

        (adView.bodyView as TextView?)?.let {
            it.visibility = if (nativeAd.body == null) View.INVISIBLE else View.VISIBLE
            it.text = nativeAd.body
        }

        (adView.callToActionView as Button?)?.let {
            it.visibility = if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE
            it.text = nativeAd.callToAction
        }

        (adView.iconView as ImageView?)?.let {
            it.visibility = if (nativeAd.icon == null) View.GONE else View.VISIBLE
            it.setImageDrawable(nativeAd.icon?.drawable)
        }

        (adView.priceView as TextView?)?.let {
            it.visibility = if (nativeAd.price == null) View.INVISIBLE else View.VISIBLE
            it.text = nativeAd.price
        }

        (adView.storeView as TextView?)?.let {
            it.visibility = if (nativeAd.store != null) View.VISIBLE else View.INVISIBLE
            it.text = nativeAd.store
        }

        // Called last, after every asset view has been registered on the ad view.
        adView.setNativeAd(nativeAd)
    }

    /**
     * NotificationChannel exists only from API 26, so callers must stay behind this guard.
     * High importance lets alarm notifications make sound and appear as heads-up.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    inline fun createAlarmNotificationChannel(): NotificationChannel = NotificationChannel("alarm_channel", "Alarm Notification", NotificationManager.IMPORTANCE_HIGH)

    /**
     * Sets the alarm description on the channel it is called on. Like the builder above, it may
     * run only on API 26 or later.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    inline fun NotificationChannel.setAlarmChannelDescription() {
        description = "Channel for alarm notifications"
    }
}
