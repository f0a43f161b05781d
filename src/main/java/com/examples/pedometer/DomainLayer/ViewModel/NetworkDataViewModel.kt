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
import com.examples.pedometer.DomainLayer.ResponseDataModel.dateDatamodel
import com.examples.pedometer.DomainLayer.Wrapper.Event
import com.examples.pedometer.DomainLayer.usecase.NetworkUseCase
import com.examples.pedometer.Extra.Utilties.SingleLiveEvent
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Each request launches on Dispatchers.IO and reports back through postValue, which hands the
 * value to the main thread; calling setValue from these coroutines would throw because they are
 * off the main thread.
 */
class NetworkDataViewModel(val useCase: NetworkUseCase) : ViewModel() {
    private val _postList = MutableLiveData<List<PostDataModel>>()
    val postList: MutableLiveData<List<PostDataModel>> = _postList

    private val _fcmFriendstList = MutableLiveData<List<fcmFriend>>()
    val fcmFriendstList: MutableLiveData<List<fcmFriend>> = _fcmFriendstList

    private val _winnerFriendstList = MutableLiveData<Result<String>>()
    val winnerFriendstList: MutableLiveData<Result<String>> = _winnerFriendstList

    private val _countryPostList = MutableLiveData<List<CountryDataMode>>()
    val countryPostList: MutableLiveData<List<CountryDataMode>> = _countryPostList

    private val _worldPostList = MutableLiveData<List<CountryDataMode>>()
    val worldPostList: MutableLiveData<List<CountryDataMode>> = _worldPostList

    private val _getChallangesList = MutableLiveData<List<GetChallangeDataModel>>()
    val getChallangesList: MutableLiveData<List<GetChallangeDataModel>> = _getChallangesList

    private val _insertResult = MutableLiveData<Result<String>>()
    val insertResult: MutableLiveData<Result<String>> = _insertResult

    private val _insertUserResult = MutableLiveData<List<challangesModel>>()

    private val _insertUserStepResult = MutableLiveData<Result<String>>()
    val insertUserStepResult: MutableLiveData<Result<String>> = _insertUserStepResult

    private val _inviteChallengesResult = MutableLiveData<Event<Result<String>>>()
    val inviteChallengesResult: MutableLiveData<Event<Result<String>>> = _inviteChallengesResult

    private val _inviteChallengesSendNotiResult = MutableLiveData<Result<String>>()

    private val _inviteChallengesAcceptNotiResult = MutableLiveData<Result<String>>()

    private val _deleteFriendResult = MutableLiveData<Result<String>>()

    private val _loginResult = MutableLiveData<Result<String>>()
    val loginResult: MutableLiveData<Result<String>> = _loginResult

    private val _sendNotificationResult = MutableLiveData<Result<String>>()
    val sendNotificationResult: MutableLiveData<Result<String>> = _sendNotificationResult

    private val _friendsRequestResult = MutableLiveData<List<FriendsData>>()
    val friendsRequestResult: MutableLiveData<List<FriendsData>> = _friendsRequestResult

    private val _addmyself = MutableLiveData<Event<String>>()

    private val _updateUserStepResult = SingleLiveEvent<List<UpdateDataModel>>()
    val updateUserStepResult: SingleLiveEvent<List<UpdateDataModel>> = _updateUserStepResult

    /**
     * Starts as an empty string rather than null, so the first observed value is never null unless
     * a failure posts a null message.
     */
    val errorMessage: MutableLiveData<String> = MutableLiveData("")
    /**
     * Starts false so a screen that observes before any request sees no progress indicator.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    fun Challanges( currentdate: String?, name: String ) {
        // A new scope per call ties the request to nothing: it is not cancelled when the ViewModel
        // is cleared, and calling again while one is running starts a second request alongside it.
        CoroutineScope(Dispatchers.IO).launch {
            // Set before collection starts, so observers see loading for the whole request; the
            // catch and collect branches post false when it ends.
            isLoading.postValue(true)
            useCase.repo.getChallanges(currentdate,name)
                .catch { e ->
                    errorMessage.postValue(e.message)
                    isLoading.postValue(false)
                }
                .collect { result ->
                    _getChallangesList.postValue(result)
                }
        }
    }

    fun addMySelf(postDataModel: addMySelf?) {
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)
            useCase.repo.addMySelf(postDataModel)
                .catch { e ->
                    errorMessage.postValue(e.message)
                    isLoading.postValue(false)
                }
                .collect { result ->
                    // Handle successful response here
                    _addmyself.postValue(Event(result.toString()))
                    // Update UI with the received data
                    isLoading.postValue(false)
                }
        }
    }

    fun addUserSteps(postDataModel: addUserSteps?) {
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)
            useCase.repo.addUserSteps(postDataModel).catch { e ->
                    errorMessage.postValue(e.message)
                    isLoading.postValue(false)
                }
                .collect { result ->
                    _insertUserStepResult.postValue(Result.success(result.toString()))
                    isLoading.postValue(false)
                }
        }
    }

    fun deleteFriend(data: Int?) {
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)

            var isSuccess = false // To track success state

            useCase.repo.deleteFriend(data)
                .catch { e ->
                    isSuccess = false
                    errorMessage.postValue(e.message)
                    isLoading.postValue(false)
                }
                .collect { result ->
                    _deleteFriendResult.postValue(Result.success(result.toString()))
                    isLoading.postValue(false)
                }
        }
    }

    fun friendRequest(data: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            // Only JsonSyntaxException is caught here, so any other failure from the repository
            // ends the coroutine uncaught.
            try {
                // Initialize a flag to track error state
                var isError = false

                // There is no catch operator on this flow, so a parse error is thrown out of
                // collect and handled by the try block.
                useCase.repo.friendRequest(data).collect { progress ->
                    if (!isError) {
                        _friendsRequestResult.postValue(progress)
                    }
                }

            } catch (e: JsonSyntaxException) {
                val errorMessage = e.message
                // The message may be null, so a fixed fallback keeps the log entry non-empty.
                Log.e("JSON Parsing Error", errorMessage ?: "Unknown error")
            }
        }
    }
    /**
     * Unlike most methods here, isLoading is not set to true before the request; it is only set to
     * false when the request ends.
     */
    fun sendNotification(data: fcmNotfiModel?) {
        CoroutineScope(Dispatchers.IO).launch {
            useCase.repo.sendNotification (data).catch { e ->
                    errorMessage.postValue(e.message)
                    isLoading.postValue(false)
                }
                .collect { progress ->
                    _sendNotificationResult.postValue(Result.success(progress.toString()))
                    isLoading.postValue(false)
                }
        }
    }
    fun loginUser(postDataModel: LoginUser?) {
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)
            var isSuccess = false // To track success state

            useCase.repo.loginUser(postDataModel)
                .catch { e ->
                    errorMessage.postValue(e.message)
                    isLoading.postValue(false)
                }
                .collect { result ->
                    // Handle successful response here
                    isSuccess = true // Mark as successful
                    // Update UI with the received data
                    _loginResult.postValue(Result.success(result.toString()))
                    isLoading.postValue(false)
                }
        }
    }

    fun insertUser(postDataModel: InsertUser?) {
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)

            useCase.repo.insertUser(postDataModel)
                .catch { e ->
                    errorMessage.postValue(e.message)
                    isLoading.postValue(false)
                }
                .collect { result ->
                    // Handle successful response here
                    _getChallangesList.postValue(result)
                    // Update UI with the received data
                    isLoading.postValue(false)
                }
        }
    }

    fun getCountryPosts(countrymodel: countryWiseData?, selectedDate: String, currentdate: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)
            useCase.repo.getCountryPosts(countrymodel,selectedDate,currentdate)
                .catch { e ->
                    errorMessage.postValue(e.message)
                    isLoading.postValue(false)
                }
                .collect { result ->
                    _countryPostList.postValue(result)
                    isLoading.postValue(false)
                }
        }
    }

    fun getWorldPosts( countrymodel: countryWiseData?, selectedDate: String, currentdate: String? ) {
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)
            // Only the two dates are passed to the repository; countrymodel is accepted here but
            // not forwarded.
            useCase.repo.getWorldPosts(selectedDate,currentdate)
                .catch { e ->
                    errorMessage.postValue(e.message)
                    isLoading.postValue(false)
                }

                .collect { result ->
                    _worldPostList.postValue(result)
                    isLoading.postValue(false)
                }
        }
    }
    /**
     * isLoading is not raised for this request, but both outcomes post false.
     */
    fun getFcmFriends(pos: Int, data: String?) {
        // Create a CoroutineScope
        CoroutineScope(Dispatchers.IO).launch {
            useCase.repo.fcmFriends(pos, data)
                .catch { e->
                    errorMessage.postValue(e.message)
                    isLoading.postValue(false)
                }
                .collect { result ->
                    _fcmFriendstList.postValue(result)
                    isLoading.postValue(false)
                }
        }
    }

    fun winnerFriendsList( datamodel: dateDatamodel?, date: String?) {
        // Create a CoroutineScope
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)
            useCase.repo.winnerFriendsList(datamodel,date)
                .catch { e->
                    errorMessage.postValue(e.message)
                    isLoading.postValue(false)
                }
                .collect { result ->
                    _winnerFriendstList.postValue(Result.success(result.toString()))
                    isLoading.postValue(false)
                }
        }
    }

    /**
     * Takes the same model type as addUserSteps, but the result goes to a SingleLiveEvent holding
     * the typed list instead of a string Result.
     */
    fun updateUserSteps(postDataModel: addUserSteps?) {
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)
            useCase.repo.updateUserSteps(postDataModel)
                .catch { e ->
                    errorMessage.postValue(e.message)
                    isLoading.postValue(false)
                }
                .collect { result ->
                    _updateUserStepResult.postValue(result)
                    isLoading.postValue(false)
                }
        }
    }

    fun insertchallengessPost(c: insertChallagneViewmodel?) {
        Log.e("TAG", "insertchallengessPost: start")
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)
            Log.e("TAG", "insertchallengessPost: start inner")
            useCase.repo.insertPost(c).catch { e->
                errorMessage.postValue(e.message)
                isLoading.postValue(false)
            }.collect { result ->
                // Handle successful response here
                _insertUserResult.postValue(result)
                // Update UI with the received data
                isLoading.postValue(false)
            }

        }
    }

    fun inviteChallenges(c: invitechallangesDataModel?) {
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)
            useCase.repo.inviteChallenges(c).catch { e->
                errorMessage.postValue(e.message)
                isLoading.postValue(false)
            }.collect { result ->
                _inviteChallengesResult.postValue(Event(Result.success(result.toString())))
                isLoading.postValue(false)
            }
        }
    }

    fun inviteChallengesSendNoti(c: inviteChallangesSendNotificationDataModel?) {
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)
            useCase.repo.inviteChallengesSendNoti(c).catch { e->
                errorMessage.postValue(e.message)
                isLoading.postValue(false)
            }.collect { result ->
                _inviteChallengesSendNotiResult.postValue(Result.success(result.toString()))
                isLoading.postValue(false)
            }
        }
    }

    fun inviteChallengesAcceptNoti(c: inviteChallangesAcceptNotificationDataModel?) {
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)
            useCase.repo.inviteChallengesAcceptNoti(c).catch { e->
                errorMessage.postValue(e.message)
                isLoading.postValue(false)
            }
                .collect { result ->
                _inviteChallengesAcceptNotiResult.postValue(Result.success(result.toString()))
                isLoading.postValue(false)
            }
        }
    }

    fun getPosts(name: String, Date: String?, selectedDate: String ) {
        CoroutineScope(Dispatchers.IO).launch {
            isLoading.postValue(true)
            // The arguments are forwarded unchanged, with Date allowed to be null and name and
            // selectedDate required.
            useCase.repo.getPosts(name,Date,selectedDate).catch { e->
                errorMessage.postValue(e.message)
                isLoading.postValue(false)
            }
                .collect { result ->
                _postList.postValue(result)
                isLoading.postValue(false)
            }
        }
    }

}
