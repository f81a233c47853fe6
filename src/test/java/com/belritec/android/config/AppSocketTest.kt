package com.belritec.android.config

import com.belritec.android.testutil.silentAppSocket
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The chat socket's blocking request, over a socket that is connected but whose server never acks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppSocketTest {

    @Test(timeout = 60_000)
    fun aRequestTheServerNeverAcksEndsWithNoAnswer() {
        val appSocket = silentAppSocket(BelritecApplication().apply { attachBaseContext(RuntimeEnvironment.getApplication()) })

        assertEquals(0, appSocket.requestDataSync("fetch-message", JSONObject()).size)
    }
}
