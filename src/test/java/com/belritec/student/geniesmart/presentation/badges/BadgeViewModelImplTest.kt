/*
 * Runs BadgeViewModelImpl under Robolectric against a fake repository that records each sync's
 * force flag and can throw. After draining the main looper, it reads the last UI state: loading
 * ended, the next-level flag from the repository, and any sync error.
 */
package com.belritec.student.geniesmart.presentation.badges

import android.os.Looper
import com.belritec.student.geniesmart.data.store.local.realm.badge.BadgeEntity
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgePopupData
import com.belritec.student.geniesmart.domain.repository.BadgeRepository
import io.realm.kotlin.query.RealmResults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The badges page's state through a sync, against a repository that records its downloads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BadgeViewModelImplTest {

    /**
     * Reads return nothing and isShowNextLevel is always true; sync records its flag before
     * throwing, so a failed call still appears in downloads.
     */
    private class Repo(val failure: Exception? = null) : BadgeRepository {
        val downloads = mutableListOf<Boolean>()
        override suspend fun all(): RealmResults<BadgeEntity>? = null
        override suspend fun checkBadgePopup(): BadgePopupData? = null
        override suspend fun isShowNextLevel() = true
        override suspend fun sync(isForceDownload: Boolean) {
            downloads += isForceDownload
            failure?.let { throw it }
        }
        /**
         * Syncing counts as needed exactly when it is forced.
         */
        override fun isNeedSyncBadges(isForceDownload: Boolean) = isForceDownload
    }

    @Test
    fun openingThePageDownloadsTheBadgesAndEndsLoading() {
        val repo = Repo()
        val viewModel = BadgeViewModelImpl(repo)

        // The test expects opening the page to force one download.
        viewModel.init(intArrayOf(9))
        // Work the view model posts to the main thread runs only when the looper is drained, so
        // the state is read after this.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(true), repo.downloads)
        val state = viewModel.liveContent.value!!
        assertFalse(state.isLoading)
        assertTrue(state.isShowNextLevel)
        assertNull(state.exception)
    }

    @Test
    fun aFailedDownloadEndsLoadingWithTheErrorAndKeepsTheLevelFlag() {
        val failure = IllegalStateException("offline")
        val viewModel = BadgeViewModelImpl(Repo(failure))

        viewModel.sync(true)
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.liveContent.value!!
        assertFalse(state.isLoading)
        assertTrue(state.isShowNextLevel)
        // The exception object the repository threw reaches the state unchanged.
        assertSame(failure, state.exception)
    }
}
