package com.belritec.android.database.preferences

import android.content.Context
import android.content.SharedPreferences
import com.belritec.android.model.User
import com.belritec.student.core.account.UserSession
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.Locale

/**
 * The signed-in user, the GenieAsk access token and per-user flags, in one private file.
 */
class KotlinUserPreferencesManager {

    companion object {
        private const val KEY_PREFERENCES = "com.belritec.android.preferences_user_data_key"
        // The language screen writes the language into the content file
        private const val KEY_LANGUAGE_PREFERENCES = "com.belritec.android.preferences_content_key"

        private const val USER_DATA = "user_data"
        // Set by the core login (AccountLocalDataStoreImpl.setStatusLogin) in this same file
        private const val IS_LOGIN = "is_login"
        private const val LANGUAGE = "language"
        private const val ACCESS_TOKEN = "access_token"
        private const val ACCESS_TOKEN_EXPIRED_AT = "access_token_expired_at"
        private const val CURRENT_CHANNEL_CHAT = "current_channel_chat"
        private const val NOTIFICATION_SOUND_TIME = "notification_sound_time"
        private const val NOTIFICATION_SOUND_COUNT = "notification_sound_count"

        private fun getSharedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)

        @JvmStatic
        fun loginUser(context: Context, user: User) {
            getSharedPreferences(context).edit().putString(USER_DATA, Gson().toJson(user)).apply()
        }

        // The user stored by loginUser, else the one the core login keeps in its session; null when no user is signed in
        @JvmStatic
        fun getSavedUserData(context: Context): User? {
            getSharedPreferences(context).getString(USER_DATA, null)?.let { return Gson().fromJson(it, User::class.java) }
            if (!isUserLogin(context)) return null
            val session = UserSession(context)
            return User(userId = session.userId.orEmpty(), userUid = session.uid, firstName = session.firstName.orEmpty(),
                lastName = session.lastName.orEmpty(), mLevelId = session.levelId.orEmpty())
        }

        @JvmStatic
        fun isUserLogin(context: Context): Boolean = getSharedPreferences(context).getBoolean(IS_LOGIN, false)

        fun getForceChangePassword(context: Context): Int =
            getSavedUserData(context)?.forceChangePassword ?: 0

        // Removes the login flag, the user and the token; other files are cleared by their own managers
        @JvmStatic
        fun logoutUser(context: Context) {
            getSharedPreferences(context).edit()
                .remove(IS_LOGIN)
                .remove(USER_DATA)
                .remove(ACCESS_TOKEN)
                .remove(ACCESS_TOKEN_EXPIRED_AT)
                .remove(CURRENT_CHANNEL_CHAT)
                .apply()
        }

        // A new login starts the dictionary intro from the beginning
        fun setupDictionaryIntroCounter(context: Context) {
            KotlinContentPreferencesManager.saveDictionaryIntroCounter(context, 0)
        }

        // Without a saved value, the device language, such as "en"
        @JvmStatic
        fun getLanguage(context: Context): String =
            context.getSharedPreferences(KEY_LANGUAGE_PREFERENCES, Context.MODE_PRIVATE)
                .getString(LANGUAGE, Locale.getDefault().language) ?: Locale.getDefault().language

        fun getAccessToken(context: Context): String =
            getSharedPreferences(context).getString(ACCESS_TOKEN, "") ?: ""

        fun updateAccessToken(context: Context, token: String) {
            getSharedPreferences(context).edit().putString(ACCESS_TOKEN, token).apply()
        }

        // Seconds since the epoch; 0 when unknown
        fun getAccessTokenExpiredAt(context: Context): Long =
            getSharedPreferences(context).getLong(ACCESS_TOKEN_EXPIRED_AT, 0L)

        fun getExpiredAt(context: Context): Long? =
            if (getSharedPreferences(context).contains(ACCESS_TOKEN_EXPIRED_AT)) getAccessTokenExpiredAt(context) else null

        fun updateAccessTokenExpiredAt(context: Context, expiredAt: Long) {
            getSharedPreferences(context).edit().putLong(ACCESS_TOKEN_EXPIRED_AT, expiredAt).apply()
        }

        // An unknown (0) expiry counts as expired
        fun isUserAccessTokenExpired(context: Context, expiredAt: Long = getAccessTokenExpiredAt(context)): Boolean =
            expiredAt <= System.currentTimeMillis() / 1000

        // Kratos password login body
        fun getRequestBodyAuthService(context: Context, userName: String, password: String): RequestBody =
            JSONObject()
                .put("method", "password")
                .put("identifier", userName)
                .put("password", password)
                .toString()
                .toRequestBody("application/json".toMediaType())

        // The chat the user has open, so its pushes are not shown
        fun markCurrentChannelChat(context: Context, channelId: String) {
            getSharedPreferences(context).edit().putString(CURRENT_CHANNEL_CHAT, channelId).apply()
        }

        fun getCurrentChannelChat(context: Context): String? =
            getSharedPreferences(context).getString(CURRENT_CHANNEL_CHAT, null)

        // First is the end of the sound window (ms), second the pushes counted in it
        fun getNotificationSoundCheck(context: Context): Pair<Long, Int> =
            getSharedPreferences(context).let {
                Pair(it.getLong(NOTIFICATION_SOUND_TIME, 0L), it.getInt(NOTIFICATION_SOUND_COUNT, 0))
            }

        fun saveNotificationSoundCheck(context: Context, time: Long, count: Int) {
            getSharedPreferences(context).edit()
                .putLong(NOTIFICATION_SOUND_TIME, time)
                .putInt(NOTIFICATION_SOUND_COUNT, count)
                .apply()
        }
    }
}
