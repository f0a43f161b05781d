package com.examples.pedometer.PresentationLayer.Activity.ChallengesScreen

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.example.pedometer.Utilties.ExtenstionFun.Currentdate
import com.examples.pedometer.DataLayer.network.Network
import com.examples.pedometer.DataLayer.repoimpl.NetworkDataRepositoryImpl
import com.examples.pedometer.DomainLayer.DataModel.ChallangesViewmodel.insertChallagneViewmodel
import com.examples.pedometer.DomainLayer.DataModel.InsertUser.InsertUser
import com.examples.pedometer.DomainLayer.DataModel.addMyself.addMySelf
import com.examples.pedometer.DomainLayer.ResponseDataModel.GetChallangesModel.GetChallangesResults
import com.examples.pedometer.DomainLayer.ResponseDataModel.NotificationDataModel.FriendsData
import com.examples.pedometer.DomainLayer.ViewModel.NetworkDataViewModel
import com.examples.pedometer.DomainLayer.usecase.NetworkUseCase
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.LocalDate

/** What the challenge tests read from and put into the backend replacement, through the app's view model. */
object ChallengeWorld {
    private const val BASE = "http://127.0.0.1:8787/"

    private fun vm() =
        NetworkDataViewModel(NetworkUseCase(NetworkDataRepositoryImpl(Network(BASE).apiService, RuntimeEnvironment.getApplication())))

    /** Names of this run: the backend replacement may outlive it. */
    private val run = System.currentTimeMillis().toString(36)
    fun user(name: String) = "$name-$run"

    /** Today moved by the given days, as the app writes dates. */
    fun day(offset: Long): String = LocalDate.parse(Currentdate()).plusDays(offset).toString()

    /** Runs the main looper, and waits for the app's background calls, until done() holds. */
    fun waitFor(what: String, done: () -> Boolean) {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun <T> await(live: MutableLiveData<T>, call: () -> Unit): T {
        live.value = null
        call()
        var value: T? = null
        waitFor("a result") { live.value?.also { value = it } != null }
        return value!!
    }

    fun register(name: String, token: String) {
        val vm = vm()
        await(vm.insertResult) { vm.insertUser(InsertUser(name, "PK", "device-$name", token)) }
    }

    /** A challenge with admin as its only member; its id. */
    fun challenge(admin: String, name: String, start: String, end: String): Int {
        val vm = vm()
        val id = await(vm._insertChallengeResult) { vm.insertchallengessPost(insertChallagneViewmodel(name, "Walk", "5000", start, end, "TopSteps")) }
            .single().result.single().meta!!.lastRowId!!
        await(vm._addmyself) { vm.addMySelf(addMySelf(admin, id)) }
        return id
    }

    fun challenges(name: String): List<GetChallangesResults> = vm().let { vm ->
        await(vm.getChallangesList) { vm.Challanges(Currentdate(), name) }.flatMap { it.result }.flatMap { it.results }
    }

    fun requests(name: String): List<FriendsData> = vm().let { vm -> await(vm.friendsRequestResult) { vm.friendRequest(name) } }

    /** The push relay's outbox, oldest first. */
    fun pushes(): List<JsonObject> =
        JsonParser.parseString(URL(BASE + "outbox/push").readText()).asJsonArray
            .map { it.asJsonObject.getAsJsonObject("message") }
}
