/*
 * Drives a profile save and then a picture change through the real view model, repository and
 * local and remote data stores, with only the HTTP server and the master store replaced. Retrofit
 * sends requests to a MockWebServer, which answers them in the order the responses were enqueued.
 * The repository caches each result so that liveDataProfile republishes it. Before each check the
 * test waits on the main looper with awaitMain, then reads back the recorded request to check its
 * path and form body.
 */
package com.belritec.android.viewmodel.profile

import android.net.Uri
import com.belritec.android.api.ApiInterfaceSync
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.SyncTimePreferences
import com.belritec.android.datastore.master.MasterLocalDataStore
import com.belritec.android.datastore.profile.ProfileDao
import com.belritec.android.datastore.profile.ProfileLocalDataStoreImpl
import com.belritec.android.datastore.profile.ProfileRemoteDataStoreImpl
import com.belritec.android.model.response.api.ProfileData
import com.belritec.android.repository.profile.ProfileRepositoryImpl
import com.belritec.android.testutil.awaitMain
import com.belritec.android.testutil.goOnline
import com.belritec.android.util.ApiResponsePrinter
import com.belritec.android.util.RequestCreator
import com.belritec.student.core.util.ConnectionUtil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/** Profile edit: the view model over its repository, the preferences cache and the main API on MockWebServer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileViewModelImplTest {

    /**
     * One server per test instance. It starts on the first url call and is shut down after each
     * test.
     */
    private val server = MockWebServer()
    /**
     * A real application object whose base context is Robolectric's, so the DAO and the sync-time
     * preferences use the test's app storage.
     */
    private val app = BelritecApplication().apply { attachBaseContext(RuntimeEnvironment.getApplication()) }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aSavedProfileAndANewPictureAreCachedAndShownAgain() {
        // Set before any request, since the repository is handed a ConnectionUtil over this same
        // application.
        RuntimeEnvironment.getApplication().goOnline()
        // The base URL is the mock server's root, so endpoint paths appear unchanged in the
        // recorded requests.
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiInterfaceSync::class.java)
        // Any call to clearCache fails the test with an AssertionError, so neither step may reset
        // the master cache.
        val master = object : MasterLocalDataStore { override suspend fun clearCache() = throw AssertionError("cache cleared") }
        val repo = ProfileRepositoryImpl(ProfileLocalDataStoreImpl(ProfileDao(app), SyncTimePreferences(app)),
            ProfileRemoteDataStoreImpl(api, ApiResponsePrinter(), "key", "uid"), master, ConnectionUtil(app))
        val viewModel = ProfileViewModelImpl(repo, RequestCreator(app))
        // An empty observer keeps the LiveData active for the whole test, so values produced only
        // while it is observed still arrive.
        viewModel.liveDataProfile.observeForever { }

        // Enqueued before the call. MockWebServer hands out responses first in, first out, so the
        // save gets this body.
        server.enqueue(MockResponse().setBody("""{"error":false}"""))
        // The picture URL ends in ".png", which is where the cached profile's profilePictureExt of
        // "png" comes from.
        viewModel.requestSaveProfile(ProfileData().apply {
            userId = "u1"; firstName = "Mei"; lastName = "Tan"; phone = "81234567"; email = "mei@example.com"
            userLogin = "mei"; dob = "2012-03-04"; gender = "F"; profilePicture = "https://img.example/me.v2.png"
        })
        awaitMain { viewModel.liveDataProfile.value?.data != null }
        assertTrue(viewModel.liveDataSaveProfile.value!!.data!!)
        assertEquals("Mei", viewModel.liveDataProfile.value!!.data!!.firstName)
        assertEquals("png", viewModel.liveDataProfile.value!!.data!!.profilePictureExt)
        val save = server.takeRequest()
        assertEquals("/user/change_profile_data/json", save.path)
        // Only the edited fields are sent. Phone goes as contact, the at sign is encoded as %40,
        // and neither userId nor profilePicture appears.
        assertEquals("first_name=Mei&last_name=Tan&contact=81234567&email_address=mei%40example.com&user_login=mei" +
            "&dob=2012-03-04&gender=F", save.body.readUtf8())

        // A real four-byte file in the cache directory, so the Uri points at something readable.
        val photo = File(app.cacheDir, "face.jpg").apply { writeText("jpeg") }
        server.enqueue(MockResponse().setBody("""{"error":false,"pp":"https://img.example/face.jpg"}"""))
        viewModel.requestChangeProfilePicture(Uri.fromFile(photo))
        // The extension turns from "png" to "jpg" only once the new URL is stored, so this waits
        // for the cache update.
        awaitMain { viewModel.liveDataProfile.value?.data?.profilePictureExt == "jpg" }
        assertEquals(Uri.fromFile(photo), viewModel.liveDataChangeProfilePicture.value!!.data)
        assertEquals("https://img.example/face.jpg", viewModel.liveDataProfile.value!!.data!!.profilePicture)
        // The name saved earlier survives, so the picture change keeps the cached profile's other
        // fields.
        assertEquals("Mei", viewModel.liveDataProfile.value!!.data!!.firstName)
        assertEquals("/user/change_profile/json", server.takeRequest().path)
    }
}
