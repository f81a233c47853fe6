@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.account

import io.realm.kotlin.Realm as c_2
import io.realm.kotlin.MutableRealm as x2_2
import io.realm.kotlin.internal.RealmImpl as m1_2

class RealmAccountDao(
    private val realm: c_2
) {

    fun setExpiryDate(expiryDate: Long) {
        try {
            (realm as m1_2).writeBlocking {
                val transaction = this as x2_2
                // "TRUEPREDICATE" matches every stored profile; only the first one gets the new
                // expiry, and any failure is logged, not rethrown.
                transaction.query(RealmUserProfile::class, "TRUEPREDICATE").find().first().mcsTokenExpired = expiryDate
            }
        } catch (e: Exception) {
            timber.log.Timber.d(e.message ?: "")
        }
    }

    fun setAccessToken(token: String) {
        try {
            (realm as m1_2).writeBlocking {
                val transaction = this as x2_2
                // Same lookup as setExpiryDate, so only the first profile's token changes.
                transaction.query(RealmUserProfile::class, "TRUEPREDICATE").find().first().mcsToken = token
            }
        } catch (e: Exception) {
            timber.log.Timber.d(e.message ?: "")
        }
    }

    /**
     * Unlike the setters, exceptions here are not caught and reach the caller.
     */
    fun deleteUserProfile() {
        (realm as m1_2).writeBlocking {
            val transaction = this as x2_2
            transaction.delete(transaction.query(RealmUserProfile::class, "TRUEPREDICATE").find())
        }
    }

    fun insertUpdateUserProfile(userProfile: RealmUserProfile) {
        try {
            (realm as m1_2).writeBlocking {
                val transaction = this as x2_2
                // Only one profile is kept: clear the table before storing the new one
                transaction.delete(transaction.query(RealmUserProfile::class, "TRUEPREDICATE").find())
                transaction.copyToRealm(userProfile)
            }
        } catch (e: Exception) {
            timber.log.Timber.d(e.message ?: "")
        }
    }

    fun getUserProfile(): RealmUserProfile? {
        return (realm as m1_2).query(RealmUserProfile::class, "TRUEPREDICATE").first().find()
    }
}
