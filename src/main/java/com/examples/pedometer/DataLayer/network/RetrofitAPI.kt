/*
 * Declares the app's HTTP calls as Retrofit suspend functions, to be called from coroutines. Most
 * of them post a SqlQuery body to one database query path with an Authorization header supplied by
 * the caller. They differ only in the model the response is parsed into, so the SQL sent decides
 * what each call does. The rest take a full URL from the caller through @Url, except getPost,
 * which uses a fixed path.
 */
package com.examples.pedometer.DataLayer.network

import com.examples.pedometer.DomainLayer.ResponseDataModel.FcmFrinedsDataModel.fcmFriend
import com.examples.pedometer.DomainLayer.ResponseDataModel.FcmNotiResponceModel.fcmNotfiModel
import com.examples.pedometer.DomainLayer.ResponseDataModel.GetChallangesModel.GetChallangeDataModel
import com.examples.pedometer.DomainLayer.ResponseDataModel.GetDataCountryWise.CountryDataMode
import com.examples.pedometer.DomainLayer.ResponseDataModel.GetUserModel.PostDataModel
import com.examples.pedometer.DomainLayer.ResponseDataModel.GetUserModel.SqlQuery
import com.examples.pedometer.DomainLayer.ResponseDataModel.InsertChanllagesModel.challangesModel
import com.examples.pedometer.DomainLayer.ResponseDataModel.LoginResponseModel.LoginResponseModel
import com.examples.pedometer.DomainLayer.ResponseDataModel.LoginResponseModel.otpDatamodel
import com.examples.pedometer.DomainLayer.ResponseDataModel.NotificationDataModel.FriendRequest
import com.examples.pedometer.DomainLayer.ResponseDataModel.UpdateDataModel.UpdateDataModel
import com.examples.pedometer.DomainLayer.ResponseDataModel.WinnerDataModel.winnerDataModel
import com.examples.pedometer.DomainLayer.ResponseDataModel.dateDatamodel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * Methods that return Response expose the status code and error body instead of throwing on
 * non-2xx replies.
 */
interface RetrofitAPI {

    /**
     * The Authorization value is sent exactly as passed, so callers must include any scheme
     * prefix; with no leading slash, this path is appended to the base URL's path.
     */
    @POST("client/v4/accounts/YOUR_ACCOUNT_ID/d1/database/YOUR_DATABASE_ID/query")
    suspend fun insertUser(@Header("Authorization") authorization: String,
                           @Body query: SqlQuery
    ): Response<challangesModel>

    /**
     * Returns the parsed body directly rather than a Response, so a non-2xx reply is thrown as an
     * HttpException instead of returned as a status.
     */
    @GET("/posts/{id}")
    suspend fun getPost(@Path("id") id:String):  PostDataModel

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, unlike the calls written without it.
     */
    @POST("/client/v4/accounts/YOUR_ACCOUNT_ID/d1/database/YOUR_DATABASE_ID/query")
    suspend fun getPosts(@Header("Authorization") authtoken: String,
                         @Body query: SqlQuery
    ):  Response<PostDataModel>

    @POST("/client/v4/accounts/YOUR_ACCOUNT_ID/d1/database/YOUR_DATABASE_ID/query")
    suspend fun getCountryPost(@Header("Authorization") authtoken: String,
    @Body query: SqlQuery
    ):  Response<CountryDataMode>

    @POST("/client/v4/accounts/YOUR_ACCOUNT_ID/d1/database/YOUR_DATABASE_ID/query")
    suspend fun getChallanges(@Header("Authorization") authtoken: String,
                         @Body query: SqlQuery
    ): Response<GetChallangeDataModel>

    @POST("client/v4/accounts/YOUR_ACCOUNT_ID/d1/database/YOUR_DATABASE_ID/query")
    suspend fun InserChallanges(@Header("Authorization") authtoken: String,
                         @Body query: SqlQuery
    ): Response<challangesModel>

    /**
     * Parsed into UpdateDataModel, while the insert-style calls share challangesModel.
     */
    @POST("client/v4/accounts/YOUR_ACCOUNT_ID/d1/database/YOUR_DATABASE_ID/query")
    suspend fun updateUserSteps(@Header("Authorization") authtoken: String,
                                @Body query: SqlQuery
    ): Response<UpdateDataModel>

    @POST("client/v4/accounts/YOUR_ACCOUNT_ID/d1/database/YOUR_DATABASE_ID/query")
    suspend fun addUserSteps(@Header("Authorization") authtoken: String,
                                @Body query: SqlQuery
    ): Response<challangesModel>


    @POST("client/v4/accounts/YOUR_ACCOUNT_ID/d1/database/YOUR_DATABASE_ID/query")
    suspend fun addMySelf(@Header("Authorization") authtoken: String,
                             @Body query: SqlQuery
    ): Response<challangesModel>

    @POST("client/v4/accounts/YOUR_ACCOUNT_ID/d1/database/YOUR_DATABASE_ID/query")
    suspend fun fcmFriends(@Header("Authorization") authtoken: String,
                               @Body query: SqlQuery
    ): Response<fcmFriend>


    @POST
    suspend fun loginUser(@Url url: String,
        @Body otp: otpDatamodel): Response<LoginResponseModel>

    @Headers("Content-Type: application/json")
    @GET
    suspend fun friendRequest(@Url url: String,
    ):  Response<FriendRequest>


    /**
     * Response<Any> gives callers the status code and an untyped body.
     */
    @Headers("Content-Type: application/json")
    @POST
    suspend fun sendNotification(@Url url: String,
                                 @Body fcmNotfiModel: fcmNotfiModel
    ):  Response<Any>
    @Headers("Content-Type: application/json")
    @POST

    suspend fun winnerFriendNotification(@Url url: String,
                                            @Body date: dateDatamodel
    ):  Response<winnerDataModel>

    /**
     * The invite and delete calls use the shared query path and return Response<Any>, so callers
     * can check only the status and an untyped body.
     */
    @POST("client/v4/accounts/YOUR_ACCOUNT_ID/d1/database/YOUR_DATABASE_ID/query")
    suspend fun inviteChallenges(@Header("Authorization") authtoken: String,
                           @Body query: SqlQuery
    ):  Response<Any>


    @POST("client/v4/accounts/YOUR_ACCOUNT_ID/d1/database/YOUR_DATABASE_ID/query")
    suspend fun inviteChallengesAcceptNotification(@Header("Authorization") authtoken: String,
                                 @Body query: SqlQuery
    ):  Response<Any>

    @POST("client/v4/accounts/YOUR_ACCOUNT_ID/d1/database/YOUR_DATABASE_ID/query")
    suspend fun inviteChallengesSendNotification(@Header("Authorization") authtoken: String,
                                                   @Body query: SqlQuery
    ):  Response<Any>

    @POST("client/v4/accounts/YOUR_ACCOUNT_ID/d1/database/YOUR_DATABASE_ID/query")
    suspend fun deleteFriend(@Header("Authorization") authtoken: String,
                             @Body query: SqlQuery
    ):  Response<Any>

}
