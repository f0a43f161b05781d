/*
 * Exercises NetworkDataViewModel through NetworkUseCase and NetworkDataRepositoryImpl over HTTP.
 * The backend it talks to is launched by the companion with Maven, on a free port and an empty
 * temporary database. Each call goes through await, which clears the LiveData the call posts to,
 * makes the call, and idles the main looper until a value arrives. The steps and challenge helpers
 * wrap step inserts and challenge creation with an admin member. The backend's outbox endpoints
 * let tests read the mail and pushes it recorded, and the backend is stopped after the last test.
 */
package com.examples.pedometer.DataLayer.repoimpl

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.examples.pedometer.DataLayer.network.Network
import com.examples.pedometer.DomainLayer.DataModel.AddUserSteps.addUserSteps
import com.examples.pedometer.DomainLayer.DataModel.ChallangesViewmodel.insertChallagneViewmodel
import com.examples.pedometer.DomainLayer.DataModel.InsertUser.InsertUser
import com.examples.pedometer.DomainLayer.DataModel.LoginUser
import com.examples.pedometer.DomainLayer.DataModel.addMyself.addMySelf
import com.examples.pedometer.DomainLayer.DataModel.countryWiseData
import com.examples.pedometer.DomainLayer.DataModel.inviteChallangesSendNotificationDataModel
import com.examples.pedometer.DomainLayer.DataModel.invitechallangesDataModel.invitechallangesDataModel
import com.examples.pedometer.DomainLayer.ResponseDataModel.FcmNotiResponceModel.Data
import com.examples.pedometer.DomainLayer.ResponseDataModel.FcmNotiResponceModel.Notification
import com.examples.pedometer.DomainLayer.ResponseDataModel.FcmNotiResponceModel.fcmNotfiModel
import com.examples.pedometer.DomainLayer.ResponseDataModel.dateDatamodel
import com.examples.pedometer.DomainLayer.ViewModel.NetworkDataViewModel
import com.examples.pedometer.DomainLayer.usecase.NetworkUseCase
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.net.URL

/**
 * The view model's calls through the repository against stubs/backend, started as its README does.
 * Each test keeps to its own names and dates, so they share one database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkDataRepositoryImplTest {
    private val vm = NetworkDataViewModel(NetworkUseCase(NetworkDataRepositoryImpl(
        Network("http://127.0.0.1:$port/").apiService, RuntimeEnvironment.getApplication())))

    /** Runs call and waits for what it posts to live. */
    private fun <T> await(live: MutableLiveData<T>, call: () -> Unit): T {
        // Cleared first so a value left by an earlier call is not taken as this call's result.
        live.value = null
        call()
        repeat(1500) {
            // Posted LiveData values reach value only when the main looper runs, so each round
            // idles it; 1500 rounds of 10 ms allow about 15 seconds.
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing posted; errorMessage=${vm.errorMessage.value}")
    }

    private fun steps(name: String, steps: Int, date: String) =
        assertTrue(await(vm.insertUserStepResult) { vm.addUserSteps(addUserSteps(name, steps, date)) }.isSuccess)

    private fun challenge(type: String, target: String, start: String, end: String, admin: String): Int {
        val created = await(vm._insertChallengeResult) {
            vm.insertchallengessPost(insertChallagneViewmodel("Walk", "daily walk", target, start, end, type))
        }
        // lastRowId in the insert answer is the new challenge's id; the !! fail the test if the
        // backend leaves it out.
        val id = created[0].result[0].meta!!.lastRowId!!
        assertEquals("Insert successful", await(vm._addmyself) { vm.addMySelf(addMySelf(admin, id)) }.content)
        return id
    }

    @Test
    fun loginCodeIsMailedToTheUser() {
        // The code given at login must reach the backend's mail outbox, addressed to the user's
        // email.
        assertTrue(await(vm.loginResult) { vm.loginUser(LoginUser("ann", "123456", "ann@example.com")) }.isSuccess)
        val mail = URL("http://127.0.0.1:$port/outbox/mail").readText()
        assertTrue(mail, mail.contains("\"to\":\"ann@example.com\"") && mail.contains("123456"))
    }

    @Test
    fun todaysStepsAreUpdatedElseAdded() {
        val today = addUserSteps("walker", 1200, "2024-03-10")
        // Updating before any row exists changes nothing (changedDb false). After 1200 is added,
        // updating to 3400 changes the row, and the board then holds a single row of 3400, so the
        // update replaced the count rather than adding a row.
        assertEquals(false, await(vm.updateUserStepResult) { vm.updateUserSteps(today) }[0].result[0].meta?.changedDb)
        steps("walker", 1200, "2024-03-10")
        assertEquals(true, await(vm.updateUserStepResult) { vm.updateUserSteps(today.copy(steps = 3400)) }[0].result[0].meta?.changedDb)
        val board = await(vm.postList) { vm.getPosts("walker", "2024-03-10", "Today") }
        assertEquals(listOf("walker" to 3400), board[0].result[0].results.map { it.username to it.steps })
    }

    @Test
    fun countryAndWorldBoardsRankTodayOrTheLastSevenDays() {
        for ((name, country) in listOf("pk1" to "PK", "pk2" to "PK", "de1" to "DE")) {
            assertTrue(await(vm.insertResult) { vm.insertUser(InsertUser(name, country, "device", "token-$name")) }.isSuccess)
        }
        steps("pk1", 500, "2024-04-10"); steps("pk1", 9000, "2024-04-05"); steps("pk2", 5000, "2024-04-01")
        steps("pk2", 800, "2024-04-10"); steps("de1", 700, "2024-04-10")
        val pk = countryWiseData("PK")
        // For PK on 2024-04-10, Today lists pk2 800 then pk1 500, highest first, with de1 left
        // out.
        val today = await(vm.countryPostList) { vm.getCountryPosts(pk, "Today", "2024-04-10") }
        assertEquals(listOf("pk2" to 800, "pk1" to 500), today[0].result[0].results.map { it.username to it.totalSteps })
        // Weeks adds pk1's 9000 from 04-05 to make 9500, while pk2's 5000 from 04-01 falls outside
        // the seven days and leaves 800.
        val week = await(vm.countryPostList) { vm.getCountryPosts(pk, "Weeks", "2024-04-10") }
        assertEquals(listOf("pk1" to 9500, "pk2" to 800), week[0].result[0].results.map { it.username to it.totalSteps })
        // The world board is not limited to the country passed in: de1's 700 ranks between pk2's
        // 800 and pk1's 500.
        val world = await(vm.worldPostList) { vm.getWorldPosts(pk, "Today", "2024-04-10") }
        assertEquals(listOf("pk2", "de1", "pk1"), world[0].result[0].results.map { it.username })
    }

    @Test
    fun challengeShowsItsMembersTheirStepsAndItsWinners() {
        val id = challenge("TotalSteps", "1000", "2024-05-01", "2024-05-07", "host")
        assertTrue(await(vm.inviteChallengesResult) { vm.inviteChallenges(invitechallangesDataModel("host", "guest", id)) }.content.isSuccess)
        // Host walks 600 + 700 = 1300 and guest 400 inside the challenge dates; outsider's 5000
        // must not count because outsider never joined.
        steps("host", 600, "2024-05-02"); steps("host", 700, "2024-05-03"); steps("guest", 400, "2024-05-02")
        steps("outsider", 5000, "2024-05-02")

        val row = await(vm.getChallangesList) { vm.Challanges("2024-05-10", "host") }[0].result[0].results.single { it.id == id }
        // Members come back as one comma-joined string in no fixed order, so they are compared as
        // a set.
        assertEquals(setOf("host", "guest"), row.usernames!!.split(", ").toSet())
        // 1300 is host's total over the challenge days, and is_admin is 1 for host, whom
        // challenge() added as admin.
        assertEquals(1300 to 1, row.total_steps to row.is_admin)
        val friends = await(vm.postList) { vm.getPosts("guest", "2024-05-03", "Weeks") }
        // Guest's weekly board lists only fellow members, ranked by steps, so outsider's 5000 is
        // absent.
        assertEquals(listOf("host" to 1300, "guest" to 400), friends[0].result[0].results.map { it.username to it.steps })
        // Asked on 2024-05-08, after the 05-07 end, with a target of 1000: host's 1300 makes host
        // the only winner, and guest's 400 does not count.
        val winners = await(vm.winnerFriendstList) { vm.winnerFriendsList(dateDatamodel("2024-05-08"), "guest") }
        assertEquals(listOf("Walk" to listOf("host")), winners[0].result.map { it.challangeName to it.winners })
    }

    @Test
    fun joiningTwiceIsAnErrorAnswerThatReachesTheErrorPath() {
        val id = challenge("TopSteps", "500", "2024-07-01", "2024-07-03", "twice")
        val again = await(vm._addmyself) { vm.addMySelf(addMySelf("twice", id)) }.content
        // A second join by the same user is refused by the backend with HTTP 400 naming a UNIQUE
        // conflict. That text arrives as the posted content instead of leaving await to time out.
        assertTrue(again, again.startsWith("Error: HTTP 400") && again.contains("UNIQUE"))
    }

    @Test
    fun requestIsListedThenAcceptedAndRemoved() {
        for (name in listOf("inviter", "invitee")) await(vm.insertResult) { vm.insertUser(InsertUser(name, "PK", "device", "token-$name")) }
        val id = challenge("TopSteps", "500", "2024-06-01", "2024-06-30", "inviter")
        val send = inviteChallangesSendNotificationDataModel("inviter", "invitee", id)
        assertTrue(await(vm._inviteChallengesSendNotiResult) { vm.inviteChallengesSendNoti(send) }.isSuccess)
        fun status() = await(vm.fcmFriendstList) { vm.getFcmFriends(id, "2024-06-02") }[0].result[0].results
            .associate { it?.username to it?.status }
        // Other tests' users may appear, so only these two are compared: the inviter has status 1
        // and the invitee 0 until accepted.
        assertEquals(mapOf("inviter" to 1, "invitee" to 0), status().filterKeys { it in setOf("inviter", "invitee") })

        val request = await(vm.friendsRequestResult) { vm.friendRequest("invitee") }.single()
        assertEquals(listOf("inviter", "$id", "token-inviter"),
            listOf(request.username, request.notification?.challengeId, request.notification?.fcmSender))
        val accepted = fcmNotfiModel(arrayListOf("token-inviter"), Notification("invitee", "invitee Accept your Challenges"), Data())
        assertTrue(await(vm.sendNotificationResult) { vm.sendNotification(accepted) }.isSuccess)
        assertTrue(URL("http://127.0.0.1:$port/outbox/push").readText().contains("invitee Accept your Challenges"))
        await(vm.inviteChallengesResult) { vm.inviteChallenges(invitechallangesDataModel("inviter", "invitee", id)) }
        assertTrue(await(vm._deleteFriendResult) { vm.deleteFriend(request.id) }.isSuccess)
        // deleteFriend already leaves the request list empty without a new fetch; the fetch after
        // it confirms the backend dropped the request.
        assertEquals(emptyList<Any>(), vm.friendsRequestResult.value)
        assertEquals(emptyList<Any>(), await(vm.friendsRequestResult) { vm.friendRequest("invitee") })
        assertEquals(1, status()["invitee"])
    }

    companion object {
        /**
         * ServerSocket(0) lets the system pick a free port, and the socket is closed at once so
         * the backend can bind it.
         */
        private val port = ServerSocket(0).use { it.localPort }
        private lateinit var backend: Process

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Only the unique path is kept: the file is deleted so the backend starts with no
            // database file there.
            val db = File.createTempFile("pedometer", ".db").apply { delete() }
            val log = File.createTempFile("backend", ".log")
            backend = ProcessBuilder("mvn", "-q", "-f", "stubs/backend/pom.xml", "compile", "exec:java",
                "-Dbackend.port=$port", "-Dbackend.db=$db").redirectErrorStream(true).redirectOutput(log).start()
            // Polls up to 1200 times at 100 ms, about two minutes, because Maven may compile
            // first. A successful connect means the backend is listening, and a dead process fails
            // at once with its log.
            repeat(1200) {
                if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return
                check(backend.isAlive) { log.readText() }
                Thread.sleep(100)
            }
            throw AssertionError("backend did not start: " + log.readText())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.destroy()
    }
}
