/*
 * Builds GenieAskMessage objects with only sentAt set and checks isTheSameDay. Two times 30
 * seconds apart on 1 March match; times two days apart do not.
 */
package com.belritec.android.model.genieask

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A chat message's day: isTheSameDay compares the two messages' sent_at. */
class GenieAskMessageTest {

    private fun sentAt(time: String) = GenieAskMessage().apply { sentAt = time }

    @Test
    fun messagesOfTheSameDayMatchAndMessagesDaysApartDoNot() {
        val message = sentAt("2024-03-01T10:00:00Z")
        assertTrue(message.isTheSameDay(sentAt("2024-03-01T10:00:30Z")))
        assertFalse(message.isTheSameDay(sentAt("2024-03-03T10:00:00Z")))
    }
}
