/*
 * Persists the signed-in user's profile as separate entries in a private SharedPreferences file
 * and rebuilds a ProfileData from them. getProfile returns null when no user id is stored; any
 * other missing string reads back as DEFAULT, and a missing bubble reads back as 0. saveProfile
 * writes every field through one editor, while saveProfilePicture updates only the picture entry.
 * Reads and writes share the key constants in the companion object, so renaming a key orphans
 * values that are already stored.
 */
package com.belritec.android.datastore.profile

import android.content.Context
import com.belritec.android.config.BelritecApplication
import com.belritec.android.model.response.api.ProfileData

class ProfileDao(private val app : BelritecApplication) {
    fun getProfile() : ProfileData?{
        val sharedPreferences = app.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)
        // The elvis fallback only covers getString's nullable return type, so every field below is
        // a non-null String.
        val type = sharedPreferences.getString(USER_TYPE, DEFAULT) ?: DEFAULT
        val userID = sharedPreferences.getString(USER_ID, DEFAULT) ?: DEFAULT
        val userLogin = sharedPreferences.getString(USER_LOGIN, DEFAULT) ?: DEFAULT
        val firstName = sharedPreferences.getString(FIRST_NAME, DEFAULT) ?: DEFAULT
        val lastName = sharedPreferences.getString(LAST_NAME, DEFAULT) ?: DEFAULT
        val email = sharedPreferences.getString(EMAIL, DEFAULT) ?: DEFAULT
        val contact = sharedPreferences.getString(CONTACT, DEFAULT) ?: DEFAULT
        val pp = sharedPreferences.getString(PP, DEFAULT) ?: DEFAULT
        val dob = sharedPreferences.getString(DOB, DEFAULT) ?: DEFAULT
        val gender = sharedPreferences.getString(GENDER, DEFAULT) ?: DEFAULT
        val levelID = sharedPreferences.getString(LEVEL_ID, DEFAULT) ?: DEFAULT
        val date = sharedPreferences.getString(USER_CREATED, DEFAULT) ?: DEFAULT
        // This literal key is repeated in saveProfile and the two must stay identical.
        val bubble = sharedPreferences.getInt("user_bubble", 0)
        // For example, on a fresh install USER_ID is absent, so userID equals DEFAULT and the
        // method returns null even if other keys happen to be set.
        return if (userID == DEFAULT){
            null
        }else{
            ProfileData().apply {
                userType = type
                userId = userID
                this.userLogin = userLogin
                this.firstName = firstName
                this.lastName = lastName
                this.email = email
                phone = contact
                profilePicture = pp
                this.dob = dob
                this.gender = gender
                levelId = levelID
                this.bubble = bubble
                dateCreated = date
            }
        }
    }

    fun saveProfile(profile: ProfileData){
        val sharedPreferences = app.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(USER_TYPE, profile.userType)
        editor.putString(USER_ID, profile.userId)
        editor.putString(USER_LOGIN, profile.userLogin)
        editor.putString(FIRST_NAME, profile.firstName)
        editor.putString(LAST_NAME, profile.lastName)
        editor.putString(EMAIL, profile.email)
        editor.putString(CONTACT, profile.phone)
        editor.putString(PP, profile.profilePicture)
        editor.putString(DOB, profile.dob)
        editor.putString(GENDER, profile.gender)
        editor.putString(LEVEL_ID, profile.levelId)
        editor.putString(USER_CREATED, profile.dateCreated)
        editor.putInt("user_bubble",profile.bubble)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate getProfile already sees these values.
        editor.apply()
    }

    fun saveProfilePicture(pp : String){
        val sharedPreferences = app.getSharedPreferences(KEY_PREFERENCES,Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // Only the picture entry changes; every other stored field keeps its value.
        editor.putString(PP,pp)
        editor.apply()
    }

    companion object{
        private const val KEY_PREFERENCES = "com.belritec.android.preferences_user_data_key"

        private const val USER_TYPE = "user_type"
        private const val USER_LOGIN = "user_login"
        private const val USER_ID = "user_id"
        private const val FIRST_NAME = "first_name"
        private const val LAST_NAME = "last_name"
        private const val EMAIL = "email"
        private const val CONTACT = "contact"
        private const val PP = "pp"
        private const val DOB = "dob"
        private const val GENDER = "gender"
        private const val LEVEL_ID = "level_id"
        private const val USER_CREATED = "date_created"
        /**
         * Serves as both the read fallback and the "no profile" marker that getProfile checks
         * against the user id.
         */
        private const val DEFAULT = ""
    }
}
