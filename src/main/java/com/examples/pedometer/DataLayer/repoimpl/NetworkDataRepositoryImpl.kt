/*
 * Sends the app's server requests, one HTTP call per returned flow, made only when the flow is
 * collected. Most calls post a parameterized SQL statement from sql() with the auth value; the
 * winner, friend-request, notification and login calls go to resource URLs, and getPost passes
 * only an id. List flows throw through read() on an error answer, while Result flows turn an error
 * status into a failure.
 */
package com.examples.pedometer.DataLayer.repoimpl

import android.content.Context
import com.examples.pedometer.DataLayer.network.RetrofitAPI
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
import com.examples.pedometer.DomainLayer.ResponseDataModel.GetUserModel.SqlQuery
import com.examples.pedometer.DomainLayer.ResponseDataModel.InsertChanllagesModel.challangesModel
import com.examples.pedometer.DomainLayer.ResponseDataModel.LoginResponseModel.otpDatamodel
import com.examples.pedometer.DomainLayer.ResponseDataModel.NotificationDataModel.FriendsData
import com.examples.pedometer.DomainLayer.ResponseDataModel.UpdateDataModel.UpdateDataModel
import com.examples.pedometer.DomainLayer.ResponseDataModel.WinnerDataModel.winnerDataModel
import com.examples.pedometer.DomainLayer.ResponseDataModel.dateDatamodel
import com.examples.pedometer.DomainLayer.ViewModel.InsertUserDataModelItem
import com.examples.pedometer.DomainLayer.repo.NetworkDataRepository
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import java.io.IOException
import java.net.URLEncoder

/**
 * Every query the app sends to the D1 database, with its values as bound parameters. The server
 * address, the endpoints and the Authorization value are string settings (values/network.xml).
 */
class NetworkDataRepositoryImpl(private val api: RetrofitAPI, context: Context) : NetworkDataRepository {
    /**
     * Passed with every SQL call; the URL-based calls and getPost send no such value.
     */
    private val auth = context.getString(R.string.AuthToken)
    private val loginUrl = context.getString(R.string.LoginUrl)
    private val friendRequestUrl = context.getString(R.string.FriendRequestUrl)
    private val sendNotificationUrl = context.getString(R.string.SendNotificationUrl)
    private val winnerUrl = context.getString(R.string.WinnerFriendUrl)

    /**
     * Arguments are bound in order, one per ?, so a new ? needs an argument at the same position;
     * trimIndent strips the triple-quoted indentation.
     */
    private fun sql(sql: String, vararg params: Any?) = SqlQuery(sql.trimIndent(), params.toList())

    /**
     * The message holds the status and the error body as text, empty when there is none; read also
     * uses it for a 2xx answer with no body, so the code shown can be a success code.
     */
    private fun failure(response: Response<*>) =
        IOException("HTTP ${response.code()}: ${response.errorBody()?.string().orEmpty()}")

    /**
     * Either an error status or a null body throws, ending the flow with that exception for its
     * collector.
     */
    private fun <T> read(response: Response<T>): T =
        response.body()?.takeIf { response.isSuccessful } ?: throw failure(response)

    /**
     * An error status becomes a failure value, but an exception from the call itself, such as a
     * network error, still ends the flow.
     */
    private fun written(response: Response<*>, message: String): Result<String> =
        if (response.isSuccessful) Result.success(message) else Result.failure(failure(response))

    /** "Today" is the given date alone; "Weeks" the seven days ending on it. */
    private fun days(selectedDate: String) = if (selectedDate == "Weeks") "-6 days" else "0 days"

    /**
     * A null value encodes as an empty string; form encoding turns a space into + and & into %26.
     */
    private fun encode(value: String?) = URLEncoder.encode(value.orEmpty(), "UTF-8")

    override fun getPost(id: String): Flow<PostDataModel> = flow { emit(api.getPost(id)) }

    /** The user and everyone who shares a challenge with them, by steps. */
    override fun getPosts(name: String, Date: String?, selectedDate: String): Flow<List<PostDataModel>> = flow {
        // date(?, ?) moves Date by the offset from days: "Weeks" gives date(Date, '-6 days'), so
        // BETWEEN spans seven dates counting Date; any other choice spans Date alone. A null Date
        // makes both bounds NULL and nothing matches. name is bound twice, once for the user and
        // once for co-members.
        emit(listOf(read(api.getPosts(auth, sql("""
            SELECT s.username, SUM(s.steps) AS steps, MAX(s.date_time) AS date_time FROM user_steps s
            WHERE (s.username = ? OR s.username IN (SELECT f.username FROM challenge_members m
                JOIN challenge_members f ON f.challenge_id = m.challenge_id WHERE m.username = ?))
            AND s.date_time BETWEEN date(?, ?) AND ?
            GROUP BY s.username ORDER BY steps DESC""",
            name, name, Date, days(selectedDate), Date)))))
    }

    /**
     * The inner join drops steps of users with no users row; a null model binds NULL, and
     * country_code = NULL matches no row.
     */
    override fun getCountryPosts(countrymodel: countryWiseData?, selectedDate: String, currentdate: String?): Flow<List<CountryDataMode>> = flow {
        emit(listOf(read(api.getCountryPost(auth, sql("""
            SELECT s.username, SUM(s.steps) AS steps, u.country_code FROM user_steps s
            JOIN users u ON u.username = s.username
            WHERE u.country_code = ? AND s.date_time BETWEEN date(?, ?) AND ?
            GROUP BY s.username ORDER BY steps DESC""",
            countrymodel?.countryCode, currentdate, days(selectedDate), currentdate)))))
    }

    /**
     * The left join keeps such users, with a null country_code.
     */
    override fun getWorldPosts(selectedDate: String, currentdate: String?): Flow<List<CountryDataMode>> = flow {
        emit(listOf(read(api.getCountryPost(auth, sql("""
            SELECT s.username, SUM(s.steps) AS steps, u.country_code FROM user_steps s
            LEFT JOIN users u ON u.username = s.username
            WHERE s.date_time BETWEEN date(?, ?) AND ?
            GROUP BY s.username ORDER BY steps DESC""",
            currentdate, days(selectedDate), currentdate)))))
    }

    /** The user's challenges with all members, their push tokens and the user's steps so far. */
    override fun getChallanges(currentdate: String?, name: String): Flow<List<GetChallangeDataModel>> = flow {
        // total_steps counts the user's steps from start_time to the earlier of end_time and
        // currentdate, or to end_time when currentdate is null; no steps gives 0. fcm_ids skips
        // members with no users row or no token, so its entries need not line up with usernames.
        emit(listOf(read(api.getChallanges(auth, sql("""
            SELECT c.id, c.name, c.description, c.challenge_type, c.target, c.start_time, c.end_time,
            (SELECT group_concat(a.username, ', ') FROM challenge_members a WHERE a.challenge_id = c.id) AS usernames,
            (SELECT group_concat(u.fcm_id, ',') FROM challenge_members a JOIN users u ON u.username = a.username
                WHERE a.challenge_id = c.id) AS fcm_ids,
            (SELECT COALESCE(SUM(s.steps), 0) FROM user_steps s WHERE s.username = m.username
                AND s.date_time BETWEEN c.start_time AND MIN(c.end_time, COALESCE(?, c.end_time))) AS total_steps,
            m.is_admin
            FROM challenges c JOIN challenge_members m ON m.challenge_id = c.id
            WHERE m.username = ? ORDER BY c.end_time""",
            currentdate, name)))))
    }

    override fun insertPost(challenge: insertChallagneViewmodel?): Flow<List<challangesModel>> = flow {
        // The !! runs when the flow is collected, not when insertPost is called, so a null model
        // fails the collector with NullPointerException.
        emit(listOf(read(api.InserChallanges(auth, sql("""
            INSERT INTO challenges (name, description, challenge_type, target, start_time, end_time)
            VALUES (?, ?, ?, ?, ?, ?)""",
            challenge!!.name, challenge.description, challenge.type, challenge.target, challenge.start_date, challenge.end_date)))))
    }

    override fun addMySelf(postDataModel: addMySelf?): Flow<Result<String>> = flow {
        emit(written(api.addMySelf(auth, sql(
            "INSERT INTO challenge_members (challenge_id, username, is_admin) VALUES (?, ?, ?)",
            postDataModel!!.challenge_id, postDataModel.username, postDataModel.is_admin)), "Insert successful"))
    }

    override fun addUserSteps(postDataModel: addUserSteps?): Flow<Result<String>> = flow {
        // Each call adds a row, while updateUserSteps rewrites one. The step queries above sum
        // rows, so two rows for one user and date both count.
        emit(written(api.addUserSteps(auth, sql(
            "INSERT INTO user_steps (username, steps, date_time) VALUES (?, ?, ?)",
            postDataModel!!.username, postDataModel.steps, postDataModel.date)), "Insert successful"))
    }

    /** meta.changed_db is false when the user has no row for that date yet. */
    override fun updateUserSteps(postDataModel: addUserSteps?): Flow<List<UpdateDataModel>> = flow {
        // date_time must equal the stored string exactly, and steps is replaced, not added.
        emit(listOf(read(api.updateUserSteps(auth, sql(
            "UPDATE user_steps SET steps = ? WHERE username = ? AND date_time = ?",
            postDataModel!!.steps, postDataModel.username, postDataModel.date)))))
    }

    override fun insertUser(postDataModel: InsertUser?): Flow<Result<InsertUserDataModelItem>> = flow {
        // Upsert on username: a known user gets the new country, device and push token instead of
        // a conflict error.
        val response = api.insertUser(auth, sql("""
            INSERT INTO users (username, country_code, device_id, fcm_id) VALUES (?, ?, ?, ?)
            ON CONFLICT (username) DO UPDATE SET country_code = excluded.country_code,
            device_id = excluded.device_id, fcm_id = excluded.fcm_id""",
            postDataModel!!.username, postDataModel.country_code, postDataModel.device_id, postDataModel.fcmTRoken))
        emit(response.body()?.takeIf { response.isSuccessful }?.let { Result.success(it) }
            ?: Result.failure(failure(response)))
    }

    /** Every registered user with the day's steps; status 1 for a member of the challenge, 0 for one invited. */
    override fun fcmFriends(currentDate: String, challengeId: Int): Flow<List<fcmFriend>> = flow {
        // CASE takes the first true branch, so a member who also has a pending request gets 1, and
        // a user with neither gets NULL. The left join on the exact date gives 0 steps when there
        // is no row, and one line per row when there are several.
        emit(listOf(read(api.fcmFriends(auth, sql("""
            SELECT u.username, u.country_code, u.fcm_id, COALESCE(s.steps, 0) AS steps,
            CASE WHEN EXISTS (SELECT 1 FROM challenge_members m WHERE m.challenge_id = ? AND m.username = u.username) THEN 1
                WHEN EXISTS (SELECT 1 FROM challenge_requests r WHERE r.challenge_id = ? AND r.receiver = u.username
                AND r.status = 0) THEN 0 END AS status
            FROM users u LEFT JOIN user_steps s ON s.username = u.username AND s.date_time = ?
            ORDER BY steps DESC""",
            challengeId, challengeId, currentDate)))))
    }

    override fun winnerFriends(name: String, date: dateDatamodel): Flow<List<winnerDataModel>> = flow {
        // The encoded username is appended to the URL prefix.
        emit(listOf(read(api.winnerFriendNotification(winnerUrl + encode(name), date))))
    }

    override fun friendRequest(name: String?): Flow<List<FriendsData>> = flow {
        // Emits the data list itself rather than wrapping the answer.
        emit(read(api.friendRequest(friendRequestUrl + encode(name))).data)
    }

    override fun deleteFriend(id: Int?): Flow<Result<String>> = flow {
        // Removes the request row with this id, whatever its status.
        emit(written(api.deleteFriend(auth, sql("DELETE FROM challenge_requests WHERE id = ?", id!!)), "Delete successful"))
    }

    /** The invitee joins the challenge; joining twice changes nothing. */
    override fun inviteChallenges(invite: invitechallangesDataModel?): Flow<Result<String>> = flow {
        // is_admin is fixed at 0, so this never makes an admin.
        emit(written(api.inviteChallenges(auth, sql(
            "INSERT OR IGNORE INTO challenge_members (challenge_id, username, is_admin) VALUES (?, ?, 0)",
            invite!!.challengesId, invite.invitee_username)), "Insert successful"))
    }

    override fun inviteChallengesSendNoti(request: inviteChallangesSendNotificationDataModel?): Flow<Result<String>> = flow {
        // Status 0 is the pending state fcmFriends reports as invited.
        emit(written(api.inviteChallengesSendNotification(auth, sql(
            "INSERT INTO challenge_requests (challenge_id, sender, receiver, status) VALUES (?, ?, ?, 0)",
            request!!.challengeId, request.senderName, request.receiverName)), "Insert successful"))
    }

    /** Records the acceptance, addressed back to the one who invited. */
    override fun inviteChallengesAcceptNoti(acceptance: inviteChallangesAcceptNotificationDataModel?): Flow<Result<String>> = flow {
        // Status 1 rows fall outside fcmFriends' pending check.
        emit(written(api.inviteChallengesAcceptNotification(auth, sql(
            "INSERT INTO challenge_requests (challenge_id, sender, receiver, sender_id, status) VALUES (?, ?, ?, ?, 1)",
            acceptance!!.challengeId, acceptance.senderName, acceptance.recipientName, acceptance.senderId)), "Insert successful"))
    }

    override fun sendNotification(data: fcmNotfiModel?): Flow<Result<String>> = flow {
        // Any successful status counts as sent; the answer body is not read.
        emit(written(api.sendNotification(sendNotificationUrl, data!!), "Notification sent"))
    }

    override fun loginUser(otp: otpDatamodel?): Flow<Result<String>> = flow {
        val response = api.loginUser(loginUrl, otp!!)
        // A null success passes; only an explicit false fails, given a successful status and a
        // body. The failure's text then shows the 2xx code and an empty error body, and the Result
        // carries the message, or "" when absent.
        emit(response.body()?.takeIf { response.isSuccessful && it.success != false }
            ?.let { Result.success(it.message.orEmpty()) } ?: Result.failure(failure(response)))
    }
}
