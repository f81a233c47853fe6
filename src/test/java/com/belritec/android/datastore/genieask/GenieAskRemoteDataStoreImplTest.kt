/*
 * Builds GenieAskRemoteDataStoreImpl over silentAppSocket, a connected socket whose server never
 * acks, with fake() for the remaining dependencies. It then runs getParticipant and
 * getReactionList on two threads at once. Once both calls give up, the participant read must be
 * null and the reaction list empty.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.config.BelritecApplication
import com.belritec.android.testutil.fake
import com.belritec.android.testutil.silentAppSocket
import com.belritec.android.util.ApiResponsePrinter
import com.belritec.android.util.RequestCreator
import com.google.firebase.database.FirebaseDatabase
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The chat socket's store, over a socket that is connected but whose server never acks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GenieAskRemoteDataStoreImplTest {

    @Test
    fun participantsAndReactionsTheServerNeverAcksEndWithNoAnswer() {
        // The BelritecApplication is attached to the Robolectric application as its base context,
        // so it works as a Context without being the running application.
        val app = BelritecApplication().apply { attachBaseContext(RuntimeEnvironment.getApplication()) }
        val store = GenieAskRemoteDataStoreImpl(silentAppSocket(app), app, fake(), fake(), Dispatchers.IO, fake(), fake(), fake(),
            fake(), fake(), ApiResponsePrinter(), FirebaseDatabase.getInstance(), "", "", "", "", RequestCreator(app))
        // Both results start as a non-null marker. If a call never returns, its variable keeps the
        // marker and the asserts fail instead of passing on a default null.
        var participants: Any? = "not returned"
        var reactions: Any? = "not returned"

        // Separate threads let the two waits overlap. join(45_000) caps each wait at 45 s, so the
        // test ends even if a call hangs. getReactionList is a suspend function, hence the
        // runBlocking inside its thread.
        listOf(thread { participants = store.getParticipant("c1") }, thread { reactions = runBlocking { store.getReactionList() } })
            .forEach { it.join(45_000) }
        assertNull(participants)
        // The two calls report no answer differently: null for the participant, an empty list for
        // the reactions.
        assertEquals(emptyList<Any>(), reactions)
    }
}
