package com.belritec.student.core.database.realm.account

import mb.c_2
import ob.m1_2
import ob.x2_2

class RealmAccountDao(
    private val realm: c_2
) {

    fun setExpiryDate(expiryDate: Long) {
        try {
            (realm as m1_2).l {
                val transaction = this as x2_2
                // "TRUEPREDICATE" matches every stored profile; only the first one gets the new
                // expiry, and any failure is logged, not rethrown.
                transaction.e(RealmUserProfile::class, "TRUEPREDICATE").a().first().mcsTokenExpired = expiryDate
            }
        } catch (e: Exception) {
            pe.b_2.d(e.message ?: "")
        }
    }

    fun setAccessToken(token: String) {
        try {
            (realm as m1_2).l {
                val transaction = this as x2_2
                // Same lookup as setExpiryDate, so only the first profile's token changes.
                transaction.e(RealmUserProfile::class, "TRUEPREDICATE").a().first().mcsToken = token
            }
        } catch (e: Exception) {
            pe.b_2.d(e.message ?: "")
        }
    }

    /**
     * Unlike the setters, exceptions here are not caught and reach the caller.
     */
    fun deleteUserProfile() {
        (realm as m1_2).l {
            val transaction = this as x2_2
            transaction.p(transaction.e(RealmUserProfile::class, "TRUEPREDICATE").a())
        }
    }

    fun insertUpdateUserProfile(userProfile: RealmUserProfile) {
        try {
            (realm as m1_2).l {
                val transaction = this as x2_2
                // Only one profile is kept: clear the table before storing the new one
                transaction.p(transaction.e(RealmUserProfile::class, "TRUEPREDICATE").a())
                transaction.o(userProfile)
            }
        } catch (e: Exception) {
            pe.b_2.d(e.message ?: "")
        }
    }

    fun getUserProfile(): RealmUserProfile? {
        return (realm as m1_2).e(RealmUserProfile::class, "TRUEPREDICATE").b().a()
    }
}
