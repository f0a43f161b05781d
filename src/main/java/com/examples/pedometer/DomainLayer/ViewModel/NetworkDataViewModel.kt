/*
 * Connects the screens to the repository behind a NetworkUseCase. Each public method starts a
 * coroutine on the IO dispatcher, makes one request, and routes the outcome into one of the
 * LiveData holders declared at the top. Most methods post isLoading true first. They then send the
 * repository's flow through a per-request error handler in catch and a per-request collector, each
 * given this view model. Login, notification, FCM-friend and winner requests instead run an action
 * object's invokeSuspend, and failures are dealt with in the method itself. Each call gets its own
 * coroutine, so repeated or overlapping requests post their results in whatever order they finish.
 */
package com.examples.pedometer.DomainLayer.ViewModel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.examples.pedometer.DomainLayer.DataModel.AddUserSteps.addUserSteps
import com.examples.pedometer.DomainLayer.DataModel.ChallangesViewmodel.insertChallagneViewmodel
import com.examples.pedometer.DomainLayer.DataModel.InsertUser.InsertUser
import com.examples.pedometer.DomainLayer.DataModel.LoginUser
import com.examples.pedometer.DomainLayer.DataModel.addMyself.addMySelf
import com.examples.pedometer.DomainLayer.DataModel.countryWiseData
import com.examples.pedometer.DomainLayer.DataModel.inviteChallangesAcceptNotificationDataModel
import com.examples.pedometer.DomainLayer.DataModel.inviteChallangesSendNotificationDataModel
import com.examples.pedometer.DomainLayer.DataModel.invitechallangesDataModel.invitechallangesDataModel
import com.examples.pedometer.DomainLayer.ResponseDataModel.FcmFrinedsDataModel.fcmFriend
import com.examples.pedometer.DomainLayer.ResponseDataModel.FcmNotiResponceModel.fcmNotfiModel
import com.examples.pedometer.DomainLayer.ResponseDataModel.GetChallangesModel.GetChallangeDataModel
import com.examples.pedometer.DomainLayer.ResponseDataModel.GetDataCountryWise.CountryDataMode
import com.examples.pedometer.DomainLayer.ResponseDataModel.GetUserModel.PostDataModel
import com.examples.pedometer.DomainLayer.ResponseDataModel.InsertChanllagesModel.challangesModel
import com.examples.pedometer.DomainLayer.ResponseDataModel.NotificationDataModel.FriendsData
import com.examples.pedometer.DomainLayer.ResponseDataModel.UpdateDataModel.UpdateDataModel
import com.examples.pedometer.DomainLayer.ResponseDataModel.WinnerDataModel.winnerDataModel
import com.examples.pedometer.DomainLayer.ResponseDataModel.dateDatamodel
import com.examples.pedometer.DomainLayer.Wrapper.Event
import com.examples.pedometer.DomainLayer.usecase.NetworkUseCase
import com.examples.pedometer.Extra.Utilties.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Every method either calls useCase.repo directly or hands this view model to a helper object that
 * does the work.
 */
class NetworkDataViewModel(val useCase: NetworkUseCase) : ViewModel() {
    /**
     * Each underscore holder and its unprefixed partner are the same object, not a read-only view,
     * so a value set through either name reaches observers of both.
     */
    val _postList = MutableLiveData<List<PostDataModel>>()
    val postList: MutableLiveData<List<PostDataModel>> = _postList

    val _fcmFriendstList = MutableLiveData<List<fcmFriend>>()
    val fcmFriendstList: MutableLiveData<List<fcmFriend>> = _fcmFriendstList

    val _winnerFriendstList = MutableLiveData<List<winnerDataModel>>()
    val winnerFriendstList: MutableLiveData<List<winnerDataModel>> = _winnerFriendstList

    val _countryPostList = MutableLiveData<List<CountryDataMode>>()
    val countryPostList: MutableLiveData<List<CountryDataMode>> = _countryPostList

    val _worldPostList = MutableLiveData<List<CountryDataMode>>()
    val worldPostList: MutableLiveData<List<CountryDataMode>> = _worldPostList

    val _getChallangesList = MutableLiveData<List<GetChallangeDataModel>>()
    val getChallangesList: MutableLiveData<List<GetChallangeDataModel>> = _getChallangesList

    /**
     * Holds a kotlin Result, so observers must check for success or failure before reading the
     * item.
     */
    val _insertResult = MutableLiveData<Result<InsertUserDataModelItem>>()
    val insertResult: MutableLiveData<Result<InsertUserDataModelItem>> = _insertResult

    /**
     * This holder, like the other underscore fields below that have no second name, is reached
     * only through its underscore name.
     */
    val _insertChallengeResult = MutableLiveData<List<challangesModel>>()

    val _insertUserStepResult = MutableLiveData<Result<String>>()
    val insertUserStepResult: MutableLiveData<Result<String>> = _insertUserStepResult

    val _inviteChallengesResult = MutableLiveData<Event<Result<String>>>()
    val inviteChallengesResult: MutableLiveData<Event<Result<String>>> = _inviteChallengesResult

    val _inviteChallengesSendNotiResult = MutableLiveData<Result<String>>()

    val _inviteChallengesAcceptNotiResult = MutableLiveData<Result<String>>()

    val _deleteFriendResult = MutableLiveData<Result<String>>()

    val _loginResult = MutableLiveData<Result<String>>()
    val loginResult: MutableLiveData<Result<String>> = _loginResult

    val _sendNotificationResult = MutableLiveData<Result<String>>()
    val sendNotificationResult: MutableLiveData<Result<String>> = _sendNotificationResult

    val _friendsRequestResult = MutableLiveData<List<FriendsData>>()
    val friendsRequestResult: MutableLiveData<List<FriendsData>> = _friendsRequestResult

    val _addmyself = MutableLiveData<Event<String>>()

    val _updateUserStepResult = SingleLiveEvent<List<UpdateDataModel>>()
    val updateUserStepResult: SingleLiveEvent<List<UpdateDataModel>> = _updateUserStepResult

    /**
     * Starts as an empty string. winnerFriendsList posts a failure's message here, which is null
     * when the exception carries no message.
     */
    val errorMessage: MutableLiveData<String> = MutableLiveData("")
    /**
     * Starts false. Most methods post true before their request, but the only place in this class
     * that posts false again is winnerFriendsList, after its action ends.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    fun Challanges( currentdate: String?, name: String ) {
        // A new scope on the IO dispatcher is created for each call, so two calls run side by side
        // and neither waits for the other.
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)
            // catch only sees exceptions thrown by the repository flow. An exception thrown inside
            // the collector is not routed to the error handler.
            useCase.repo.getChallanges(currentdate,name)
                .catch { e -> ChallangesErrorHandler(this@NetworkDataViewModel)(this, e) }
                .collect(ChallangesCollector(this@NetworkDataViewModel))
        }
    }

    fun addMySelf(postDataModel: addMySelf?) {
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)
            // A null model is passed on to the repository unchanged; nothing here checks it.
            useCase.repo.addMySelf(postDataModel)
                .catch { e -> AddMySelfErrorHandler(this@NetworkDataViewModel)(this, e) }
                .collect(AddMySelfCollector(this@NetworkDataViewModel))
        }
    }

    fun addUserSteps(postDataModel: addUserSteps?) {
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)
            useCase.repo.addUserSteps(postDataModel)
                .catch { e -> AddUserStepsErrorHandler(this@NetworkDataViewModel)(this, e) }
                .collect(AddUserStepsCollector(this@NetworkDataViewModel))
        }
    }

    fun deleteFriend(id: Int?) {
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)
            // A fresh flag is created for each call and is not shared with the collector. The
            // collector receives the id being deleted instead.
            useCase.repo.deleteFriend(id)
                .catch { e -> DeleteFriendErrorHandler(this@NetworkDataViewModel, Ref.BooleanRef())(this, e) }
                .collect(DeleteFriendCollector(this@NetworkDataViewModel, id))
        }
    }

    /**
     * Reuses the delete-friend error handler. Unlike deleteFriend, it never posts isLoading.
     */
    fun friendRequest(name: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            // The error handler sets the flag, so a failed request posts no list.
            val valuePosted = Ref.BooleanRef()
            useCase.repo.friendRequest(name)
                .catch { e -> DeleteFriendErrorHandler(this@NetworkDataViewModel, valuePosted)(this, e) }
                .collect(FriendRequestCollector(valuePosted, this@NetworkDataViewModel))
        }
    }
    /**
     * Unlike most methods here, isLoading is left alone; a failure to reach the relay is posted as a
     * failed result.
     */
    fun sendNotification(data: fcmNotfiModel?) {
        CoroutineScope(Dispatchers.IO).launch {
            // data!! throws on null before the action starts. runCatching turns that, and any
            // exception from the action, into a failed Result on _sendNotificationResult. Nothing
            // in this method posts a success.
            runCatching { SendNotificationAction(data!!, this@NetworkDataViewModel).invokeSuspend() }
                .onFailure { e -> _sendNotificationResult.postValue(Result.failure(e)) }
        }
    }
    fun loginUser(postDataModel: LoginUser?) {
        CoroutineScope(Dispatchers.IO).launch {
            // A null model fails with a NullPointerException, which is posted as a failed Result
            // on _loginResult. As with sendNotification, isLoading is never touched.
            runCatching { LoginUserAction(postDataModel!!, this@NetworkDataViewModel).invokeSuspend() }
                .onFailure { e -> _loginResult.postValue(Result.failure(e)) }
        }
    }

    fun insertUser(postDataModel: InsertUser?) {
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)

            // The handler is called through handle(e) rather than invoked with the scope, but it
            // still sees only errors from the repository flow.
            useCase.repo.insertUser(postDataModel)
                .catch { e -> InsertUserErrorHandler(this@NetworkDataViewModel).handle(e) }
                .collect(InsertUserCollector(this@NetworkDataViewModel))
        }
    }

    fun getCountryPosts(countrymodel: countryWiseData?, selectedDate: String, currentdate: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)
            // All three arguments go to the repository as given, including a null model or a null
            // current date.
            useCase.repo.getCountryPosts(countrymodel,selectedDate,currentdate)
                .catch { e -> CountryPostsErrorHandler(this@NetworkDataViewModel)(this, e) }
                .collect(CountryPostsCollector(this@NetworkDataViewModel))
        }
    }

    fun getWorldPosts( countrymodel: countryWiseData?, selectedDate: String, currentdate: String? ) {
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)
            // Only the two dates are passed to the repository.
            useCase.repo.getWorldPosts(selectedDate,currentdate)
                .catch { e -> WorldPostsErrorHandler(this@NetworkDataViewModel).handle(e) }
                .collect(WorldPostsCollector(this@NetworkDataViewModel))
        }
    }
    /**
     * currentDate is the date whose steps are shown.
     */
    fun getFcmFriends(challengeId: Int, currentDate: String?) {
        // Create a CoroutineScope
        CoroutineScope(Dispatchers.IO).launch {
            // A null date becomes an empty string. The loader runs without isLoading being posted
            // and with no runCatching, so anything it throws is not caught in this method.
            FcmFriendsLoader(this@NetworkDataViewModel, currentDate.orEmpty(), challengeId).run()
        }
    }

    fun winnerFriendsList( datamodel: dateDatamodel?, name: String?) {
        // Create a CoroutineScope
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)
            // Nulls are replaced before the action runs. For example, winnerFriendsList(null,
            // null) runs it with an empty name and a dateDatamodel built with its defaults. A
            // failure posts only its message to errorMessage.
            runCatching { WinnerFriendsListAction(name.orEmpty(), datamodel ?: dateDatamodel(), this@NetworkDataViewModel).invokeSuspend() }
                .onFailure { e -> errorMessage.postValue(e.message) }
            // Runs after either outcome, because runCatching has already absorbed any exception,
            // so the loading flag is cleared in both cases.
            isLoading.postValue(false)
        }
    }

    fun updateUserSteps(postDataModel: addUserSteps?) {
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)
            // Sends the same addUserSteps payload as addUserSteps, but through the repository's
            // update route. The result ends up in a SingleLiveEvent holder rather than a
            // MutableLiveData.
            useCase.repo.updateUserSteps(postDataModel)
                .catch { e -> UpdateUserStepsErrorHandler(this@NetworkDataViewModel).handle(e) }
                .collect(UpdateUserStepsCollector(this@NetworkDataViewModel))
        }
    }

    fun insertchallengessPost(challenge: insertChallagneViewmodel?) {
        // Logs at error level under the tag TAG, once on the calling thread here and again inside
        // the coroutine.
        Log.e("TAG", "insertchallengessPost: start")
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)
            Log.e("TAG", "insertchallengessPost: start inner")
            useCase.repo.insertPost(challenge)
                .catch { e -> InsertChallengesPostErrorHandler(this@NetworkDataViewModel).handle(e) }
                .collect(InsertChallengesPostCollector(this@NetworkDataViewModel))

        }
    }

    /**
     * This and the next two invite methods share one shape: post isLoading, call one repository
     * route, then use that route's own error handler and collector.
     */
    fun inviteChallenges(invite: invitechallangesDataModel?) {
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)
            useCase.repo.inviteChallenges(invite)
                .catch { e -> InviteChallengesErrorHandler(this@NetworkDataViewModel).handle(e) }
                .collect(InviteChallengesResultCollector(this@NetworkDataViewModel))
        }
    }

    fun inviteChallengesSendNoti(request: inviteChallangesSendNotificationDataModel?) {
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)
            // The request model is forwarded as is, null included, with errors going to the
            // send-notification handler.
            useCase.repo.inviteChallengesSendNoti(request)
                .catch { e -> InviteChallengesSendNotiErrorHandler(this@NetworkDataViewModel).handle(e) }
                .collect(InviteChallengesSendNotiResultCollector(this@NetworkDataViewModel))
        }
    }

    fun inviteChallengesAcceptNoti(acceptance: inviteChallangesAcceptNotificationDataModel?) {
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)
            // The acceptance model is forwarded as is. Its errors and emissions go to the
            // accept-notification handler and collector.
            useCase.repo.inviteChallengesAcceptNoti(acceptance)
                .catch { e -> InviteChallengesAcceptNotiErrorHandler(this@NetworkDataViewModel).handle(e) }
                .collect(InviteChallengesAcceptNotiResultCollector(this@NetworkDataViewModel))
        }
    }

    fun getPosts(name: String, Date: String?, selectedDate: String ) {
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)
            // Date may be null while selectedDate may not; both are handed to the repository in
            // this order after the name.
            useCase.repo.getPosts(name,Date,selectedDate)
                .catch { e -> PostsErrorHandler(this@NetworkDataViewModel).handle(e) }
                .collect(PostsCollector(this@NetworkDataViewModel))
        }
    }

}
