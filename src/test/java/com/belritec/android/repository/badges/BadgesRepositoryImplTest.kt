/*
 * Builds BadgesRepositoryImpl with a real local store on SyncTimePreferences, a remote built by
 * java.lang.reflect.Proxy, and ConnectionUtil with the device online. The remote counts only
 * checkBadgesPopup calls. Two unforced calls must reach the remote once; a forced call must reach
 * it again.
 */
package com.belritec.android.repository.badges

import android.app.Application
import com.belritec.android.database.preferences.SyncTimePreferences
import com.belritec.android.datastore.badges.BadgeLocalDataStoreImpl
import com.belritec.android.datastore.badges.BadgesRemoteDataStore
import com.belritec.android.testutil.goOnline
import com.belritec.student.core.util.ConnectionUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BadgesRepositoryImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun badgePopupIsAskedOncePerSyncIntervalUnlessForced() = runBlocking {
        // goOnline sets the device online, so ConnectionUtil does not stop the calls.
        app.goOnline()
        var asked = 0
        // The proxy returns null for every method, so only the call count is observed.
        val remote = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BadgesRemoteDataStore::class.java)) { _, method, _ ->
            if (method.name == "checkBadgesPopup") asked++
            null
        } as BadgesRemoteDataStore
        val repo = BadgesRepositoryImpl(BadgeLocalDataStoreImpl(SyncTimePreferences(app)), remote, ConnectionUtil(app))

        repo.checkBadgesPopup(false)
        // The second unforced call falls within the sync interval the first call recorded, so it
        // stays at one request.
        repo.checkBadgesPopup(false)
        assertEquals(1, asked)
        // true forces the request past the interval check: 2 requests in all.
        repo.checkBadgesPopup(true)
        assertEquals(2, asked)
    }
}
