package com.belritec.student.genieclass.testutil

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belritec.android.testutil.fake
import com.belritec.android.testutil.goOnline
import com.belritec.student.core.account.UserSession
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.datastore.smart2class.Smart2ClassRemoteDataStoreImpl
import com.belritec.student.core.repository.smart2class.Smart2ClassRepositoryImpl
import com.belritec.student.core.retrofit.api.CoreAPI
import com.belritec.student.core.util.ConnectionUtil
import com.belritec.student.genieclass.datastore.catalog.GenieClassCatalogRemoteDataStoreImpl
import com.belritec.student.genieclass.datastore.prepostquiz.PrePostQuizRemoteDataStoreImpl
import com.belritec.student.genieclass.fragment.GenieClassCatalogFragment
import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepositoryImpl
import com.belritec.student.genieclass.repository.prepostquiz.PrePostQuizRepositoryImpl
import com.belritec.student.genieclass.retrofit.api.GenieClassAPI
import com.belritec.student.genieclass.utils.LiveLessonUtils
import com.belritec.student.genieclass.viewmodel.catalog.GenieClassCatalogViewModelImpl
import com.sdk.growthbook.GBSDKBuilder
import com.sdk.growthbook.GrowthBookSDK
import com.sdk.growthbook.network.GBNetworkDispatcherKtor
import java.net.URLDecoder
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The main API server on MockWebServer: each request answers what [answer] gives for its path (after
 * "api/") and decoded form body (a bare status code such as "401" answers that status), or an empty
 * success; requests are recorded as "path?form-body".
 */
class GcServer {
    @Volatile var answer: (path: String, form: String) -> String? = { _, _ -> null }
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath.removePrefix("/api/")
                if (path.startsWith("/gb/")) return MockResponse().setBody("""{"features":{}}""")
                val form = URLDecoder.decode(request.body.readUtf8(), "UTF-8")
                requests += "$path?$form"
                val body = answer(path, form) ?: """{"error":false}"""
                return if (body.matches(Regex("\\d{3}"))) MockResponse().setResponseCode(body.toInt()) else MockResponse().setBody(body)
            }
        }
    }

    val retrofit: Retrofit = Retrofit.Builder().baseUrl(server.url("/api/")).addConverterFactory(GsonConverterFactory.create()).build()
    val api: GenieClassAPI = retrofit.create(GenieClassAPI::class.java)

    /** GrowthBook fetching its (empty) feature list from this server: every flag is off. */
    fun growthBook(): GrowthBookSDK = GBSDKBuilder(
        apiKey = "key", apiHost = server.url("/gb/").toString(), networkDispatcher = GBNetworkDispatcherKtor(),
        attributes = hashMapOf(), encryptionKey = null, trackingCallback = { _, _ -> }
    ).initialize()

    /** The requests made to a path, as their decoded form bodies. */
    fun sent(path: String) = synchronized(requests) { requests.filter { it.startsWith("$path?") } }.map { it.substringAfter('?') }

    fun shutdown() = server.shutdown()
}

/** Lessons of level 4 on 2030-05-01 with ids from..; locked ones are outside the student's plan (every lesson, for an unpaid student). */
private fun lessons(from: Int, count: Int, locked: Boolean = false) = (from until from + count).joinToString(",", """{"error":false,"data":[""", "]}") {
    """{"online_lesson_id":"$it","topic":"Lesson $it","level_id":4,"date_time":"2030-05-01 10:00:00","duration":"60","locked":$locked}"""
}

/** Levels 3 and 4, topics t1 (9 lessons) and t2 (none); live and recorded rows by section. */
fun GcServer.serveCatalog(firstLivePage: Int = 2, locked: Boolean = false) {
    answer = { path, form ->
        when (path) {
            "v2/online_lesson/get_level_filter/json" -> """{"error":false,"data":["3","4"]}"""
            "v2/online_lesson/topics/json" ->
                """{"error":false,"has_next_page":false,"data":[{"ids":"t1","name":"Fractions","total_ol":"9"},{"ids":"t2","name":"Area","total_ol":"0"}]}"""
            "v2/online_lesson/schedule/json" -> when {
                "type=upcoming" in form -> if ("load_page=0" in form) lessons(1, firstLivePage, locked) else lessons(11, 3, locked)
                "section=0" in form -> lessons(100, 12, locked)
                "section=1" in form -> lessons(200, 2, locked)
                else -> lessons(300, 3, locked)
            }
            "v2/online_lesson/get_quiz_questions/json" ->
                """{"error":false,"data":[{"lesson_plan_question_id":"q1","submitted":"1"},{"lesson_plan_question_id":"q2","submitted":"0"}]}"""
            else -> null
        }
    }
}

/** The catalog's view model over this server (the real repositories, data stores and GenieClassAPI), online, in subject 2. */
fun GcServer.catalogViewModel(app: Application): GenieClassCatalogViewModelImpl {
    app.goOnline()
    ContentSession(app).subjectId = "2"
    val util = ConnectionUtil(app)
    return GenieClassCatalogViewModelImpl(
        app, GenieClassCatalogRepositoryImpl(GenieClassCatalogRemoteDataStoreImpl(api, "key", "uid"), util),
        fake(), PrePostQuizRepositoryImpl(util, PrePostQuizRemoteDataStoreImpl("key", "uid", api)),
        Smart2ClassRepositoryImpl(UserSession(app), util, Smart2ClassRemoteDataStoreImpl(retrofit.create(CoreAPI::class.java), "key", "uid")),
        fake(), LiveLessonUtils(), growthBook(), "user-1", "4", "a@b.example"
    )
}

/** The classes tabs that the activity adds take their view model from [catalogViewModel] in place of the app's graph. */
fun GcServer.serveClassesTabs(activity: FragmentActivity) = activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
    object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            if (f is GenieClassCatalogFragment) f.vmFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>) = catalogViewModel(activity.application) as T
            }
        }
    }, true)

/** Idles the main looper until the condition holds (the repositories answer from Dispatchers.IO). */
fun awaitMain(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }
    ShadowLooper.idleMainLooper()
}
