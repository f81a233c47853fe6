package com.belritec.android.testutil

import android.os.Looper
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.belritec.android.activity.ChatMediaGalleryActivity
import com.belritec.android.activity.GenieAskChatNewActivity
import com.belritec.android.background.GenieAskService
import com.belritec.android.background.workmanager.GenieAskDownloadWorker
import com.belritec.android.config.AppSocket
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.AppDatabase
import com.belritec.android.datastore.genieask.GenieAskDao
import com.belritec.android.datastore.genieask.GenieAskLocalDataStoreImpl
import com.belritec.android.datastore.genieask.GenieAskRemoteDataStore
import com.belritec.android.di.component.GenieAskTaskComponent
import com.belritec.android.fragment.GenieAskFragment
import com.belritec.android.repository.genieask.GenieAskFileDownloader
import com.belritec.android.repository.genieask.GenieAskRepositoryImpl
import com.belritec.android.util.RequestCreator
import com.belritec.android.viewmodel.account.AccountViewModelImpl
import com.belritec.android.viewmodel.genieask.GACompressingViewModelImpl
import com.belritec.android.viewmodel.genieask.GAGalleryViewModelImpl
import com.belritec.android.viewmodel.genieask.GenieAskChannelViewModelImpl
import com.belritec.android.viewmodel.microservices.ChatViewModelImpl
import com.belritec.android.viewmodel.microservices.SmartToAskViewModelImpl
import com.belritec.student.core.tracker.FirebaseAnalyticUtil
import com.belritec.student.core.util.ConnectionUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.socket.client.Manager
import io.socket.client.Socket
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

/** The app's chat socket over one that reports itself connected and sends nothing, so the server never acks. */
fun silentAppSocket(app: BelritecApplication): AppSocket {
    BelritecApplication::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, app)
    return AppSocket().apply {
        instance = lazyOf(this)
        Class.forName("com.belritec.android.config.AppSocketKt").getDeclaredField("mSocket").apply { isAccessible = true }
            .set(null, object : Socket(Manager(), "/chat", null) {
                override fun connected() = true
                override fun emit(event: String, vararg args: Any?) = this
            })
    }
}

/**
 * The GenieAsk repository as the app builds it, over Room (AppDatabase, fresh for each test), with the
 * socket's data store and the account's stored GenieAsk token answered by the test. Each test is a fresh process:
 * the JVM's earlier tests leave no Room database, WorkManager (which the start's providers initialise) or
 * FileProvider roots, all kept in statics, over their files dirs.
 */
class GenieAskRig(answer: (String, Array<Any?>) -> Any?) {
    val app = BelritecApplication().apply { attachBaseContext(RuntimeEnvironment.getApplication()) }
    var socket: GenieAskRemoteDataStore.OldRemoteDataChangeListener? = null
    val repo: GenieAskRepositoryImpl

    init {
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        listOf("sDelegatedInstance", "sDefaultInstance").forEach { WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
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

    /** The app's GenieAsk graph (its genieAskComponent): the screens' and the service's view models over this repository. */
    fun installGraph(into: BelritecApplication) {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass.simpleName) {
                "GAGalleryViewModel" -> GAGalleryViewModelImpl(app, repo)
                "GenieAskChannelViewModel" -> GenieAskChannelViewModelImpl(app, repo)
                "SmartToAskViewModel" -> SmartToAskViewModelImpl(app, repo)
                "ChatViewModel" -> ChatViewModelImpl(app, repo)
                "GACompressingViewModel" -> GACompressingViewModelImpl(app)
                else -> AccountViewModelImpl(fake(), fake(), FirebaseRemoteConfig.getInstance())
            } as T
        }
        BelritecApplication::class.java.getDeclaredField("genieAskComponent").apply { isAccessible = true }
            .set(into, fake<GenieAskTaskComponent> { _, args ->
                when (val target = args[0]) {
                    is GenieAskFragment -> target.channelViewModelFactory = factory
                    is GenieAskChatNewActivity -> target.genieAskViewModelFactory = factory
                    is ChatMediaGalleryActivity -> target.gaGalleryViewModelFactory = factory
                    is GenieAskService -> { target.genieAskViewModelFactory = factory; target.genieAskRepo = repo }
                    is GenieAskDownloadWorker -> target.downloader = GenieAskFileDownloader(into)
                }
                null
            })
    }
}
