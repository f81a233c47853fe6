/*
 * Checks RealmSubscription.isExpired against expiry dates written one hour either side of now, and
 * against a missing date.
 */
package com.belritec.student.core.database.realm.subscription

import com.belritec.student.core.util.DateTimeUtil
import org.junit.Assert.assertEquals
import org.junit.Test

class RealmSubscriptionExpiryTest {

    /**
     * Builds a subscription whose expiryDate is now plus offsetMillis, formatted with
     * DATE_FORMAT_2 in the server time zone, or null when the offset is null, and returns its
     * isExpired.
     */
    private fun expiredAt(offsetMillis: Long?) = RealmSubscription().apply {
        expiryDate = offsetMillis?.let {
            DateTimeUtil().convertTimestampToDateString(
                System.currentTimeMillis() + it, DateTimeUtil.DATE_FORMAT_2, DateTimeUtil.serverTimeZone
            )
        }
    }.isExpired

    @Test
    fun aSubscriptionExpiresOnceItsDateHasPassedOrWhenItHasNone() {
        // One hour ago is expired, one hour ahead is not, and no date at all counts as expired.
        assertEquals(
            listOf(true, false, true),
            listOf(expiredAt(-3_600_000L), expiredAt(3_600_000L), expiredAt(null)),
        )
    }
}
