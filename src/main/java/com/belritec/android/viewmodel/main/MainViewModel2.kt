/*
 * Defines the contract for the main screen's view model. Subclasses expose state through read-only
 * LiveData streams and change it through the abstract sync, subject, popup, tracking and
 * lesson-request methods. The nested data classes are the values those streams carry. Every stream
 * type is nullable, so observers must handle null.
 */
package com.belritec.android.viewmodel.main

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.android.model.campaignpopup.BannerData
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.database.realm.subscription.RealmSubscription
import com.belritec.student.core.retrofit.model.login.LoginData
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgePopupData
import io.realm.kotlin.query.RealmResults

/**
 * Holds no state or logic itself; because it extends ViewModel, a subclass instance outlives
 * configuration changes within its owner's scope.
 */
abstract class MainViewModel2 : ViewModel() {

    abstract val liveMainState: LiveData<MainUIState?>

    abstract val liveDataSubjectsState: LiveData<SubjectsUIState?>

    abstract val liveDataException: LiveData<Exception?>

    abstract val liveConfiguration: LiveData<Configuration?>

    abstract val liveDataClass2SmartState: LiveData<Class2SmartState?>

    /**
     * A plain value rather than a stream, so readers get the current ids without any change
     * notification.
     */
    abstract val config: Config

    /**
     * Default arguments declared on these abstract members apply to every override, and Kotlin
     * forbids overrides to restate them; syncSubscription(id) passes isFirstLoad = false.
     */
    abstract fun syncSubscription(studentId: String, isFirstLoad: Boolean = false)

    abstract fun sync(isForceSync: Boolean = false)

    abstract fun downloadSubject(isForceSync: Boolean = false)

    /**
     * Only isNeedResetCache has a default, and it is true, so getLastSelectedSubject(false) still
     * asks for a cache reset.
     */
    abstract fun getLastSelectedSubject(isFirstLoad: Boolean, isNeedResetCache: Boolean = true)

    abstract fun saveSelectedSubject(subject: RealmSubject)

    abstract fun trackLogin(loginData: LoginData)

    abstract fun trackLogout()

    abstract fun updateNewCampaignPopupStatus(bannerId: String, isShowed: Boolean)

    abstract fun requestNPSPopup(actionType: Int)

    abstract fun requestTrackingGAPopupAction(bannerId: String, bannerAction: String)

    abstract fun updateFixedScheduleState(isEligible: Boolean)

    abstract fun checkBadgesPopup(isForceSync: Boolean = false)

    abstract fun hideBadgePopup()

    abstract fun getClass2SmartData(subjectId: String, onlineLessonId: String)

    abstract fun clearClass2SmartState()

    /**
     * Must be called from a coroutine; a null result has to be handled by the caller.
     */
    abstract suspend fun getSubject(studentId: String, subjectId: String): RealmSubject?

    abstract suspend fun getWorksheet(
        subjectId: String? = null,
        studentId: String? = null,
        worksheetId: String
    ): WorksheetEntity?

    abstract fun requestGenerateWsClass2Smart(data: Class2SmartData)

    abstract fun sendNotificationToken(activity: Activity)

    abstract fun logOsVersion()

    abstract fun hideNPSSurveyDialog()

    /**
     * The var fields can be changed after the object is posted, but LiveData notifies observers
     * only when a value is set again.
     */
    data class MainUIState(
        // NPS Survey popup
        var shouldShowNpsSurveyDialog: Boolean = false,
        // Arena
        var campaignPopupBanner: BannerData? = null,
        var badgePopupData: BadgePopupData? = null,
        var npsSurveyResponseData: String? = null,
        val isAvailableFixedSchedule: Boolean = false
    )

    /**
     * Data class equality compares all six fields, so a copy with one flag changed is unequal to
     * the original.
     */
    data class Configuration(
        var forceSync: Boolean = false,
        var subject: RealmSubject? = null,
        var subscritpion: RealmSubscription? = null,
        var firstLoad: Boolean = false,
        var needResetCache: Boolean = false,
        var isAbGroup: Boolean = false,
    )

    /**
     * Immutable, so a changed id needs a new instance, for example copy(studentId = newId).
     */
    data class Config(
        val studentId: String = "",
        val userLevelId: String = ""
    )

    /**
     * needResetViewPager has no default and must always be given. Only subjects may be omitted.
     */
    data class SubjectsUIState(
        var needResetViewPager: Boolean,
        var subjects: RealmResults<RealmSubject>? = null
    )

    /**
     * ex holds the failure of the last request; a null value there means no error.
     * class2SmartData is the request data (kept for a confirmation), topic the lesson's topic.
     */
    data class Class2SmartState(
        val isResponseChange: Boolean = false,
        val isLoadingConfirmation: Boolean = false,
        val ex: Exception? = null,
        val isShowConfirmation: Boolean = false,
        val isLoading: Boolean = false,
        val class2SmartData: Class2SmartData? = null,
        val topic: String = ""
    )
}
