/*
 * Opens a private chat through the room menu. The rig answers only createPrivateChat, returning
 * the current answer and recording the first three arguments. The first call must publish room p1
 * with no error, send the given arguments, and store the room in Room. A second call with an error
 * answer must publish the server's message.
 */
package com.belritec.android.viewmodel.genieask

import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.model.response.api.BaseResponse
import com.belritec.android.model.response.api.PrivateChannelResponse
import com.belritec.android.testutil.GenieAskRig
import com.belritec.android.testutil.awaitMain
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The room menu's private chat with the form teacher: GARoomMenuViewModelImpl over the real repository and Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GARoomMenuViewModelImplTest {

    private val asked = ArrayList<String>()
    /**
     * A var, so the test can swap in an error answer between the two calls.
     */
    private var answer = PrivateChannelResponse().apply { channel = RoomModel().apply { id = "p1"; name = "Ms Tan"; type = "PRIVATE" } }
    private val rig = GenieAskRig { name, args ->
        if (name == "createPrivateChat") answer.also { asked += args.take(3).joinToString() } else null
    }
    private val viewModel = GARoomMenuViewModelImpl(rig.app, rig.repo)

    @Test
    fun thePrivateChatWithTheTeacherOpensAndIsStoredAndARefusalShowsTheServersMessage() {
        viewModel.getOrCreatePrivateChatWithTeacher(7, "t1", "c1")
        awaitMain { viewModel.resultPrivateChat.value != null && viewModel.liveDataLoading.value == false }
        assertEquals("p1", viewModel.resultPrivateChat.value!!.id)
        assertNull(viewModel.errorMsg.value)
        assertEquals(listOf("7, t1, c1"), asked)
        // The room DAO is read on a separate thread each time, until channel p1 is stored with the
        // name from the answer.
        awaitMain { var name: String? = null; thread { name = rig.db.roomDao().getChannelById("p1")?.name }.join(); name == "Ms Tan" }

        // This answer carries no channel, only an error whose message the view model must show.
        answer = PrivateChannelResponse().apply { error = BaseResponse().apply { message = "Teacher unavailable" } }
        viewModel.getOrCreatePrivateChatWithTeacher(7, "t1", "c1")
        awaitMain { viewModel.errorMsg.value == "Teacher unavailable" }
    }
}
