/*
 * Drives the arena pop-up view model through its real repository, with the remote data store on
 * MockWebServer and the local store on the app. Each call to viewModel builds a fresh stack, so
 * only the local store's saved state carries over between the two requests. The first request
 * fetches and shows the banner. After updateArenaPopupStatus marks it shown for the student, a
 * second view model given the same server reply gets no banner.
 */
package com.belritec.android.viewmodel.arenapopup

import com.belritec.android.api.ApiInterfaceSync
import com.belritec.android.config.BelritecApplication
import com.belritec.android.datastore.arenapopup.ArenaPopupLocalDataStoreImpl
import com.belritec.android.datastore.arenapopup.ArenaPopupRemoteDataStoreImpl
import com.belritec.android.repository.arenapopup.ArenaPopupRepositoryImpl
import com.belritec.android.testutil.awaitMain
import com.belritec.android.testutil.goOnline
import com.belritec.android.util.ApiResponsePrinter
import com.belritec.android.util.KotlinDateUtil
import com.belritec.student.core.util.ConnectionUtil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The home screen's arena pop-up: the view model over its repository, the main API on MockWebServer and the shown-today flag in preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ArenaPopupViewModelImplTest {

    private val server = MockWebServer()
    /**
     * The application is attached to Robolectric's context so that the local store and
     * ConnectionUtil have a working Context.
     */
    private val app = BelritecApplication().apply { attachBaseContext(RuntimeEnvironment.getApplication()) }

    @After
    fun stop() = server.shutdown()

    private fun viewModel(): ArenaPopupViewModelImpl {
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiInterfaceSync::class.java)
        val repo = ArenaPopupRepositoryImpl(ArenaPopupRemoteDataStoreImpl(api, ApiResponsePrinter(), "key", "uid"),
            ArenaPopupLocalDataStoreImpl(app), ConnectionUtil(app))
        return ArenaPopupViewModelImpl(repo, KotlinDateUtil(app))
    }

    /**
     * Observing forever makes bannerData deliver its values, and any emission counts as an answer,
     * null included, which the second request relies on.
     */
    private fun request(viewModel: ArenaPopupViewModelImpl) {
        var answered = false
        viewModel.bannerData.observeForever { answered = true }
        viewModel.requestArenaPopupData("s1")
        awaitMain { answered }
    }

    @Test
    fun theBannerShowsUntilMarkedShownToday() {
        val banner = """{"error":false,"data":{"banner_id":"b7","banner_type":1,"action_type":2,"content":"Join the arena"}}"""
        // ConnectionUtil reads through the app, whose base context is this Robolectric
        // application, so that is the one marked online.
        RuntimeEnvironment.getApplication().goOnline()
        server.enqueue(MockResponse().setBody(banner))
        val first = viewModel()
        request(first)
        assertEquals("b7", first.bannerData.value!!.bannerId)
        // The request is form-encoded with device=1 and the student id passed to
        // requestArenaPopupData.
        val sent = server.takeRequest()
        assertEquals("/popup/get_arena_popup", sent.path)
        assertEquals("device=1&student_id=s1", sent.body.readUtf8())

        first.updateArenaPopupStatus("b7", "s1", true)
        // The server would answer with the banner again, so the null result shows that the stored
        // status is what suppresses it.
        server.enqueue(MockResponse().setBody(banner))
        val again = viewModel()
        request(again)
        assertNull(again.bannerData.value)
    }
}
