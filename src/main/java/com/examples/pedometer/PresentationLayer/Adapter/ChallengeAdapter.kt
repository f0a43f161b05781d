/*
 * Shows the home screen's challenge cards plus one trailing card that opens challenge creation.
 * While binding a challenge, it checks whether the challenge has ended above its target. If no
 * history row exists for its dates, it stores one through the repository's DAO, tells the listener
 * via onwinner and shows a toast. Tapping a challenge card opens ChallangesCompleteDialoge with
 * the challenge details, and taps are throttled through a click time shared by every instance.
 */
package com.examples.pedometer.PresentationLayer.Adapter

import android.content.Intent
import android.database.sqlite.SQLiteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.pedometer.DomainLayer.db.HistoryData
import com.example.pedometer.Utilties.ExtenstionFun.beGone
import com.example.pedometer.Utilties.ExtenstionFun.beVisible
import com.example.pedometer.Utilties.ExtenstionFun.showToast
import com.examples.pedometer.DomainLayer.DataModel.GetChallengesModel
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.CallangesDiloage.ChallangesCompleteDialoge
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.CreateChallenges.ChallengesActivity
import com.examples.pedometer.PresentationLayer.Activity.MainActivity
import com.examples.pedometer.databinding.ItemChallangeBinding
import com.iab.omid.library.vungle.processor.DbRepository
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChallengeAdapter(
    private val context: MainActivity,
    private val repository: DbRepository,
    tinyDB: TinyDB,
    private val listener: MainActivity
) : RecyclerView.Adapter<ChallengeAdapter.ViewHolder>() {

    /**
     * Holds challenges only; the create card is not in this list and always sits at index
     * postList.size.
     */
    val postList = ArrayList<GetChallengesModel>()


    override fun getItemCount(): Int {
        // One extra item for the "create challenge" card
        return postList.size + 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // With 3 challenges there are 4 rows and position 3 is the create card; with no
        // challenges, position 0 is the create card.
        if (postList.isEmpty() || position == postList.size) {
            // Handle the extra item
            holder.setupExtraItem()
        } else {

            val currentItem = postList[position]
            // Cycles four backgrounds; for example, position 6 gives 2, which selects card_four.
            val colorPosition = position % 4
            when (colorPosition) {

                1 -> holder.binding.clBackground.setBackgroundResource(R.drawable.card_three)

                2 -> holder.binding.clBackground.setBackgroundResource(R.drawable.card_four)

                3 -> holder.binding.clBackground.setBackgroundResource(R.drawable.card_two)


                0 -> holder.binding.clBackground.setBackgroundResource(R.drawable.card_one)

            }
            Log.d("checktoptotal", "bind: ${currentItem.target}")
            holder.binding.apply {

                name.text = currentItem.name
                val dateend = currentItem.end_date
                date.text = dateend
                val id = currentItem.id
                Log.d("checktoptotal", "bind: $id")
                Log.d("checktoptotal", "bind: $dateend")
                val isAdmin: Int = currentItem.is_admin
                Log.d("checktoptotal", "bind: $isAdmin")

                // The end date parses to midnight at the start of that day and is compared with
                // the current time, so an end date of today already counts as ended.
                val hasEnded = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.getDefault()
                ).parse(dateend)?.before(Date())
                val totalsteps = currentItem.totalSteps

                // Needs strictly more steps than the target, so 10000 steps on a 10000 target does
                // not qualify.
                if (hasEnded == true && totalsteps > currentItem.target.toInt()) {
                    // Expired challenge above its target: record it in history once
                    var stepDao = repository.dao

                    var historyByDates: HistoryData? = null
                    // A failed lookup is logged and leaves historyByDates null, so the insert path
                    // below still runs.
                    try {
                        historyByDates =
                            stepDao.getHistoryByDates(currentItem.start_date, dateend)
                    } catch (e: SQLiteException) {
                        Log.e("DatabaseError", "Error fetching history by dates: ${e.message}")
                    }

                    Log.d("checktoptotal", "bind: $historyByDates")

                    // A row already stored for the same start and end dates means this challenge
                    // was handled, so rebinding the card does not insert again, notify or toast.
                    if (historyByDates == null) {
                        val historyData = HistoryData(
                            name = currentItem.name,
                            start_date = currentItem.start_date,
                            end_date = currentItem.end_date,
                            totalSteps = currentItem.totalSteps,
                            postion = id,
                            noteId = 0
                        )
                        try {
                            stepDao.insertHistoryNote(historyData)
                        } catch (e: SQLiteException) {
                            Log.e("DatabaseError", "Error inserting history: ${e.message}")
                        }
                        // Called even if the insert just failed.
                        listener.onwinner(id)



                        context.showToast("This challenge has expired and steps exceeded the target goal")
                    }
                }
                // This card shows the steps walked, not the target.
                tvSteps.text = totalsteps.toString()
                btnCreateChallenge.visibility = View.GONE
                txtChallengeName.visibility = View.GONE
                // A holder last bound as the create card has these hidden
                name.visibility = View.VISIBLE
                date.visibility = View.VISIBLE
                tvSteps.visibility = View.VISIBLE

            }
        }
        // The listener is set on every bind, for challenge and create cards alike, and captures
        // the position of that bind.
        holder.binding.rootView.setOnClickListener {

            // Ignore clicks that follow the previous one within 300 ms
            val currentClickTime = System.currentTimeMillis()
            if ((currentClickTime - lastClickTime) >= 300) {
                // Stored only for accepted clicks, so the 300 ms window counts from the last tap
                // that went through.
                lastClickTime = currentClickTime

                // The create card's position equals postList.size, so a tap on that row opens
                // nothing here; its button has its own listener.
                if (position != postList.size) {
                    val currentItem = postList[position]
                    val name = currentItem.name
                    val end = currentItem.end_date
                    val target = currentItem.target
                    val start = currentItem.start_date
                    val ids = currentItem.id
                    val invitename = currentItem.inviteeName
                    val intent = Intent(context, ChallangesCompleteDialoge::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // Passes the challenge's fields under these keys, with the target still as the
                    // string held in the model.
                    intent.putExtra("End_Date", end)
                    intent.putExtra("Name", name)
                    intent.putExtra("targetGoal", target)
                    intent.putExtra("Start_Date", start)
                    intent.putExtra("challenges_id", ids)
                    intent.putExtra("inviteename",invitename)
                    context.startActivity(intent)
                    Log.d("invitefriends", "bind: $invitename")

                }
            }


        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChallangeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemChallangeBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Turns a holder into the create card: it shows the heading and button, hides the
         * challenge fields and sets its own background. The challenge branch of onBindViewHolder
         * makes the fields visible again when the holder is reused.
         */
        fun setupExtraItem() {

            binding.apply {
                txtChallengeName.text = context.getString(R.string.challenage_heading)
                btnCreateChallenge.beVisible()
                txtChallengeName.beVisible()
                name.beGone()
                date.beGone()
                tvSteps.beGone()
                clBackground.setBackgroundResource(R.drawable.challange_bg)

            }


            // Opens ChallengesActivity to make a new challenge.
            binding.btnCreateChallenge.setOnClickListener {
                context.startActivity(Intent(context, ChallengesActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

            }
        }

    }

    companion object {
        /**
         * Lives in the companion, so one value throttles taps across all ChallengeAdapter
         * instances and rows.
         */
        var lastClickTime: Long = 0
    }

}
