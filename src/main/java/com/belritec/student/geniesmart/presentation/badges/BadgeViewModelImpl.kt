/*
 * Publishes badges from BadgeRepository as LiveData state and can scroll once to a requested
 * badge. init forces a sync. sync may first show cached badges while loading, then publishes the
 * repository's results and triggers the scroll; on error it keeps the last state but drops the
 * badges.
 */
package com.belritec.student.geniesmart.presentation.badges

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.geniesmart.domain.repository.BadgeRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BadgeViewModelImpl(
    private val repo: BadgeRepository
) : BadgeViewModel() {

    private val mLiveContent = MutableLiveData<StateContent>(null)
    private val mScrollBadgesIntoPosition = MutableLiveData<Int>(null)

    /**
     * Pending scroll target, set by init and cleared by scrollToPosition after use.
     */
    private var badgeId: Int? = null

    override val liveContent: LiveData<StateContent> get() = mLiveContent

    override val scrollBadgesIntoPosition: LiveData<Int> get() = mScrollBadgesIntoPosition

    override fun init(badgeIds: IntArray?) {
        viewModelScope.launch {
            // Only the first id is used; a null or empty array leaves no scroll target.
            badgeId = badgeIds?.getOrNull(0)
            sync(true)
        }
    }

    override fun sync(isForceDownload: Boolean) {
        viewModelScope.launch {
            try {
                // Cached badges appear with isLoading true only when the repository reports a sync
                // is needed; otherwise the final state below is published directly.
                if (repo.isNeedSyncBadges(isForceDownload)) {
                    val cached = repo.all()
                    val isShowNextBadgeUnlock = repo.isShowNextLevel()

                    mLiveContent.value = StateContent(
                        isLoading = true,
                        badges = cached,
                        isShowNextLevel = isShowNextBadgeUnlock
                    )

                    repo.sync(isForceDownload)
                }

                mLiveContent.value = StateContent(
                    isLoading = false,
                    badges = repo.all(),
                    isShowNextLevel = repo.isShowNextLevel()
                )

                scrollToPosition()
            } catch (e: Exception) {
                // keeps the previous isShowNextLevel, clears the badges
                mLiveContent.value = mLiveContent.value?.copy(
                    isLoading = false,
                    badges = null,
                    exception = e
                )
            }
        }
    }

    private suspend fun scrollToPosition() {
        val _badgeId = badgeId ?: return
        delay(500)

        // Emits -1 when the badge is absent or there is no content; for example, badges with ids 7
        // and 3 and a target of 3 give index 1.
        mScrollBadgesIntoPosition.value = mLiveContent
            .value
            ?.badges
            ?.indexOfFirst { it.badgeId == _badgeId }
            ?: -1

        this.badgeId = null
    }
}
