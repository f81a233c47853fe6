/*
 * Drives NotificationSettingRepositoryImpl with a local store kept in memory and a remote that
 * counts list fetches. The remote returns one setting of type 1 and a separate dictionary setting
 * of type 99. The tests check that the repository adds the dictionary entry after the fetched
 * list, saves the result locally, and serves later AUTOMATIC and LOCAL_ONLY reads from that saved
 * list.
 */
package com.belritec.android.repository.notificationsetting

import android.app.Application
import com.belritec.android.datastore.notificationsetting.NotificationSettingLocalDataStore
import com.belritec.android.datastore.notificationsetting.NotificationSettingRemoteDataStore
import com.belritec.android.model.KotlinNotificationSetting
import com.belritec.android.repository.RepoFetchRule
import com.belritec.android.testutil.goOnline
import com.belritec.student.core.util.ConnectionUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationSettingRepositoryImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private class MemoryLocal : NotificationSettingLocalDataStore {
        // null means nothing is cached yet, and getNotificationSetting returns it unchanged.
        var stored: ArrayList<KotlinNotificationSetting>? = null
        override suspend fun getNotificationSetting() = stored
        override suspend fun saveNotificationSetting(listNotifSetting: ArrayList<KotlinNotificationSetting>) { stored = listNotifSetting }
        // Adding a single setting only works on an existing list; with nothing cached it does
        // nothing.
        override suspend fun saveNotificationSetting(notifSetting: KotlinNotificationSetting) { stored?.add(notifSetting) }
    }

    private class CountingRemote : NotificationSettingRemoteDataStore {
        /**
         * Counts only list fetches; dictionary reads and saves are not counted.
         */
        var fetches = 0
        override suspend fun getNotificationSetting(): ArrayList<KotlinNotificationSetting> {
            fetches++
            return arrayListOf(KotlinNotificationSetting(type = 1, status = true))
        }
        /**
         * Type 99 marks the dictionary entry, so the order [1, 99] shows it was appended after the
         * remote list.
         */
        override suspend fun getDictionarySettings() = KotlinNotificationSetting(type = 99)
        override suspend fun saveNotificationSetting(notifSetting: KotlinNotificationSetting) = true
        override suspend fun saveDictionarySettings(settings: Int) = true
    }

    @Test
    fun automaticRuleFetchesOnceWithTheDictionaryEntryThenServesTheCache() = runBlocking {
        app.goOnline()
        val local = MemoryLocal()
        val remote = CountingRemote()
        val repo = NotificationSettingRepositoryImpl(local, remote, ConnectionUtil(app))

        // The cache starts empty, so this first AUTOMATIC read has to go to the remote.
        val first = repo.getNotificationSetting(RepoFetchRule.AUTOMATIC)!!
        assertEquals(listOf(1, 99), first.map { it.type })
        // The saved list equals the returned one, dictionary entry included.
        assertEquals(first, local.stored)

        assertEquals(listOf(1, 99), repo.getNotificationSetting(RepoFetchRule.AUTOMATIC)!!.map { it.type })
        // The second AUTOMATIC read is served from the cache, so the remote was asked only once.
        assertEquals(1, remote.fetches)
    }

    @Test
    fun syncOnlineKeepsTheDictionaryEntryInTheCache() = runBlocking {
        app.goOnline()
        val local = MemoryLocal()
        val repo = NotificationSettingRepositoryImpl(local, CountingRemote(), ConnectionUtil(app))

        // The sync fetches and stores through the remote. The LOCAL_ONLY read below then reads
        // only what the sync saved.
        repo.syncNotificationSetting()

        // The stored list includes the dictionary entry, so the sync saves the merged list, not
        // just the remote's list.
        assertEquals(listOf(1, 99), repo.getNotificationSetting(RepoFetchRule.LOCAL_ONLY)!!.map { it.type })
    }
}
