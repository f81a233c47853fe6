/*
 * Keeps one user profile in Realm and edits its token fields, each change running in a blocking
 * write transaction on the Realm cast to its internal implementation. Most writes catch exceptions
 * and log only the message, so callers get no failure signal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.account

import io.realm.kotlin.Realm
import io.realm.kotlin.internal.RealmImpl

class RealmAccountDao(
    private val realm: Realm
) {

    fun setExpiryDate(expiryDate: Long) {
        try {
            (realm as RealmImpl).writeBlocking {
                // first() throws when no profile is stored; the catch below then logs it and
                // nothing is written.
                query(RealmUserProfile::class, "TRUEPREDICATE").find().first().mcsTokenExpired = expiryDate
            }
        } catch (e: Exception) {
            timber.log.Timber.d(e.message ?: "")
        }
    }

    fun setAccessToken(token: String) {
        try {
            (realm as RealmImpl).writeBlocking {
                query(RealmUserProfile::class, "TRUEPREDICATE").find().first().mcsToken = token
            }
        } catch (e: Exception) {
            timber.log.Timber.d(e.message ?: "")
        }
    }

    fun deleteUserProfile() {
        (realm as RealmImpl).writeBlocking {
            // With no try here, a failed delete reaches the caller.
            delete(query(RealmUserProfile::class, "TRUEPREDICATE").find())
        }
    }

    fun insertUpdateUserProfile(userProfile: RealmUserProfile) {
        try {
            (realm as RealmImpl).writeBlocking {
                // Only one profile is kept: clear the table before storing the new one
                delete(query(RealmUserProfile::class, "TRUEPREDICATE").find())
                copyToRealm(userProfile)
            }
        } catch (e: Exception) {
            timber.log.Timber.d(e.message ?: "")
        }
    }

    fun getUserProfile(): RealmUserProfile? {
        // first() narrows the query to a single object, and find() returns null when none is
        // stored.
        return (realm as RealmImpl).query(RealmUserProfile::class, "TRUEPREDICATE").first().find()
    }
}
