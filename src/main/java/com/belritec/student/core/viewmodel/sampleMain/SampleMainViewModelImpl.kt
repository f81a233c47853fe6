/*
 * Drives a main screen through two LiveData states: the subject and subscription state, and a
 * paged notification feed. init shows the stored selected subject, syncs subscriptions and then
 * subjects, and publishes the result. initNotification loads the first page and
 * loadMoreNotification appends later pages. Both share the notifications list and the
 * lastNotificationId cursor, and each load passes through hideSomeNotification before it is
 * published. Every method runs in viewModelScope, so LiveData.value is set on the main dispatcher
 * and the work is cancelled along with the ViewModel.
 */
package com.belritec.student.core.viewmodel.sampleMain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.core.config.NotificationType
import com.belritec.student.core.config.TimeManager
import com.belritec.student.core.database.realm.CoreMasterDao
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.datastore.account.AccountLocalDataStore
import com.belritec.student.core.repository.account.AccountRepository
import com.belritec.student.core.repository.notification.NotificationRepository
import com.belritec.student.core.repository.subject.SubjectRepository
import com.belritec.student.core.repository.subscription.SubscriptionRepository
import com.belritec.student.core.retrofit.model.notificaiton.NotificationData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class SampleMainViewModelImpl(
    private val repo              : NotificationRepository,
    private val subjectRepo       : SubjectRepository,
    private val subscriptionRepo  : SubscriptionRepository,
    private val coreMaster        : CoreMasterDao,
    private val timeManager       : TimeManager,
    private val accountRepository : AccountRepository,
    private val localDataStore    : AccountLocalDataStore
) : SampleMainViewModel() {

    /**
     * Page size for both repository calls. Filtering happens after the fetch, so a page of 40 that
     * holds 5 hidden items shows only 35.
     */
    private val notificationLimit = 40

    /**
     * initNotification replaces this with a fresh default NotificationState before each first-page
     * load.
     */
    private val mUiNotification = MutableLiveData(
        SampleMainViewModel.NotificationState()
    )

    private val mUiSubjectSubscription = MutableLiveData(
        SampleMainViewModel.SubjectSubscriptionState()
    )

    /**
     * The element type is nullable so the same list type can carry the trailing null placeholder
     * that loadMoreNotification publishes while a page loads.
     */
    private var notifications: ArrayList<NotificationData?> = arrayListOf()
    /**
     * Taken from the unfiltered page, so hidden items still move the cursor forward. An empty page
     * leaves the cursor unchanged.
     */
    private var lastNotificationId: String? = null
    /**
     * Held only so that a second load-more call made while one is active returns at once.
     */
    private var loadMoreJob: Job? = null
    /**
     * This is the paging cursor. It is the id of the last item fetched from the server, read
     * before hidden items are removed.
     */
    private fun getLastNotificationId(): String? = lastNotificationId

    /**
     * Keeps only items whose type is not in the hidden set and reassigns notifications to a new
     * ArrayList. A null item has a null type, which never matches a string, so null items are
     * kept. Running it twice on the same list gives the same contents.
     */
    private fun hideSomeNotification() {

        // HIDE SOME NOTIFICATION
        val filtered = notifications.filter {

            // The list is rebuilt for each item checked. A match needs the item's type string to
            // equal the enum value's toString.
            !listOf(

                // HIDE LEADERBOARD NOTIFICATION
                NotificationType.Leaderboard.value.toString(),

                // THINGS RELATE TO CHALLENGE

                // HIDE CHALLENGE SENT NOTIFICATION
                NotificationType.ChallengeSent.value.toString(),

                // HIDE CHALLENGE SENT NOTIFICATION
                NotificationType.ChallengeSent.value.toString(),

                // HIDE CHALLENGE ACCEPT NOTIFICATION
                NotificationType.ChallengeAccept.value.toString(),

                // HIDE CHALLENGE COMPLETED NOTIFICATION
                NotificationType.ChallengeCompleted.value.toString(),

                // HIDE CHALLENGE REWARD RECEIVE NOTIFICATION
                NotificationType.ChallengeRewardReceive.value.toString(),

                // HIDE CHALLENGE RECEIVE COMPLETED NOTIFICATION
                NotificationType.ChallengeReceiveComplete.value.toString(),

                // HIDE CHALLENGE REWARD SHARER NOTIFICATION
                NotificationType.ChallengeRewardSharer.value.toString(),

                // END_REGION

                // HIDE WEEKLY PROGRESS NOTIFICATION
                NotificationType.WeekLyProgress.value.toString(),

                // HIDE BADGES NOTIFICATION
                NotificationType.Badges.value.toString(),

                // HIDE WORKSHEET COMMENT NOTIFICATION
                NotificationType.WorksheetComment.value.toString(),

                // HIDE BUBBLE WORKSHEET COMPLETE NOTIFICATION
                NotificationType.BubbleWorksheetCompleted.value.toString(),

                // HIDE GENIE ASK TEACHER NOTIFICATION
                NotificationType.GenieAskTeacherPin.value.toString()

            ).contains(it?.type)

        }

        notifications = ArrayList(filtered)
    }

    override fun init() {
        viewModelScope.launch {
            try {

                // The same state object has its properties changed and is then set again as value,
                // which makes observers receive the update.
                var tempSubjectSubscription = mUiSubjectSubscription.value

                // Published before the network sync, so the screen can show the stored selection
                // while the sync runs.
                tempSubjectSubscription?.selectedSubject = subjectRepo.getSelected()
                mUiSubjectSubscription.value = tempSubjectSubscription

                val accessTokenLog = "Debug get access token ${localDataStore.getGAToken()}"
                Timber.d(accessTokenLog)

                // If this throws, the subject refresh is skipped.
                subscriptionRepo.getAndSync(true)

                tempSubjectSubscription?.subjects       = subjectRepo.getAndSync(true)
                // The selection is read again after the sync, so the state matches what the
                // repository holds afterwards.
                tempSubjectSubscription?.selectedSubject= subjectRepo.getSelected()
                tempSubjectSubscription?.isLoading      = false

                mUiSubjectSubscription.value = tempSubjectSubscription

            } catch (e: Exception) {
                // Loading ends and the error is kept in the state.
                mUiSubjectSubscription.value = mUiSubjectSubscription.value?.copy(
                    isLoading = false,
                    exception = e
                )
            }
        }
    }

    /**
     * loadUntilId is passed to the repository unchanged. Observers first get a fresh default
     * state, then the filtered first page.
     */
    override fun initNotification(loadUntilId: String?) {

        viewModelScope.launch {
            try {

                mUiNotification.value = SampleMainViewModel.NotificationState()

                notifications = ArrayList(repo.getNotifications(notificationLimit, loadUntilId))
                // The cursor is set before filtering. A first page whose last item is a hidden
                // Badges entry still pages from that entry.
                lastNotificationId = notifications.lastOrNull()?.id

                hideSomeNotification()

                val tempUiNotification = mUiNotification.value
                mUiNotification.value = tempUiNotification?.copy(
                    isLoading         = false,
                    notifications   = notifications,
                    exception           = null,
                    isFromLoadMore        = false
                )

            } catch (e: Exception) {

                // If the fetch throws before the assignment, notifications still holds the
                // previous list, and that list is published with the error.
                val tempUiNotification = mUiNotification.value
                mUiNotification.value = tempUiNotification?.copy(
                    isLoading         = false,
                    notifications   = notifications,
                    exception           = e,
                    isFromLoadMore        = false
                )

            }
        }
    }

    override fun loadMoreNotification() {
        if (loadMoreJob?.isActive == true) return
        // The published list is a copy with a null added, so the placeholder never enters
        // notifications itself.
        loadMoreJob = viewModelScope.launch {

            try {

                val tempNotification = ArrayList(notifications)

                tempNotification.add(null)

                val tempUiNotification = mUiNotification.value
                mUiNotification.value = tempUiNotification?.copy(
                    isLoading         = false,
                    notifications   = tempNotification,
                    exception           = null,
                    isFromLoadMore        = true
                )

                // The id is read before addAll runs, so it is the last item of the pages already
                // fetched.
                val page = repo.loadMoreNotification(notificationLimit, getLastNotificationId())
                notifications.addAll(page)
                // For a page whose last id is "n80", the cursor becomes "n80". For an empty page,
                // the elvis operator keeps the old cursor.
                lastNotificationId = page.lastOrNull()?.id ?: lastNotificationId

                hideSomeNotification()

                // Publishing notifications, which has no null, removes the placeholder row.
                mUiNotification.value = mUiNotification.value?.copy(
                    isLoading         = false,
                    notifications   = notifications,
                    exception           = null,
                    isFromLoadMore        = true
                )

            } catch (e: Exception) {

                // Filtering again is harmless whether or not addAll ran. Publishing the list
                // without the null clears the placeholder on failure too.
                hideSomeNotification()

                val tempUiNotification = mUiNotification.value
                mUiNotification.value = tempUiNotification?.copy(
                    isLoading         = false,
                    notifications   = notifications,
                    exception           = e,
                    isFromLoadMore        = true
                )

            }

        }

    }

    /**
     * The two calls run in order with no catch, so if clearAll throws, accountRepository.logout is
     * never reached.
     */
    override fun logout() {

        viewModelScope.launch {
            coreMaster.clearAll()
            accountRepository.logout()
        }

    }

    /**
     * A failure is only logged. The UI state never changes on this path.
     */
    override fun sendTracker(notificationId: String) {

        viewModelScope.launch {
            try {

                repo.sendTracking(notificationId)

            } catch (e: Exception) {
                e.message
                Timber.e(e)
            }
        }

    }

    /**
     * The state changes only after the repository call returns. If setSelected throws, the
     * displayed selection stays as it was.
     */
    override fun setSelectedSubject(realmSubject: RealmSubject) {
        viewModelScope.launch {
            subjectRepo.setSelected(realmSubject)
            val temp = mUiSubjectSubscription.value
            mUiSubjectSubscription.value = temp?.copy(
                selectedSubject = realmSubject
            )
        }
    }

    /**
     * Exposes the mutable holders as read-only LiveData, so only this class can set values.
     */
    override val uiNotification: LiveData<SampleMainViewModel.NotificationState?> = mUiNotification
    override val uiSubjectSubscription: LiveData<SampleMainViewModel.SubjectSubscriptionState> = mUiSubjectSubscription
}
