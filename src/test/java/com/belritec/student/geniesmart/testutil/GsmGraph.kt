/*
 * Builds the repositories the view model tests use, all sharing one Retrofit instance aimed at a
 * local MockWebServer. Tests fill answers, and optionally delaysMs, by path before acting. The
 * dispatcher records every request and replies with the stored body, or with a 500 when none is
 * set. Worksheet and question stores open GSMRealmDb, while subject, subscription and account
 * stores open CoreRealmDB. await pumps the main looper so results the view models post back
 * arrive, and request reads what was sent.
 */
package com.belritec.student.geniesmart.testutil

import android.app.Application
import com.belritec.android.testutil.goOnline
import com.belritec.student.core.account.UserSession
import com.belritec.student.core.config.TimeManager
import com.belritec.student.core.database.realm.CoreRealmDB
import com.belritec.student.core.database.realm.account.RealmAccountDao
import com.belritec.student.core.database.sharedpreferences.NotificationSession
import com.belritec.student.core.database.realm.subject.RealmSubjectDao
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.database.sharedpreferences.SyncSession
import com.belritec.student.core.datastore.account.AccountLocalDataStoreImpl
import com.belritec.student.core.datastore.account.AccountRemoteDataStoreImpl
import com.belritec.student.core.datastore.smart2class.Smart2ClassRemoteDataStoreImpl
import com.belritec.student.core.datastore.subject.SubjectLocalDataStoreImpl
import com.belritec.student.core.datastore.subject.SubjectRemoteDataStoreImpl
import com.belritec.student.core.datastore.subscription.SubscriptionLocalDataStoreImpl
import com.belritec.student.core.database.realm.subscription.RealmSubscriptionDao
import com.belritec.student.core.repository.account.AccountRepositoryImpl
import com.belritec.student.core.repository.smart2class.Smart2ClassRepositoryImpl
import com.belritec.student.core.repository.subject.SubjectRepositoryImpl
import com.belritec.student.core.retrofit.api.CoreAPI
import com.belritec.student.core.retrofit.api.CoreUserAPI
import com.belritec.student.core.util.AppType
import com.belritec.student.core.util.AppUtil
import com.belritec.student.core.util.ConnectionUtil
import com.belritec.student.geniesmart.data.repository.QuestionRepositoryImpl
import com.belritec.student.geniesmart.data.repository.StreakRepositoryImpl
import com.belritec.student.geniesmart.data.repository.TopicRepositoryImpl
import com.belritec.student.geniesmart.data.repository.TrialSubscriptionRepositoryImpl
import com.belritec.student.geniesmart.data.repository.WorksheetRepositoryImpl
import com.belritec.student.geniesmart.data.store.local.QuestionLocalDataStoreImpl
import com.belritec.student.geniesmart.data.store.local.StreakLocalDataStoreImpl
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionDao
import com.belritec.student.geniesmart.data.store.remote.QuestionRemoteDataStoreImpl
import com.belritec.student.geniesmart.data.store.remote.TopicRemoteDataStoreImpl
import com.belritec.student.geniesmart.data.store.remote.TrialSubscriptionRemoteImpl
import com.belritec.student.geniesmart.data.store.remote.api.TrialSubscriptionAPI
import com.belritec.student.geniesmart.util.RequestCreator
import com.belritec.student.geniesmart.data.store.local.WorksheetLocalDataStoreImpl
import com.belritec.student.geniesmart.data.store.local.preferences.StreakPreferences
import com.belritec.student.geniesmart.data.store.local.realm.GSMRealmDb
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetDao
import com.belritec.student.geniesmart.data.store.remote.HintRemoteDataStoreImpl
import com.belritec.student.geniesmart.data.store.remote.StreakRemoteDataStoreImpl
import com.belritec.student.geniesmart.data.store.remote.WorksheetRemoteDataStoreImpl
import com.belritec.student.geniesmart.data.store.remote.api.AiAPI
import com.belritec.student.geniesmart.data.store.remote.api.GenieSmartAPI
import com.belritec.student.geniesmart.util.DateUtil
import com.belritec.student.geniesmart.util.GSMApiPrinter
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.greenrobot.eventbus.EventBus
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The GenieSmart graph as DaggerGenieSmartComponent wires it, with the Retrofit interfaces pointed at
 * a MockWebServer that answers each path with a set body. Opens the app's Realm databases: run it in
 * the app-start JVM.
 */
class GsmGraph(val studentId: String = "st-" + System.nanoTime(), val subjectId: String = "7") {
    /**
     * The app is switched online before any other field is built from it.
     */
    val app: Application = RuntimeEnvironment.getApplication().also { it.goOnline() }
    /**
     * Keys are request paths without the leading slash, including any query string, since
     * RecordedRequest.path carries it.
     */
    val answers = mutableMapOf<String, String>()
    /**
     * Milliseconds to hold back the response body for a path; a path with no entry gets no delay.
     */
    val delaysMs = mutableMapOf<String, Long>()
    /**
     * Guarded by its own monitor, because the server's dispatcher thread appends while the test
     * thread reads it in paths and request.
     */
    val requests = mutableListOf<RecordedRequest>()
    val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Recorded before the answer lookup, so unanswered paths still show in paths().
                synchronized(requests) { requests += request }
                val path = request.path!!.removePrefix("/")
                // A path with no answer gets an empty 500 response.
                val body = answers[path] ?: return MockResponse().setResponseCode(500)
                // The delay holds back the body, so the client receives the headers and then waits
                // for the rest.
                return MockResponse().setBody(body).setBodyDelay(delaysMs[path] ?: 0, TimeUnit.MILLISECONDS)
            }
        }
    }

    /**
     * The base URL is the server root, so each API interface's relative path maps straight onto an
     * answers key.
     */
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create()).build()
    val api: GenieSmartAPI = retrofit.create(GenieSmartAPI::class.java)
    val coreApi: CoreAPI = retrofit.create(CoreAPI::class.java)
    val aiApi: AiAPI = retrofit.create(AiAPI::class.java)
    /**
     * TimeManager's api is replaced with coreApi so its calls also reach the mock server.
     */
    val timeManager: TimeManager = TimeManager.create(app).also { it.api = coreApi }
    val dateUtil = DateUtil(app)
    val connection = ConnectionUtil(app)
    /**
     * SyncSession is cleared at build time so stored sync state from an earlier graph does not
     * carry over.
     */
    val sync = SyncSession(app).apply { clear() }
    /**
     * uid is set to the same "uid-1" that the data stores below receive as a literal.
     */
    val userSession = UserSession(app).apply { uid = "uid-1" }
    val printer = GSMApiPrinter()

    /**
     * This one hint store is shared by worksheetRepo and questionRepo.
     */
    val hintRemote = HintRemoteDataStoreImpl(api, aiApi, printer, KEY, "Bearer uid-1", "uid-1", "3")
    /**
     * Opens GSMRealmDb as the graph is constructed, which is why every graph needs Realm's native
     * library.
     */
    val worksheetRepo = WorksheetRepositoryImpl(
        connection, WorksheetLocalDataStoreImpl(WorksheetDao(dateUtil, GSMRealmDb.getRealmDB(app))),
        WorksheetRemoteDataStoreImpl(api, printer, KEY, userSession),
        hintRemote, sync, userSession, "uid-1",
    )
    val streakRepo = StreakRepositoryImpl(
        connection, StreakRemoteDataStoreImpl(api, printer, KEY, "uid-1"), StreakLocalDataStoreImpl(StreakPreferences(app)), sync,
    )
    /**
     * The subject store is scoped by this graph's studentId, and each default graph draws a new
     * one from nanoTime.
     */
    val subjectLocal = SubjectLocalDataStoreImpl(RealmSubjectDao(CoreRealmDB.getRealmDB(), "3", "+65"), ContentSession(app), studentId)
    val subjectRepo = SubjectRepositoryImpl(sync, connection, subjectLocal, SubjectRemoteDataStoreImpl(coreApi, KEY, "uid-1"))
    /**
     * subscriptionLocal is shared by topicRepo, questionRepo and any subscription repository a
     * test builds itself.
     */
    val subscriptionLocal = SubscriptionLocalDataStoreImpl(RealmSubscriptionDao(CoreRealmDB.getRealmDB(), "3", "+65"), studentId)
    /**
     * The lazy repositories, and the stores inside them, are created only when a test first reads
     * them.
     */
    val topicRepo by lazy {
        TopicRepositoryImpl(connection, TopicRemoteDataStoreImpl(api, dateUtil, KEY, "uid-1", printer), subscriptionLocal, dateUtil, "3")
    }
    val questionRepo by lazy {
        QuestionRepositoryImpl(
            QuestionRemoteDataStoreImpl(api, aiApi, printer, "3", KEY, "Bearer uid-1", "uid-1"), hintRemote,
            QuestionLocalDataStoreImpl(QuestionDao(GSMRealmDb.getRealmDB(app)), sync), subjectLocal,
            subscriptionLocal,
            connection, dateUtil, RequestCreator(app),
        )
    }
    val trialRepo by lazy {
        TrialSubscriptionRepositoryImpl(TrialSubscriptionRemoteImpl(retrofit.create(TrialSubscriptionAPI::class.java), printer, KEY, "uid-1"), dateUtil)
    }
    val smart2ClassRepo = Smart2ClassRepositoryImpl(userSession, connection, Smart2ClassRemoteDataStoreImpl(coreApi, KEY, "uid-1"))
    val accountRepo by lazy {
        AccountRepositoryImpl(
            AccountLocalDataStoreImpl(RealmAccountDao(CoreRealmDB.getRealmDB()), app, AppType.Student, userSession), subjectLocal,
            AccountRemoteDataStoreImpl(coreApi, retrofit.create(CoreUserAPI::class.java), KEY, app, userSession, AppUtil(), NotificationSession(app)),
            EventBus.getDefault(),
        )
    }

    /**
     * Lists every recorded path in arrival order, with the slash stripped so the paths match the
     * answers keys.
     */
    fun paths() = synchronized(requests) { requests.map { it.path!!.removePrefix("/") } }

    /**
     * Returns the latest request to exactly this path, query string included; last throws
     * NoSuchElementException if none was sent.
     */
    fun request(path: String) = synchronized(requests) { requests.last { it.path == "/$path" } }

    /** Runs the main looper until the condition holds (the view models' work hops to IO and back). */
    fun await(condition: () -> Boolean) {
        // After ten seconds the loop gives up without failing, leaving the caller's next
        // assertions to report the miss.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Runs main-looper tasks due within the next 50 ms, then sleeps 10 ms so IO threads
            // can progress.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        // A final idle drains tasks posted after the condition turned true.
        ShadowLooper.idleMainLooper()
    }

    /**
     * GsmGraphTest calls this after each test.
     */
    fun close() = server.shutdown()

    companion object {
        // The same KEY is passed to every remote data store.
        const val KEY = "key"
    }
}
