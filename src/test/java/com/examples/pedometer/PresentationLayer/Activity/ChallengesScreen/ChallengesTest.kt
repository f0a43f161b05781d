/*
 * Drives the challenge screens under Robolectric with a paused main looper, against the backend
 * started once for the class, and reads backend state back through ChallengeWorld. TinyDB NAME
 * names the current user and is set before each screen is built. create submits
 * ChallengesActivity, and rows and friendRow lay out a RecyclerView so its rows exist as views.
 * status opens the challenge status dialog from extras, and walked writes local step rows. invite
 * chains registration, creation, the token and the invite sheet's Add tap, then waits for the
 * request and the push; names go through user() so runs do not collide.
 */
package com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen

import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.example.pedometer.DomainLayer.db.DailEntity
import com.example.pedometer.DomainLayer.db.StepDatabase
import com.examples.pedometer.DataLayer.FirebaseFcm.MyFirebaseMessagingService
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.AllChallengesShow.AllChallengesShowActivity
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.CallangesDiloage.ChallangesCompleteDialoge
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.ChallengeWorld.challenges
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.ChallengeWorld.day
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.ChallengeWorld.pushes
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.ChallengeWorld.register
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.ChallengeWorld.requests
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.ChallengeWorld.user
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.ChallengeWorld.waitFor
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.CreateChallenges.ChallengesActivity
import com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen.HistoryData.HistoryActivity
import com.examples.pedometer.PresentationLayer.Activity.FriendsNotification.FriendNotification
import com.examples.pedometer.PresentationLayer.Activity.MainActivity
import com.examples.pedometer.PresentationLayer.Adapter.fcmFriendsAdapter
import com.examples.pedometer.TestBackend
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 24 to 30: challenges and challenge requests, on their screens, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ChallengesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestBackend.start()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val tinyDB = TinyDB(app)

    /** Fills the create screen (a new one, or [on]) as the user and taps Create; returns the screen it leads to, if any. */
    private fun create(user: String, name: String, start: String, end: String, on: ChallengesActivity? = null): Intent? {
        tinyDB.putString("NAME", user)
        // The 5000 goal becomes the challenge target that the list shows later.
        tinyDB.putInt("STEPSGOAL", 5000)
        val screen = on ?: Robolectric.buildActivity(ChallengesActivity::class.java).setup().get()
        // A new screen is used only once its interstitial ad is loaded; a screen passed in has
        // already been through this wait.
        waitFor("the interstitial") { on != null || screen.interstitialAd != null }
        screen.binding.edName.setText(name)
        screen.binding.edDescription.setText("Walk more")
        // Dates are set as the buttons' text, which is what the screen submits.
        screen.binding.btnStartDate.text = start
        screen.binding.btnEndDate.text = end
        screen.binding.btnCreateChallenge.performClick()
        waitFor("the next screen") {
            // Done when a started activity is queued or the latest toast ends with empty, as the
            // refusal Name cannot be empty does.
            shadowOf(app).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast().orEmpty().endsWith("empty")
        }
        // nextStartedActivity takes the queued start, so a later create on the same screen waits
        // for a new one; null means the form was refused.
        return shadowOf(app).nextStartedActivity
    }

    private fun rows(list: RecyclerView): List<View> {
        waitFor("rows") { list.adapter?.itemCount ?: 0 > 0 }
        // Laying out into a 1080 by 5000 box makes the RecyclerView create its row views;
        // childCount counts only the rows placed in that box.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The invite sheet's row of that user, scrolled to as a user would. */
    private fun friendRow(list: RecyclerView, name: String): View {
        val position = (list.adapter as fcmFriendsAdapter).postList.indexOfFirst { it.username == name }
        // Scrolling before an exact measure and layout brings the row on screen, so its view
        // holder exists for the lookup.
        list.scrollToPosition(position)
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(5000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun createdChallengeIsListedWithItsTarget() {
        val ana = user("ana")
        val next = create(ana, "Morning walk", day(-1), day(5))
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // is_admin is 1: the creator becomes the challenge's admin.
        assertEquals(1, challenges(ana).single().is_admin)

        val list = Robolectric.buildActivity(AllChallengesShowActivity::class.java).setup().get()
        val row = rows(list.binding.challangeRecyclerView).single()
        assertEquals("Morning walk", row.text(R.id.name))
        // The row shows the end date, day(5), and the 5000 goal set by create as its target.
        assertEquals(day(5), row.text(R.id.date))
        assertEquals("5000", row.text(R.id.tvSteps))
    }

    @Test
    fun emptyNameIsRefused() {
        val noname = user("noname")
        assertNull(create(noname, "", day(0), day(3)))
        assertEquals("Name cannot be empty", ShadowToast.getTextOfLatestToast())
        // Without the reset, create's wait would see the first refusal toast and return before the
        // second attempt is handled.
        ShadowToast.reset()
        // A name made only of punctuation is refused with the same message.
        assertNull(create(noname, "!?", day(0), day(3)))
        assertEquals("Name cannot be empty", ShadowToast.getTextOfLatestToast())
        assertTrue(challenges(noname).isEmpty())
    }

    @Test
    fun secondChallengeOnTheSameScreenIsCreatedOnce() {
        val twice = user("twice23")
        // Stored here because this screen is built before create() would store the goal.
        tinyDB.putInt("STEPSGOAL", 5000)
        val screen = Robolectric.buildActivity(ChallengesActivity::class.java).setup().get()
        create(twice, "First walk", day(0), day(3), screen)
        create(twice, "Second walk", day(0), day(3), screen)
        // One toast per successful creation; the second create reuses the screen and so skips the
        // ad wait.
        assertEquals(2, ShadowToast.shownToastCount())
        // Each name appears once; they are sorted because the list order is not asserted.
        assertEquals(listOf("First walk", "Second walk"), challenges(twice).mapNotNull { it.name }.sorted())
    }

    @Test
    fun historyShowsOnlyEndedChallenges() {
        val hist = user("hist")
        create(hist, "Old run", day(-10), day(-2))
        create(hist, "New run", day(-1), day(4))
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        // Old run ended on day(-2), so it is the only row; New run ends on day(4) and is left out.
        val row = rows(history.binding.challangeRecyclerView).single()
        assertEquals("Old run", row.text(R.id.name))
        // With a row shown, the no-data image is hidden.
        assertEquals(View.GONE, history.binding.ivNoDATA.visibility)
    }

    /** The status dialog as a row of the home list opens it (ChallengeAdapter's extras). */
    private fun status(user: String, id: Int, start: String, end: String, target: String, members: String): ChallangesCompleteDialoge {
        tinyDB.putString("NAME", user)
        val intent = Intent(app, ChallangesCompleteDialoge::class.java)
            .putExtra("End_Date", end).putExtra("Name", "Walk").putExtra("targetGoal", target)
            .putExtra("Start_Date", start).putExtra("challenges_id", id).putExtra("inviteename", members)
        return Robolectric.buildActivity(ChallangesCompleteDialoge::class.java, intent).setup().get()
    }

    private fun walked(vararg days: Pair<String, Int>) {
        // Opens the app's note_database directly; main-thread queries are allowed because the test
        // runs on that thread.
        val db = Room.databaseBuilder(app, StepDatabase::class.java, "note_database").allowMainThreadQueries().build()
        days.forEach { (date, steps) -> db.noteDoa().insertNote(DailEntity(0, steps, date, 0.0, 0.0, 0L, 0, 0, "10")) }
        db.close()
    }

    @Test
    fun statusDialogCountsTheStepsInTheChallengeDates() {
        // day(-1) 3000 and day(0) 2500 fall inside the challenge from day(-1) to day(5) and sum to
        // 5500; day(-9)'s 1000 does not.
        walked(day(-1) to 3000, day(0) to 2500, day(-9) to 1000)
        tinyDB.putInt("profilepostion", 2)
        val dialog = status("dia", 7, day(-1), day(5), "5000", "dia, bob")
        assertEquals("5500 Steps", dialog.binding.tvTotalSteps.text.toString())
        // 5500 reaches the 5000 target before the end date.
        assertEquals("Challenge Complete before Due Date!", dialog.binding.tvChallangesDeatail.text.toString())
        // This total counts every walked row: 3000 + 2500 + 1000 = 6500.
        assertEquals("6500", dialog.binding.tvTotalstepsUser.text.toString())
        // Two members, from the comma-separated names dia, bob.
        assertEquals("2", dialog.binding.tvNumber.text.toString())
        assertEquals(listOf("dia", "bob"), rows(dialog.binding.recyclerView).map { it.text(R.id.tvName) })

        dialog.binding.ivinfor.performClick()
        val info = ShadowDialog.getLatestDialog()
        info.findViewById<View>(R.id.tvCancel).performClick()
        // Cancel in the info dialog dismisses it.
        assertTrue(!info.isShowing)
    }

    @Test
    fun endedChallengeSaysWhetherItsTargetWasMet() {
        walked(day(-6) to 1200)
        val dialog = status("late", 8, day(-7), day(-1), "5000", "late")
        assertEquals("1200 Steps", dialog.binding.tvTotalSteps.text.toString())
        // The range day(-7) to day(-1) has ended with 1200 of 5000, so the target is missed.
        assertEquals("Challenge Expired Soon", dialog.binding.tvChallangesDeatail.text.toString())
        val met = status("late", 8, day(-7), day(-1), "1000", "late")
        // The same steps against a 1000 target count as met.
        assertEquals("Challenge Complete!", met.binding.tvChallangesDeatail.text.toString())
    }

    @Test
    fun statusDialogOpensWithoutAnEndDate() {
        val dialog = Robolectric.buildActivity(ChallangesCompleteDialoge::class.java).setup().get()
        // Without extras the dialog still opens and shows zero steps.
        assertEquals("0 Steps", dialog.binding.tvTotalSteps.text.toString())
    }

    /**
     * The recipient token of a recorded push.
     */
    private fun JsonObject.to() = getAsJsonArray("tokens")[0].asString

    /** inviter creates a challenge and invites invitee from the status dialog's sheet; returns the challenge id. */
    private fun invite(inviter: String, invitee: String): Int {
        register(inviter, "token-$inviter")
        register(invitee, "token-$invitee")
        create(inviter, "Duel", day(0), day(6))
        val id = challenges(inviter).single().id!!
        // Gives the app token-inviter as its own token, which the invite push then carries as
        // fcm_sender.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("token-$inviter")
        val dialog = status(inviter, id, day(0), day(6), "5000", inviter)
        dialog.binding.ivPersonicon.performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val friends = sheet.findViewById<RecyclerView>(R.id.rvRecycleView)!!
        rows(friends)
        // The inviter is already a member, so the sheet shows Friend instead of Add.
        assertEquals("Friend", friendRow(friends, inviter).text(R.id.tvAdd))
        val friend = friendRow(friends, invitee)
        assertEquals("Add", friend.text(R.id.tvAdd))
        friend.findViewById<View>(R.id.tvAdd).performClick()
        // The row is looked up again after the tap, and its button must now be disabled.
        assertTrue(!friendRow(friends, invitee).findViewById<View>(R.id.tvAdd).isEnabled)
        // The request is recorded and the push sent in the background, so both are polled.
        waitFor("the request") { requests(invitee).isNotEmpty() && pushes().any { it.to() == "token-$invitee" } }
        return id
    }

    @Test
    fun inviteSendsThePushAndRecordsTheRequest() {
        val (inviter, invitee) = user("inviter") to user("invitee")
        val id = invite(inviter, invitee)
        val push = pushes().last { it.to() == "token-$invitee" }
        assertEquals(inviter, push.getAsJsonObject("notification")["title"].asString)
        // The push names the inviter as its title and carries the challenge id and the inviter's
        // token as data.
        assertEquals(id.toString(), push.getAsJsonObject("data")["challenge_id"].asString)
        assertEquals("token-$inviter", push.getAsJsonObject("data")["fcm_sender"].asString)
        val request = requests(invitee).single()
        assertEquals(inviter, request.username)
        assertEquals(id.toString(), request.notification!!.challengeId)
    }

    @Test
    fun inviteLinkIsShared() {
        val dialog = status("sharer", 12, day(0), day(3), "5000", "sharer")
        dialog.binding.ivPersonicon.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvInvite).performClick()
        waitFor("the chooser") { shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://referrals.example/?username=sharer&challengesId=12"))
    }

    private fun requestsScreen(user: String): List<View> {
        tinyDB.putString("NAME", user)
        val screen = Robolectric.buildActivity(FriendNotification::class.java).setup().get()
        return rows(screen.binding.recyclerView)
    }

    @Test
    fun acceptedRequestJoinsTheChallengeAndTellsTheInviter() {
        val (host, guest) = user("host") to user("guest")
        val id = invite(host, guest)
        val row = requestsScreen(guest).single()
        assertEquals("$host sent you a challenge", row.text(R.id.tvFriendHeading))
        row.findViewById<View>(R.id.btnAccept).performClick()
        // Accepting runs in the background; the reply push to the host marks it done.
        waitFor("the accepted push") { pushes().any { it.to() == "token-$host" } }

        val joined = challenges(guest).single()
        assertEquals(id, joined.id)
        // The guest joined the inviter's challenge, so both are members.
        assertEquals(setOf(host, guest), joined.usernames!!.split(", ").toSet())
        val accepted = pushes().last { it.to() == "token-$host" }
        // The reply's challenge_id is received, with the guest as its title.
        assertEquals("received", accepted.getAsJsonObject("data")["challenge_id"].asString)
        assertEquals(guest, accepted.getAsJsonObject("notification")["title"].asString)
        // The accepted request is removed too, possibly after the push, so it is polled.
        waitFor("the request to go") { requests(guest).isEmpty() }
    }

    @Test
    fun challengeJoinedAfterAScreenClosedIsListed() {
        val (host, guest) = user("keeper") to user("joiner")
        val id = invite(host, guest)
        tinyDB.putString("NAME", guest)
        val requests = Robolectric.buildActivity(FriendNotification::class.java).setup()
        rows(requests.get().binding.recyclerView).single().findViewById<View>(R.id.btnAccept).performClick()
        waitFor("the accepted push") { pushes().any { it.to() == "token-$host" } }
        // The list is opened only after the requests screen is destroyed, and must still show the
        // joined challenge.
        requests.pause().stop().destroy()

        val list = Robolectric.buildActivity(AllChallengesShowActivity::class.java).setup().get()
        assertEquals("Duel", rows(list.binding.challangeRecyclerView).single().text(R.id.name))
        assertEquals(id, challenges(guest).single().id)
    }

    @Test
    fun acceptingTwoRequestsTellsEachInviterOnce() {
        val (first, second, guest) = Triple(user("first"), user("second"), user("twice"))
        invite(first, guest)
        invite(second, guest)
        tinyDB.putString("NAME", guest)
        val screen = Robolectric.buildActivity(FriendNotification::class.java).setup().get()
        listOf(first, second).forEach { host ->
            rows(screen.binding.recyclerView).single { it.text(R.id.tvFriendHeading).startsWith(host) }
                .findViewById<View>(R.id.btnAccept).performClick()
            waitFor("$host's accepted push") { pushes().any { it.to() == "token-$host" } }
        }
        // Each inviter gets exactly one reply push, so accepting the second request does not
        // notify the first inviter again.
        assertEquals(listOf(1, 1), listOf(first, second).map { host -> pushes().count { it.to() == "token-$host" } })
    }

    @Test
    fun declinedRequestIsRemovedWithoutJoining() {
        val decliner = user("decliner")
        invite(user("asker"), decliner)
        requestsScreen(decliner).single().findViewById<View>(R.id.btnDecline).performClick()
        // Declining removes the request in the background; the guest then belongs to no challenge.
        waitFor("the request to go") { requests(decliner).isEmpty() }
        assertTrue(challenges(decliner).isEmpty())
    }
}
