package com.belritec.android.testutil

import android.os.Looper
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.AppDatabase
import com.belritec.android.datastore.genieask.GenieAskDao
import com.belritec.android.datastore.genieask.GenieAskLocalDataStoreImpl
import com.belritec.android.datastore.genieask.GenieAskRemoteDataStore
import com.belritec.android.repository.genieask.GenieAskRepositoryImpl
import com.belritec.android.util.RequestCreator
import com.belritec.student.core.tracker.FirebaseAnalyticUtil
import com.belritec.student.core.util.ConnectionUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.database.FirebaseDatabase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A fake of an interface: each call is answered by the block (by method name and arguments), else with a zero value. */
inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            else -> null
        }
    } as T

/** Idles the main looper until the condition holds (work also runs on Dispatchers.IO and Room's threads). */
fun awaitMain(condition: () -> Boolean) {
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    fail("condition not reached")
}

/**
 * The GenieAsk repository as the app builds it, over Room (AppDatabase, fresh for each test), with the
 * socket's data store and the account's stored GenieAsk token answered by the test.
 */
class GenieAskRig(answer: (String, Array<Any?>) -> Any?) {
    val app = BelritecApplication().apply { attachBaseContext(RuntimeEnvironment.getApplication()) }
    var socket: GenieAskRemoteDataStore.OldRemoteDataChangeListener? = null
    val repo: GenieAskRepositoryImpl

    init {
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        val remote = fake<GenieAskRemoteDataStore> { name, args ->
            if (name == "setOnOldRemoteDataChangeListener") socket = args[0] as GenieAskRemoteDataStore.OldRemoteDataChangeListener?
            answer(name, args)
        }
        repo = GenieAskRepositoryImpl(
            GenieAskLocalDataStoreImpl(GenieAskDao(app), app), remote, fake(answer), fake(), Dispatchers.IO, app,
            RequestCreator(app), ConnectionUtil(app), FirebaseAnalyticUtil(FirebaseAnalytics.getInstance(app)),
            FirebaseDatabase.getInstance()
        )
    }

    val db: AppDatabase get() = AppDatabase.getDatabase(app)!!
}
