/*
 * Fetches notifications from the repository in pages and publishes them as a single
 * NotificationState through LiveData. init loads the first page and must run before
 * loadMoreNotification, which appends later pages using the id of the last fetched item as a
 * cursor. Both paths share the notifications list and that cursor. After each fetch they drop the
 * hidden types before emitting. Tracking calls run on their own and never change the state.
 */
package com.belritec.student.core.viewmodel.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belritec.student.core.config.NotificationType
import com.belritec.student.core.repository.notification.NotificationRepository
import com.belritec.student.core.retrofit.model.notificaiton.NotificationData

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class NotificationViewModelImpl(
    private val repo: NotificationRepository
): NotificationViewModel() {

    /**
     * Page size sent with every request, both first load and load-more.
     */
    private val notificationLimit = 40
    private var mUiNotification = MutableLiveData(NotificationState())
    /**
     * Holds the filtered list shown so far; load-more appends to it, init replaces it.
     */
    private var notifications: ArrayList<NotificationData?> = arrayListOf()
    /**
     * Kept so a second load-more request is ignored while one is still running.
     */
    private var loadMoreJob: Job? = null
    private var lastNotificationId: String? = null

    // Id of the last fetched notification, read before hidden types are dropped, used as the
    // cursor when loading more
    private fun getLastNotificationId(): String? {
        return lastNotificationId
    }

    // Drops notifications whose type is not shown in this list
    private fun hideSomeNotification() {
        val log = listOf(
            NotificationType.Leaderboard.value.toString(),

            NotificationType.ChallengeSent.value.toString(),
            NotificationType.ChallengeSent.value.toString(),
            NotificationType.ChallengeAccept.value.toString(),

            NotificationType.ChallengeCompleted.value.toString(),
            NotificationType.ChallengeRewardReceive.value.toString(),
            NotificationType.ChallengeReceiveComplete.value.toString(),
            NotificationType.ChallengeRewardSharer.value.toString(),

            NotificationType.WeekLyProgress.value.toString(),
            NotificationType.Badges.value.toString(),

            NotificationType.WorksheetComment.value.toString(),
            NotificationType.BubbleWorksheetCompleted.value.toString(),
            NotificationType.GenieAskTeacherPin.value.toString()
        )

        // Entries are matched by their type against the string form of each type value; null
        // entries pass through because the list holds no null.
        notifications = ArrayList(notifications.filterNot { log.contains(it?.type) })
    }

    override fun init(loadUntilId: String?) {
        viewModelScope.launch {
            try {
                // Resets to the default state, so observers briefly see loading with an empty
                // list.
                mUiNotification.value = NotificationState()
                notifications = ArrayList(repo.getNotifications(notificationLimit, loadUntilNotificationId = loadUntilId))
                lastNotificationId = notifications.lastOrNull()?.id

                hideSomeNotification()
                mUiNotification.value = mUiNotification.value?.copy(
                    isLoading = false,
                    notifications = notifications,
                    exception = null,
                    isFromLoadMore = false
                )

            } catch (e: Exception) {
                // If the fetch itself threw, notifications is still the earlier list, so what was
                // shown stays visible with the error.
                mUiNotification.value = mUiNotification.value?.copy(
                    isLoading = false,
                    exception = e,
                    notifications = notifications,
                    isFromLoadMore = false
                )
            }
        }
    }

    override fun loadMoreNotification() {
        if (loadMoreJob?.isActive == true) return
        loadMoreJob = viewModelScope.launch {
            try {
                // A copy gets a trailing null as a placeholder row, leaving the shared list free
                // of it.
                ArrayList(notifications).let {
                    it.add(null)
                    mUiNotification.value = mUiNotification.value?.copy(
                        isLoading = false,
                        notifications = it,
                        exception = null,
                        isFromLoadMore = true
                    )
                }
                // The cursor is the last entry fetched so far, or null when nothing is loaded.
                val page = repo.loadMoreNotification(notificationLimit, getLastNotificationId())
                notifications.addAll(page)
                // If a page of 40 ends with a hidden type, the cursor still moves to that item's
                // id; an empty page keeps the old cursor.
                lastNotificationId = page.lastOrNull()?.id ?: lastNotificationId

                hideSomeNotification()
                mUiNotification.value = mUiNotification.value?.copy(
                    isLoading = false,
                    notifications = notifications,
                    exception = null,
                    isFromLoadMore = true
                )
            } catch (e: Exception) {
                // Filtering again covers the case where the page was appended before the failure.
                hideSomeNotification()

                // Emitting the shared list drops the null placeholder that was shown while
                // loading.
                mUiNotification.value = mUiNotification.value?.copy(
                    isLoading = false,
                    exception = e,
                    notifications = notifications,
                    isFromLoadMore = true
                )
            }
        }
    }

    override val uiNotification: LiveData<NotificationState>
        get() = mUiNotification

    /**
     * Failures are only logged; the state is never updated.
     */
    override fun sendTracker(notificationId: String) {
        viewModelScope.launch {
            try {
                repo.sendTracking(notificationId)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

}
