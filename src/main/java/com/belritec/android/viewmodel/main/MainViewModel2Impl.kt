/*
 * Drives the main screen by turning repository results into five LiveData streams that the screen
 * observes: subject list, main UI state, configuration, last exception, and the class-to-smart
 * worksheet state. Each public action starts a coroutine in viewModelScope, calls one or more
 * repositories, and then replaces the current LiveData value with a copy that changes only the
 * fields that action owns, so separate updates to the same state keep each other's fields. sync is
 * the main entry point: it first publishes the selected subject's configuration, then syncs
 * profile and subscriptions, and then starts the remaining loaders. Failures are either published
 * through liveDataException or written to the log.
 */
package com.belritec.android.viewmodel.main

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.database.preferences.KotlinContentPreferencesManager
import com.belritec.android.database.preferences.KotlinSettingPreferencesManager
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.database.preferences.StudyTipsPreferencesManager
import com.belritec.android.database.preferences.SubscriptionPreferencesManager
import com.belritec.android.repository.badges.BadgesRepository
import com.belritec.android.repository.main.MainRepository
import com.belritec.android.repository.notificationsetting.NotificationSettingRepository
import com.belritec.android.repository.profile.ProfileRepository
import com.belritec.android.util.KochavaUtils
import com.belritec.android.util.KotlinAppUtil
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.exception.InfluenceQuestionException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.repository.smart2class.Smart2ClassRepository
import com.belritec.student.core.repository.subject.SubjectRepository
import com.belritec.student.core.repository.subscription.SubscriptionRepository
import com.belritec.student.core.retrofit.model.login.LoginData
import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepository
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.belritec.student.genieclass.utils.LiveLessonUtils
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.domain.repository.WorksheetRepository
import com.google.firebase.messaging.FirebaseMessaging

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The student and level ids are fixed for the lifetime of the instance; mStudentId is also the
 * fallback student in getWorksheet.
 */
class MainViewModel2Impl(
    private val app: BelritecApplication,
    @JvmField internal val repo: MainRepository,
    private val badgesRepo: BadgesRepository,
    private val profileRepo: ProfileRepository,
    private val subjectRepository: SubjectRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val notificationRepository: NotificationSettingRepository,
    private val worksheetRepository: WorksheetRepository,
    private val genieClassRepo: GenieClassCatalogRepository,
    private val class2SmartRepo: Smart2ClassRepository,
    private val mStudentId: String,
    private val mLevelId: String,
) : MainViewModel2() {

    /**
     * Built once from the constructor ids; sync passes its studentId to the campaign popup
     * request.
     */
    override val config: MainViewModel2.Config = MainViewModel2.Config(mStudentId, mLevelId)

    override val liveDataSubjectsState: LiveData<MainViewModel2.SubjectsUIState?>
        get() = mLiveDataSubjectsState

    override val liveMainState: LiveData<MainViewModel2.MainUIState?>
        get() = mLiveMainState

    override val liveConfiguration: LiveData<MainViewModel2.Configuration?>
        get() = mLiveConfiguration

    override val liveDataException: LiveData<Exception?>
        get() = mLiveDataException

    override val liveDataClass2SmartState: LiveData<MainViewModel2.Class2SmartState?>
        get() = mLiveDataClass2SmartState

    /**
     * Starts null, so observers get no subject list until downloadSubject publishes one, even an
     * empty one.
     */
    private val mLiveDataSubjectsState = MutableLiveData<MainViewModel2.SubjectsUIState?>(null)
    /**
     * The non-null defaults here and below matter because every update is written as
     * value?.copy(...), which would do nothing if the value were null.
     */
    private val mLiveMainState = MutableLiveData<MainViewModel2.MainUIState?>(MainViewModel2.MainUIState())
    private val mLiveConfiguration = MutableLiveData<MainViewModel2.Configuration?>(MainViewModel2.Configuration())
    private val mLiveDataClass2SmartState = MutableLiveData<MainViewModel2.Class2SmartState?>(MainViewModel2.Class2SmartState())
    private val mLiveDataException = MutableLiveData<Exception?>(null)

    /**
     * Missing login fields are sent to the tracking event as empty strings rather than skipped.
     */
    override fun trackLogin(loginData: LoginData) {
        viewModelScope.launch {
            KotlinUserPreferencesManager.setupDictionaryIntroCounter(app)
            KochavaUtils.sendEventLogin(
                app,
                loginData.levelId ?: "", loginData.dateCreated ?: "", loginData.userId ?: ""
            )

            // update crashlytics config
            KotlinAppUtil.setupCrashlytics(app)
        }
    }

    override fun trackLogout() {
        viewModelScope.launch {
            // A failed server logout is logged, and the local clean-up and logout event still run.
            try {
                repo.logout()
            } catch (e: Exception) {
                Timber.e(e)
            }
            SubscriptionPreferencesManager.instance.destroySubscription(app)
            StudyTipsPreferencesManager.instance.destroy(app)
            KotlinContentPreferencesManager.deleteAllContentCache(app)
            KotlinSettingPreferencesManager.deleteNotifSetting(app)

            KochavaUtils.sendLogoutEvent(app)
        }
    }

    /**
     * The two flags are inverses: isForceSync true gives firstLoad false, and getAndSync receives
     * false.
     */
    override fun sync(isForceSync: Boolean) {
        viewModelScope.launch {
            try {
                val selectedSubject = subjectRepository.getSelected()
                // Publishing the locally selected subject before any network call lets the screen
                // show cached data right away; if nothing is selected, the subscription lookup
                // uses an empty id.
                mLiveConfiguration.value = MainViewModel2.Configuration(
                    subject = selectedSubject,
                    subscritpion = subscriptionRepository.byId(selectedSubject?.subjectId ?: ""),
                    firstLoad = !isForceSync
                )
                // Clears an error left over from an earlier run so observers do not see it again.
                mLiveDataException.value = null

                // If the profile or subscription sync throws, the loaders below and the NPS update
                // are skipped and the exception is published instead.
                val profileData = profileRepo.syncProfileData(isForceSync)
                subscriptionRepository.getAndSync(!isForceSync)

                // logOsVersion, requestNewCampaignPopupData, downloadSubject and checkBadgesPopup
                // each launch their own coroutine and return at once. As a result, await only
                // waits for the two suspend calls, and the NPS flag can be set before the subjects
                // or badges arrive.
                val runningTasks = async {
                    logOsVersion()
                    requestNewCampaignPopupData(config.studentId)
                    downloadSubject(isForceSync)
                    syncNotificationSettings()
                    checkBadgesPopup(isForceSync)
                    calculateMasteryLevel()
                }
                runningTasks.await()

                // The survey is shown only when a profile came back and it requests the survey; a
                // null profile hides it.
                mLiveMainState.value = mLiveMainState.value?.copy(
                    shouldShowNpsSurveyDialog = profileData != null && profileData.showNpsSurvey
                )
            } catch (e: Exception) {
                mLiveDataException.value = e
            }
        }
    }

    /**
     * Asks the server to generate a worksheet from a lesson and reports the outcome through flags
     * on the class-to-smart state that the screen reads.
     */
    override fun requestGenerateWsClass2Smart(data: Class2SmartData) {
        viewModelScope.launch {
            try {
                val generateMode = data.generateMode
                // A non-numeric onlineLessonId is sent as 0: "12" becomes 12, and "" or "abc"
                // becomes 0.
                val response = class2SmartRepo.generateSmart2Class(
                    subjectId = data.subjectIds,
                    worksheetName = data.worksheetName,
                    lessonTopicIds = data.lessonTopicIds,
                    lessonKnowledgeIds = data.lessonKnowledgeIds,
                    generateMode = generateMode,
                    onlineLessonId = data.onlineLessonId.toIntOrNull() ?: 0,
                    timeLimit = data.timeLimit
                )

                // A null response or a null worksheet id is stored as the string "0".
                val newClass2SmartData = data.copy(generatedWsId = "${response?.worksheetId ?: 0}")

                // On success the state carries the new worksheet id and sets
                // isLoadingConfirmation, with any earlier error cleared.
                mLiveDataClass2SmartState.value = mLiveDataClass2SmartState.value?.copy(
                    isResponseChange = true,
                    isLoadingConfirmation = true,
                    ex = null,
                    class2SmartData = newClass2SmartData,
                )
            } catch (ex: ProcessApiResponseException) {
                // This catch must come before the general Exception catch below, otherwise that
                // catch would take every API error.
                Timber.e(ex)

                // An InfluenceQuestionException inside the API error is not treated as a failure:
                // no error is set, the confirmation flag is raised, and the submitted data is
                // kept. Any other API error clears the data and exposes the exception.
                val isShowConfirmationDialog =
                    ex.realException is InfluenceQuestionException  // Ask for confirmation on influence question
                mLiveDataClass2SmartState.value = mLiveDataClass2SmartState.value?.copy(
                    isResponseChange = true,
                    isLoadingConfirmation = false,
                    ex = if (isShowConfirmationDialog) null else ex,
                    isShowConfirmation = isShowConfirmationDialog,
                    class2SmartData = if (isShowConfirmationDialog) data else null,
                )
            } catch (ex: Exception) {
                Timber.e(ex)

                mLiveDataClass2SmartState.value = mLiveDataClass2SmartState.value?.copy(
                    isResponseChange = true,
                    isLoadingConfirmation = false,
                    ex = ex,
                    isShowConfirmation = false,
                    class2SmartData = null,
                )
            }
        }
    }

    /**
     * Resets only the response, confirmation and error flags; class2SmartData and isLoading keep
     * their values.
     */
    override fun clearClass2SmartState() {
        viewModelScope.launch {
            mLiveDataClass2SmartState.value = mLiveDataClass2SmartState.value?.copy(
                isResponseChange = false,
                isLoadingConfirmation = false,
                ex = null,
                isShowConfirmation = false
            )
        }
    }

    /**
     * The survey dialog is hidden in both branches. The returned URL data is kept only when
     * actionType is not 1: for example, actionType 1 stores null and actionType 2 stores the URL
     * data. A failure is only logged at debug level and leaves the state unchanged.
     */
    override fun requestNPSPopup(actionType: Int) {
        viewModelScope.launch {
            try {
                val npsSurveyResponseData = repo.updateNpsSurvey(actionType).urlData
                mLiveMainState.value = mLiveMainState.value?.copy(
                    shouldShowNpsSurveyDialog = false,
                    npsSurveyResponseData = if (actionType == 1) null else npsSurveyResponseData
                )
            } catch (ex: Exception) {
                Timber.d(ex)
            }
        }
    }

    /**
     * A null banner leaves the state untouched, a banner already marked as shown in preferences is
     * cleared, and a failed request also clears the banner.
     */
    internal fun requestNewCampaignPopupData(userId: String?) {
        viewModelScope.launch {
            try {
                val campaignPopupBanner = repo.requestCampaignPopupData(userId)

                campaignPopupBanner?.let {
                    val isShown =
                        KotlinAppPreferencesManager.isCampaignPopupShowed(it.bannerId, app)
                    if (!isShown) {
                        mLiveMainState.value = mLiveMainState.value?.copy(
                            campaignPopupBanner = campaignPopupBanner
                        )
                    } else {
                        mLiveMainState.value = mLiveMainState.value?.copy(
                            campaignPopupBanner = null
                        )
                    }
                }
            } catch (ex: Exception) {
                mLiveMainState.value = mLiveMainState.value?.copy(
                    campaignPopupBanner = null
                )
            }
        }
    }

    override fun updateNewCampaignPopupStatus(bannerId: String, isShowed: Boolean) {
        viewModelScope.launch {
            repo.updateCampaignPopupStatus(bannerId, isShowed)
        }
    }

    override fun requestTrackingGAPopupAction(bannerId: String, bannerAction: String) {
        viewModelScope.launch {
            repo.requestUpdateGABannerAction(bannerId, bannerAction)
        }
    }

    /**
     * Clears both survey fields so the dialog does not reappear with stale URL data.
     */
    override fun hideNPSSurveyDialog() {
        viewModelScope.launch {
            mLiveMainState.value = mLiveMainState.value?.copy(
                shouldShowNpsSurveyDialog = false,
                npsSurveyResponseData = null
            )
        }
    }

    /**
     * Unlike sync, this copies the existing configuration and always sets forceSync to true, with
     * firstLoad and needResetCache taken from the caller.
     */
    override fun getLastSelectedSubject(isFirstLoad: Boolean, isNeedResetCache: Boolean) {
        viewModelScope.launch {
            // Get last selected subject
            val selectedSubject = subjectRepository.getSelected()
            // Update subject and subscription data
            mLiveConfiguration.value = mLiveConfiguration.value?.copy(
                forceSync = true,
                subject = selectedSubject,
                subscritpion = subscriptionRepository.byId(selectedSubject?.subjectId ?: ""),
                firstLoad = isFirstLoad,
                needResetCache = isNeedResetCache
            )
        }
    }

    override suspend fun getSubject(studentId: String, subjectId: String): RealmSubject? {
        return subjectRepository.byId(subjectId)
    }

    override suspend fun getWorksheet(
        subjectId: String?,
        studentId: String?,
        worksheetId: String
    ): WorksheetEntity? {
        // Fall back to the selected subject when none is given
        val selectedSubjectId = subjectId ?: (subjectRepository.getSelected()?.subjectId ?: "")
        return worksheetRepository.getAndSyncById(
            studentId ?: mStudentId, selectedSubjectId, worksheetId, isForceDownload = false, isNeedSyncDetail = true
        )
    }

    /**
     * Always forces a subject download; isForceSync only decides needResetViewPager and the
     * configuration flags, again as inverses.
     */
    override fun downloadSubject(isForceSync: Boolean) {
        viewModelScope.launch {
            try {
                Timber.d("downloadSubject")
                val subjects = subjectRepository.getAndSync(isForceDownload = true)
                // The list is published before the empty check so the screen can also show an
                // empty or null result.
                mLiveDataSubjectsState.value = MainViewModel2.SubjectsUIState(
                    needResetViewPager = !isForceSync,
                    subjects = subjects
                )

                Timber.d("downloadSubject")

                // No data to deal -> return
                if (subjects.isNullOrEmpty()) {
                    return@launch
                }

                // Get last selected subject
                var selectedSubject = subjectRepository.getSelected()

                // If no subject is selected -> save the first subject as default
                if (selectedSubject == null) {
                    // The first downloaded subject becomes the stored default, so later calls to
                    // getSelected return it.
                    selectedSubject = subjects.first()
                    subjectRepository.setSelected(selectedSubject)
                }

                // Update
                val configuration = mLiveConfiguration.value
                // The configuration object is changed in place and then set again, because only
                // the assignment on the following step notifies LiveData observers. If no
                // configuration exists, null is published.
                if (configuration != null) {
                    configuration.forceSync = isForceSync
                    configuration.subject = selectedSubject
                    configuration.subscritpion = subscriptionRepository.byId(selectedSubject.subjectId)
                    configuration.firstLoad = !isForceSync
                    configuration.needResetCache = false
                }
                mLiveConfiguration.value = configuration

            } catch (e: Exception) {
                Timber.d(e)
                mLiveDataException.value = e
            }
        }
    }

    /**
     * Suspending rather than launching lets sync wait for it; errors are published rather than
     * thrown, so they do not abort sync.
     */
    internal suspend fun syncNotificationSettings() {
        try {
            notificationRepository.syncNotificationSetting()
        } catch (e: Exception) {
            mLiveDataException.value = (e)
        }
    }

    override fun syncSubscription(
        studentId: String,
        isFirstLoad: Boolean
    ) {
        viewModelScope.launch {
            // Download new data
            try {
                // The isFirstLoad flag is passed straight to getAndSync, and a failure is
                // published as the current exception.
                subscriptionRepository.getAndSync(isFirstLoad)
            } catch (e: Exception) {
                mLiveDataException.value = (e)
            }
        }
    }

    /**
     * Loads a lesson and turns it into Class2SmartData for worksheet generation; a null lesson
     * leaves the state unchanged.
     */
    override fun getClass2SmartData(subjectId: String, onlineLessonId: String) {
        viewModelScope.launch {
            try {
                val lessonData = genieClassRepo.getDetailLesson(subjectId, onlineLessonId)

                if (lessonData != null) {
                    // Lists are joined with commas: subjectId [3, 5] becomes "3,5", and a null
                    // topic or knowledge list becomes "". The worksheet name is the full level
                    // name, a space, and the topic, so a null topic leaves a trailing space.
                    mLiveDataClass2SmartState.value = mLiveDataClass2SmartState.value?.copy(
                        isLoading = true,
                        class2SmartData = Class2SmartData(
                            subjectIds = lessonData.subjectId.joinToString(","),
                            lessonTopicIds = lessonData.lessonPlanTopics?.map { data ->
                                data.lessonPlanId
                            }?.joinToString(",") ?: "",
                            lessonKnowledgeIds = lessonData.lessonPlanKnowledges?.map { data ->
                                data.lessonPlanId
                            }?.joinToString(",") ?: "",
                            onlineLessonId = lessonData.onlineLessonId ?: "",
                            worksheetName = "${
                                LiveLessonUtils.getLevelName(
                                    levelId = lessonData.level.toString(),
                                    shorted = false
                                )
                            } ${lessonData.topic ?: ""}",
                            timeLimit = lessonData.timeLimit,
                            generatedWsId = lessonData.generatedWsId,
                            generateMode = lessonData.generateWsMode,
                            topicsName = lessonData.lessonPlanTopics?.map { data ->
                                data.lessonPlanName?.let { with(LiveLessonUtils) { it.capitalizeWords() } }
                            }?.joinToString(",") ?: "",
                        ),
                        topic = lessonData.topic?.let { with(LiveLessonUtils) { it.capitalizeWords() } } ?: ""
                    )
                }

            } catch (ex: Exception) {
                // A failure still sets isLoading to true but drops the lesson data, so any later
                // step has nothing to submit.
                mLiveDataClass2SmartState.value = mLiveDataClass2SmartState.value?.copy(
                    isLoading = true,
                    class2SmartData = null
                )
                Timber.e(ex, "getClass2SmartData")
            }
        }
    }

    override fun hideBadgePopup() {
        viewModelScope.launch {
            mLiveMainState.value = mLiveMainState.value?.copy(
                badgePopupData = null
            )
        }
    }

    /**
     * The badge data returned by the repository, possibly null, replaces the previous value; a
     * failure clears it so no stale popup remains.
     */
    override fun checkBadgesPopup(isForceSync: Boolean) {
        viewModelScope.launch {
            try {
                val badgePopupData = badgesRepo.checkBadgesPopup(isForceSync)
                mLiveMainState.value = mLiveMainState.value?.copy(
                    badgePopupData = badgePopupData
                )
            } catch (ex: Exception) {
                mLiveMainState.value = mLiveMainState.value?.copy(
                    badgePopupData = null
                )
            }
        }
    }

    /**
     * The subject is stored before the configuration is published, so a later getSelected agrees
     * with what observers see.
     */
    override fun saveSelectedSubject(subject: RealmSubject) {
        viewModelScope.launch {
            subjectRepository.setSelected(subject)
            mLiveConfiguration.value = mLiveConfiguration.value?.copy(
                subject = subject,
                subscritpion = subscriptionRepository.byId(subject.subjectId),
                forceSync = false,
                firstLoad = false
            )
        }
    }

    /**
     * A failed OS version report is only printed, and it has no effect on sync.
     */
    override fun logOsVersion() {
        viewModelScope.launch {
            try {
                repo.logOsVersion()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Handle the FCM token once it is available
    override fun sendNotificationToken(activity: Activity) {
        // Because the success listener is registered with the activity, Play services removes it
        // when that activity stops. A token that arrives after that is not registered.
        FirebaseMessaging.getInstance()
            .token.addOnSuccessListener(activity) { token ->
                viewModelScope.launch {
                    registerNotificationToken(activity, token)
                }
            }
    }

    /**
     * Calculate mastery levels
     */
    internal suspend fun calculateMasteryLevel() {
        // Swallowing the error keeps it out of sync's async block, where it would otherwise skip
        // the NPS update and be published as the current exception.
        try {
            repo.calculateMasteryLevel()
        } catch (e: Exception) {
            // Do nothing but catching values
        }
    }

    /**
     * Changes only the fixed-schedule flag; other main-state fields are kept by the copy.
     */
    override fun updateFixedScheduleState(isEligible: Boolean) {
        viewModelScope.launch {
            mLiveMainState.value = mLiveMainState.value?.copy(
                isAvailableFixedSchedule = isEligible,
            )
        }
    }
}
