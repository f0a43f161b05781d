/*
 * Declares the server calls the app makes, each as a flow. In NetworkDataRepositoryImpl the
 * request is sent when the flow is collected and the flow emits a single value unless it fails, so
 * collecting twice sends the request twice.
 */
package com.examples.pedometer.DomainLayer.repo

import com.examples.pedometer.DomainLayer.DataModel.AddUserSteps.addUserSteps
import com.examples.pedometer.DomainLayer.DataModel.ChallangesViewmodel.insertChallagneViewmodel
import com.examples.pedometer.DomainLayer.DataModel.InsertUser.InsertUser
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
import com.examples.pedometer.DomainLayer.ResponseDataModel.LoginResponseModel.otpDatamodel
import com.examples.pedometer.DomainLayer.ResponseDataModel.NotificationDataModel.FriendsData
import com.examples.pedometer.DomainLayer.ResponseDataModel.UpdateDataModel.UpdateDataModel
import com.examples.pedometer.DomainLayer.ResponseDataModel.WinnerDataModel.winnerDataModel
import com.examples.pedometer.DomainLayer.ResponseDataModel.dateDatamodel
import com.examples.pedometer.DomainLayer.ViewModel.InsertUserDataModelItem
import kotlinx.coroutines.flow.Flow

/**
 * The server calls. Lists come as flows that fail on an error answer; the Result flows carry an
 * error answer as a failure.
 */
interface NetworkDataRepository {
    /**
     * Emits the answer with no status check.
     */
    fun getPost(id: String): Flow<PostDataModel>
    /**
     * selectedDate "Weeks" sums the seven days ending on Date; anything else sums Date alone.
     */
    fun getPosts(name: String, Date: String?, selectedDate: String): Flow<List<PostDataModel>>
    fun getCountryPosts(countrymodel: countryWiseData?, selectedDate: String, currentdate: String?): Flow<List<CountryDataMode>>
    fun getWorldPosts(selectedDate: String, currentdate: String?): Flow<List<CountryDataMode>>
    /**
     * currentdate caps each challenge's step total; null counts up to the challenge's end.
     */
    fun getChallanges(currentdate: String?, name: String): Flow<List<GetChallangeDataModel>>
    fun insertPost(challenge: insertChallagneViewmodel?): Flow<List<challangesModel>>
    fun addMySelf(postDataModel: addMySelf?): Flow<Result<String>>
    /**
     * addUserSteps adds a row and updateUserSteps rewrites the row matching user and date; totals
     * sum every row.
     */
    fun addUserSteps(postDataModel: addUserSteps?): Flow<Result<String>>
    fun updateUserSteps(postDataModel: addUserSteps?): Flow<List<UpdateDataModel>>
    /**
     * Also refreshes a returning user's country, device and push token.
     */
    fun insertUser(postDataModel: InsertUser?): Flow<Result<InsertUserDataModelItem>>
    /**
     * Status per user: 1 member, 0 pending invite, null otherwise.
     */
    fun fcmFriends(currentDate: String, challengeId: Int): Flow<List<fcmFriend>>
    fun winnerFriends(name: String, date: dateDatamodel): Flow<List<winnerDataModel>>
    /**
     * Takes the username; null is sent as empty.
     */
    fun friendRequest(name: String?): Flow<List<FriendsData>>
    /**
     * id is a challenge request id, as in FriendsData.id.
     */
    fun deleteFriend(id: Int?): Flow<Result<String>>
    fun inviteChallenges(invite: invitechallangesDataModel?): Flow<Result<String>>
    /**
     * Records a pending request; the accept call records status 1 back to the inviter.
     */
    fun inviteChallengesSendNoti(request: inviteChallangesSendNotificationDataModel?): Flow<Result<String>>
    fun inviteChallengesAcceptNoti(acceptance: inviteChallangesAcceptNotificationDataModel?): Flow<Result<String>>
    fun sendNotification(data: fcmNotfiModel?): Flow<Result<String>>
    /**
     * Fails when the mailer answers success false, even with a 2xx status.
     */
    fun loginUser(otp: otpDatamodel?): Flow<Result<String>>
}
