/*
 * Shows the result of one step challenge from values passed in the launching intent, and lets the
 * user invite friends to it. onCreate compares the steps stored in the local database between the
 * start and end dates with the target goal and the end date, then picks a status text and tick
 * colour. It also lists invitee names, shows the user's name and a flag image, and wires two
 * bottom sheets. The challenge id in postion feeds the friend fetch, the notification data and the
 * invite record. A single lazily built fcmFriendsAdapter is shared by the invite sheet and the
 * friends-list observer, so new emissions refresh a sheet that is already open, and the adapter's
 * add taps come back to onAddClick.
 */
package com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.CallangesDiloage

import android.database.sqlite.SQLiteException
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.iab.omid.library.vungle.processor.DbRepository
import com.example.pedometer.Utilties.ExtenstionFun.Currentdate
import com.example.pedometer.Utilties.ExtenstionFun.showToast
import com.example.pedometer.Utilties.ExtenstionFun.shareReferralLink
import com.examples.pedometer.DomainLayer.DataModel.fcmDataModel.fcmDataModel
import com.examples.pedometer.DomainLayer.DataModel.inviteChallangesSendNotificationDataModel
import com.examples.pedometer.DomainLayer.Interface.OnItemClickListener
import com.examples.pedometer.DomainLayer.ResponseDataModel.FcmNotiResponceModel.Data
import com.examples.pedometer.DomainLayer.ResponseDataModel.FcmNotiResponceModel.Notification
import com.examples.pedometer.DomainLayer.ResponseDataModel.FcmNotiResponceModel.fcmNotfiModel
import com.examples.pedometer.DomainLayer.ViewModel.NetworkDataViewModel
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.PresentationLayer.Adapter.NamesAdapter
import com.examples.pedometer.PresentationLayer.Adapter.fcmFriendsAdapter
import com.examples.pedometer.databinding.ActivityChallangesCompleteDialogeBinding
import com.examples.pedometer.databinding.InfolayoutBinding
import com.examples.pedometer.databinding.InviteBottomshetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ChallangesCompleteDialoge : Hilt_ChallangesCompleteDialoge<ActivityChallangesCompleteDialogeBinding>(), OnItemClickListener {
    @Inject lateinit var repository: DbRepository
    /**
     * Re-read from the stored fcmToken on every add tap and sent as the sender's token in the
     * notification data.
     */
    private var token:String?=null
    val tinyDB:TinyDB by lazy { TinyDB(this)}
    /**
     * Challenge id from the intent, or -1 when the extra is missing; the same value goes to
     * getFcmFriends, the notification data (as text) and the invite record.
     */
    private var postion:Int=0
    private var endDate:String=""
    private var startDate:String=""
    private var targetGoal:String=""
    private var inviteeName:String=""
    /**
     * Holds the deduplicated friends built by the last fcmFriendstList emission; it is cleared and
     * refilled each time.
     */
    private val getFriendList:MutableList<fcmDataModel> = mutableListOf()
    /**
     * One instance for the whole screen, so the rows the observer fills are the rows the invite
     * sheet shows.
     */
    private val adapter:fcmFriendsAdapter by lazy { fcmFriendsAdapter(tinyDB,this) }
    val viewModel : NetworkDataViewModel by viewModels()
    // Guards against starting a second share while one is still running
    private var isActionInProgress = false


    companion object {
        @JvmStatic
        fun isDatePassed(dateString: String): Boolean {
            // The pattern has no time part, so the parsed date is midnight at the start of that
            // day, and it is compared with today's midnight: an end date equal to today is not
            // passed until that day is over. A date that doesn't parse (no end date) is not passed.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // ParsePosition makes parse return null on bad input instead of throwing, which is
            // what lets the empty default end date fall through to false.
            val givenDate = sdf.parse(dateString, ParsePosition(0)) ?: return false
            val currentDate = sdf.parse(sdf.format(Date()))!!
            return givenDate.before(currentDate)
        }
    }


    /**
     * Gives the base class the binding for this screen's layout; the binding property used
     * throughout onCreate comes from it.
     */
    override fun getViewBinding(inflater: LayoutInflater): ActivityChallangesCompleteDialogeBinding {
        return ActivityChallangesCompleteDialogeBinding.inflate(inflater)
    }

    /**
     * Builds an FCM payload addressed to the tapped friend's single fcm_id, with the sender's
     * stored name as the title. The data carries the challenge id as text, the sender's token and
     * the receiver's username. It also sends an invite record with the same challenge id.
     */
    override fun onAddClick(item: fcmDataModel) {
        val myname  = tinyDB.getString("NAME")
        token  = tinyDB.getString("fcmToken",)
        val name = myname.toString()
        val bodyName = "${myname} sent a request for challenges"
        val notification = Notification(name, bodyName)
        val challangesposiition = postion.toString()
        val data = Data(challangesposiition, token, item.username)
        val body = fcmNotfiModel(
            tokens = arrayListOf(item.fcm_id),
            notification = notification,
            data = data,
        )
        val invitemodel = inviteChallangesSendNotificationDataModel(
            senderName = myname,
            receiverName = item.username,
            challengeId = postion
        )
        // The push and the invite record are two separate requests; only the push result reaches
        // the user, through the observer below.
        viewModel.sendNotification(body)
        viewModel.inviteChallengesSendNoti(invitemodel)

        val sendNotificationResult =viewModel.sendNotificationResult
        // One observer per screen, added on the first tap: each send's result is shown once
        if (!sendNotificationResult.hasObservers()) sendNotificationResult.observe(this) { result ->
            Log.d("hellowela", "setupObservers: ${result}")
            result.fold(
                onSuccess = { status ->
                    showToast("send successfully")
                },
                onFailure = { exception ->
                    Log.e("TAG", "Login failed: ${exception.message}")
                    showToast("ERROR")
                }
            )
        }


        // Stores the size of each friendsRequestResult emission under count, registered only once
        // in the same way as the send observer.
        val friendsRequestResult=viewModel.friendsRequestResult
        if (!friendsRequestResult.hasObservers()) friendsRequestResult.observe(this) { result ->
            result.let {
                tinyDB.putInt("count",it.size)
            }
        }

    }

    /**
     * Reads the extras with defaults: empty dates, a goal of "0", an id of -1 and "No Invite" for
     * the invitee text.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        endDate = intent.getStringExtra("End_Date") ?: ""
        var name = intent.getStringExtra("Name") ?: "No Name"
        startDate = intent.getStringExtra("Start_Date") ?: ""
        targetGoal = intent.getStringExtra("targetGoal") ?: "0"
        postion = intent.getIntExtra("challenges_id",-1)
        inviteeName = intent.getStringExtra("inviteename") ?: "No Invite"
        // Starts the friend fetch for this challenge and today's date at once, so the shared
        // adapter may already be filled before the invite sheet is opened.
        viewModel.getFcmFriends(postion,Currentdate())



        Log.d("ProfileData", "Challenge ID: $postion")

        val totalStepsAfterEnd = repository.totalSteps
        // The ended heading, the repository total and the name extra are filled in only when an
        // end date was passed; otherwise those views keep their layout text.
        if (endDate.isNotEmpty()) {
            binding.tvheadingTwo.text = "Ended $endDate"
            binding.tvTotalstepsUser.text = totalStepsAfterEnd.toString()
            binding.tvUserNameTwo.text = "$name"
        } else {
            Log.d("SecondActivity", "No 'End_Date' extra found")
        }


        val originalString = inviteeName
        // Splits on commas, trims each part and drops blanks, so " a, ,b " gives [a, b]. The "No
        // Invite" default is one non-blank entry, so the list is shown with that single row.
        val inviteeList = originalString.split(",")
            .map { it.trim() }
            .filter { it.isNotEmpty() }

        Log.d("DataParsing", "Parsed Names List: $inviteeList")

        Log.d("DataParsing", "Original Invitee String: $originalString")

        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        if (inviteeList.isNotEmpty()) {
            val adapter = NamesAdapter(ArrayList(inviteeList))
            binding.recyclerView.adapter = adapter
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.GONE
            Log.d("RecyclerView", "No invitees to display")
        }



        val myname  = tinyDB.getString("NAME")
        binding.tvUserName.text = myname
        binding.tvName.text = myname
        var totalSteps = 0
        try {
            // The date strings go to the DAO unchanged. On an SQLiteException the error is logged
            // and the total stays 0.
            totalSteps = repository.dao.getTotalStepsBetweenDates(startDate,endDate)
        } catch (e: SQLiteException) {
            Log.e("DatabaseError", "Error fetching total steps between dates: ${e.message}")
        }
        // targetGoal must be integer text. The "0" default means any total, even 0, meets the
        // target.
        val target = targetGoal.toInt()
        // Four cases: goal met and end date not passed gives the green tick; goal missed and date
        // passed gives the expired text; goal met and date passed gives "Complete!"; otherwise it
        // is ongoing with a red tick. For example, a target of 10000, a total of 12000 and an end
        // date of tomorrow take the first branch. The middle two branches set no tint, so the icon
        // keeps its layout colour.
        if (totalSteps >= target && !isDatePassed(endDate)) {
            binding.tvTotalSteps.text = "$totalSteps ${getString(R.string.steps)}"
            binding.tvChallangesDeatail.text = "Challenge Complete before Due Date!"
            val color = ContextCompat.getColor(this, R.color.green)
            binding.ivTickicon.setColorFilter(color)

        }else if (totalSteps < target && isDatePassed(endDate)){
            binding.tvTotalSteps.text = "$totalSteps ${getString(R.string.steps)}"
            binding.tvChallangesDeatail.text = "Challenge Expired Soon"
        }else if (totalSteps >= target && isDatePassed(endDate)){
            binding.tvTotalSteps.text = "$totalSteps ${getString(R.string.steps)}"
            binding.tvChallangesDeatail.text = "Challenge Complete!"
        }else{
            binding.tvTotalSteps.text = "$totalSteps ${getString(R.string.steps)}"
            binding.tvChallangesDeatail.text = "Challenge Ongoing"
            val color = ContextCompat.getColor(this, R.color.red)
            binding.ivTickicon.setColorFilter(color)
        }


        // An empty stored country code falls back to PK. The code is lowercased to form the flag
        // image path, and the same image is loaded into both the flag view and the profile
        // picture.
        val countryCode = tinyDB.getString("COUNTRY_CODE")
        val number = tinyDB.getInt("profilepostion")

        Log.d("profiledata", "setCountryFlag: ${tinyDB.getString("NAME")}")
        var finalCountryCode = countryCode
        if (countryCode.isEmpty()) {
            finalCountryCode = "PK"
        }
        val countryCodeLower = finalCountryCode.lowercase()
        val flagUrl = "https://flagcdn.com/w40/$countryCodeLower.png"

        // Load the image using Glide
        Glide.with(this)
            .load(flagUrl)
            .into(binding.ivFlag)
        Glide.with(this)
            .load(flagUrl)
            .into(binding.ivProfilepicture)



        // Shows the int stored under profilepostion as plain text.
        binding.tvNumber.text=number.toString()
        val username  = tinyDB.getString("NAME")
        // The info sheet is not cancelable, so its cancel button is the only way to close it. Its
        // window background is made transparent.
        binding.ivinfor.setOnClickListener {
            val inflater = LayoutInflater.from(this)
            val infoBinding = InfolayoutBinding.inflate(inflater)
            val bottomSheetDialog = BottomSheetDialog(this)
            bottomSheetDialog.setContentView(infoBinding.root)
            bottomSheetDialog.setCancelable(false)
            infoBinding.tvCancel.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            val dialogWindow = bottomSheetDialog.window
            dialogWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            bottomSheetDialog.show()

        }
        // Captures the stored name and the current challenge id when tapped, and asks for the
        // friend list again each time the sheet opens.
        binding.ivPersonicon.setOnClickListener {
            val sharename = username
            val postion = this.postion
            val inflater = LayoutInflater.from(this)
            val inviteBinding = InviteBottomshetBinding.inflate(inflater)
            val bottomSheetDialog = BottomSheetDialog(this)
            bottomSheetDialog.setContentView(inviteBinding.root)
            bottomSheetDialog.setCancelable(false)
            viewModel.getFcmFriends(postion,Currentdate())
            // Once shown, the sheet is forced fully expanded with dragging off. Together with
            // setCancelable(false), this leaves the cross button as the only way to close it.
            bottomSheetDialog.setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.isDraggable = false // Disable dragging
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            Log.d("getdata", "showInviteBottomSheet: $getFriendList")
            // Attaches the shared adapter, which shows whatever the last emission loaded and
            // updates when the refetch above arrives.
            inviteBinding.rvRecycleView.adapter = adapter


            inviteBinding.ivCross.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            inviteBinding.tvInvite.setOnClickListener {
                if (!isActionInProgress) {
                    isActionInProgress = true
                    // The callback passed to shareReferralLink clears the flag, which lets the
                    // button start another share.
                    shareReferralLink(this, sharename, postion) {
                        isActionInProgress = false
                    }
                }
            }

            val dialogWindow = bottomSheetDialog.window
            dialogWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            bottomSheetDialog.show()
        }

        // Flattens each response's result lists into fcmDataModel rows. Null entries or fields get
        // defaults: "Unknown", "PK", an empty fcm id, 0 steps and status -1.
        viewModel.fcmFriendstList.observe(this@ChallangesCompleteDialoge, Observer {
            Log.d("getdata", "observeFcmFriendsList: $it")
            getFriendList.clear()
            val modelsList = it.flatMap { response ->
                response.result.flatMap { result ->
                    result.results.map { fcmResponse ->
                        fcmDataModel(
                            username = fcmResponse?.username ?: "Unknown",
                            country_code = fcmResponse?.countryCode ?: "PK",
                            fcm_id = fcmResponse?.fcmId ?: "",
                            step = fcmResponse?.steps ?: 0,
                            status = fcmResponse?.status ?: -1
                        )
                    }
                }
            }
            // Keeps one row per username, picking status 1 first, then -1, then the first entry.
            // For example, entries with statuses 0 and 1 keep the 1, while 0 and 2 keep the 0.
            // groupBy keeps each username in the order it first appears.
            val usernameToStatusMap = modelsList.groupBy { it.username }
            val filteredModelsList = usernameToStatusMap.map { (_, entries) ->
                entries.find { it.status == 1 }
                    ?: entries.find { it.status == -1 }
                    ?: entries.first()
            }
            getFriendList.addAll(filteredModelsList)
            adapter.postList.clear()
            // disabledPositions is cleared along with the list, so positions recorded for the
            // previous list do not carry over to the new rows.
            adapter.disabledPositions.clear()
            adapter.postList.addAll(getFriendList)
            adapter.notifyDataSetChanged()
            Log.d("getdata", "Final Filtered and Prioritized List: $getFriendList")
        })

        val sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE)
        val gson = Gson()
    }
}
