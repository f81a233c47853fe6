/*
 * Runs the spotlight repository over the real data store and database, and checks that a spotlight
 * message and its removal reach the repository's listener in order. Writes go to the same path the
 * store watches, then the main looper is idled so the callbacks arrive.
 */
package com.belritec.student.genieclass.repository.spotlight

import android.app.Application
import android.os.Looper
import com.belritec.student.genieclass.datastore.spotlight.SpotlightRemoteDataStoreImpl
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpotlightRepositoryImplTest {

    /**
     * Each callback adds one string here, so a single list shows both the order of events and
     * their contents.
     */
    private val seen = mutableListOf<String>()

    @Test
    fun spotlightMessagesAndClearsReachTheRepositoryListener() {
        // The repository wraps the real data store over the same database the test writes to.
        val repo = SpotlightRepositoryImpl(SpotlightRemoteDataStoreImpl(FirebaseDatabase.getInstance()))
        repo.listener = object : SpotlightRepository.SpotlightRepoAction {
            override fun onError() { seen += "error" }
            override fun onNewSpotlight(name: String, content: String, contentType: String) {
                seen += "$name|$content|$contentType"
            }
            override fun onClearSpotlight() { seen += "clear" }
        }

        repo.listenSpotlightMessage("ol-spot")
        val spotlight = FirebaseDatabase.getInstance().getReference("online-lesson/ol-spot/info/spotlight")
        // The node holds only sender and content, with no content type.
        spotlight.setValue(mapOf("sender" to "Ms Tan", "content" to "Well done"))
        spotlight.removeValue()
        // The first clear comes from the node being empty before the write.
        shadowOf(Looper.getMainLooper()).idle()

        // A missing content type reads as text; an absent node clears the spotlight.
        assertEquals(listOf("clear", "Ms Tan|Well done|text", "clear"), seen)
    }
}
