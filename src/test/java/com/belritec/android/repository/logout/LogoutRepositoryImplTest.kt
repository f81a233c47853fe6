/*
 * Runs LogoutRepositoryImpl twice over one in-memory Room database that holds a chat message, with
 * a local store that counts clears. A server answer of false must leave both the message and the
 * counter untouched. A server answer of true must clear local data once and remove the message.
 * The order matters, because the second run starts from the state the first left.
 */
package com.belritec.android.repository.logout

import android.app.Application
import androidx.room.Room
import com.belritec.android.database.AppDatabase
import com.belritec.android.datastore.logout.LogoutLocalDataStore
import com.belritec.android.datastore.logout.LogoutRemoteDataStore
import com.belritec.android.model.microservices.ChatMessageEntity
import com.belritec.android.testutil.goOnline
import com.belritec.student.core.util.ConnectionUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogoutRepositoryImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Room queries go through this single worker thread because the test's own thread is the main
     * thread.
     */
    private val io = Executors.newSingleThreadExecutor()

    /**
     * Records only how many times the repository clears local data.
     */
    private class CountingLocal : LogoutLocalDataStore {
        var clears = 0
        override suspend fun clearLocalData() { clears++ }
    }

    @Test
    fun localChatIsWipedOnlyAfterTheServerConfirmsLogout() {
        app.goOnline()
        // An in-memory database keeps this test's rows apart from the one getDatabase opens and
        // disappears on close.
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        io.submit { db.messageDao().insertMessage(ChatMessageEntity(msgId = "m1", roomId = "r1", text = "hi", sentAt = 1L)) }.get()
        val local = CountingLocal()

        // Each call builds a new repository with a remote that returns serverAnswer. The local
        // store and database stay shared, so their counts and rows carry over.
        fun logout(serverAnswer: Boolean) = runBlocking {
            LogoutRepositoryImpl(object : LogoutRemoteDataStore {
                override suspend fun logout() = serverAnswer
            }, local, db, ConnectionUtil(app)).logout()
        }

        assertFalse(logout(serverAnswer = false))
        assertEquals(0, local.clears)
        // The type argument Any? lets get() return the nullable row; non-null means the message
        // survived the refused logout.
        assertNotNull(io.submit<Any?> { db.messageDao().getTheLatestMessage("r1") }.get())

        assertTrue(logout(serverAnswer = true))
        assertEquals(1, local.clears)
        // The message is gone, so the repository wiped the chat table through the database it was
        // given.
        assertNull(io.submit<Any?> { db.messageDao().getTheLatestMessage("r1") }.get())
        db.close()
    }
}
