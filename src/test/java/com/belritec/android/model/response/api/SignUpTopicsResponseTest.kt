package com.belritec.android.model.response.api

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

/** The sign-up topics response kept by Java serialization, as a bundle or a cache file keeps it. */
class SignUpTopicsResponseTest {

    @Test
    fun aResponseWithTopicsSerializesAndReadsBack() {
        val topic = KotlinTopicSignUp("7", "Fractions", "P4", "w1", "Worksheet 1", "80", true)
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(SignUpTopicsResponse(listOf(topic))) } }

        val read = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).readObject() as SignUpTopicsResponse
        assertEquals(listOf(topic), read.topicSignUps)
    }
}
