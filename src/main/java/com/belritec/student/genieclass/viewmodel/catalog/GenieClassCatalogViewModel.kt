/*
 * Defines, without any implementation, the contract between a lesson catalog screen and its view
 * model. The screen observes the LiveData properties. Each property carries an immutable
 * data-class snapshot for one slice of the screen: loading, filters, live lessons, recorded lesson
 * lists, quiz pop-ups, redirects, Class2Smart or errors. Callers act only through the abstract
 * functions, which include reset and clear operations for several of those states. Config holds
 * the user and subject context, and the companion's ALL_TOPICS is the default topic selection.
 */
package com.belritec.student.genieclass.viewmodel.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.belritec.student.genieclass.model.livelesson.LevelFilter
import com.belritec.student.genieclass.model.recordedlesson.TopicItem
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData

import java.util.ArrayList
import java.util.LinkedHashMap

abstract class GenieClassCatalogViewModel: ViewModel() {
    // region public var
    abstract var uiState: LiveData<UiState>
    abstract var uiLoadingState: LiveData<UiLoadingState>
    abstract var uiLevelFiltersState: LiveData<UiLevelFiltersState>
    abstract var uiTopicFiltersState: LiveData<UiTopicFiltersState>
    abstract var uiLiveLessonState: LiveData<UiLiveLessonState>
    /**
     * Most viewed and most recent recorded lists share one state type but are published through
     * separate LiveData properties, so each list can update on its own.
     */
    abstract var uiMostViewedRecordedLessonState: LiveData<UiMostViewedAndRecentRecordedLessonState>
    abstract var uiMostRecentRecordedLessonState: LiveData<UiMostViewedAndRecentRecordedLessonState>
    abstract var uiTopicRecordedLessonState: LiveData<UiTopicRecordedLessonState>
    abstract var uiPrepostPopUpState: LiveData<UiPrePostPopUpState>
    abstract var errorState: LiveData<ErrorState>
    abstract var uiRedirectedLessonState: LiveData<UiRedirectedLessonState>
    abstract var uiClass2SmartState: LiveData<UiClass2SmartState>

    /**
     * Live lessons and topic recorded lessons each keep their own pagination cursor.
     */
    abstract var livePaginationState: LiveData<PaginationState>
    abstract var topicRecordedPaginationState: LiveData<PaginationState>

    /**
     * Config is a var of an immutable data class, so the context is swapped as one whole value
     * rather than edited field by field.
     */
    abstract var config: Config
    // endregion

    // region companion and config
    companion object {
        /**
         * A single shared TopicItem instance that UiTopicFiltersState uses as its default
         * selectedTopic.
         */
        val ALL_TOPICS: TopicItem = TopicItem("all_topics", "All")
    }

    /**
     * Every field has a default, so Config() can be built with no arguments; redirectedLessonId is
     * the only nullable field and stays null unless set.
     */
    data class Config(
        val userId: String = "",
        val userLevelId: String = "",
        val email: String = "",
        val selectedSubjectId: String = "",
        val redirectedLessonId: String? = null,
        val isCdnEnabledFF: Boolean = false
    )
    // endregion

    // region public function
    abstract fun requestSetReminder(onlineLessonId: String, reminderStatus: Int)

    abstract fun getListLevelFilterAndLessonData()

    /**
     * Kotlin applies defaults declared on an abstract function to every override and forbids
     * overrides from redeclaring them, so a caller that omits the flag passes true.
     */
    abstract fun getLiveLessonData(showRocketLoading: Boolean = true)

    abstract fun getRecordedLessonData(showRocketLoading: Boolean = true)

    abstract fun getLessonDataForRedirectedLesson(onlineLessonId: String)

    abstract fun setBlockRecordedLessonAccess(isBlocked: Boolean)

    abstract fun updateSelectedSubjectData(subjectId: String)

    abstract fun updateSelectedLevelFilter(level: LevelFilter)

    abstract fun updateSelectedTopicFilter(topic: TopicItem)

    abstract fun resetUpdateListLevelFilterStatus()

    abstract fun resetUpdateListTopicFilterStatus()

    abstract fun refreshLiveLessonDataState()

    abstract fun refreshRecordedLessonDataState()

    abstract fun setSelectedLessonTabType(tabPosition: Int)

    abstract fun resetSelectedDirectClass()

    abstract fun resetSelectedFilters()

    abstract fun loadMoreLiveLessonData()

    abstract fun loadMoreRecordedLessonData()

    abstract fun requestLogActivity(mode: Int?, onlineLessonId: String?)

    /**
     * topic defaults to null, so a caller may pass only a level.
     */
    abstract fun refreshFiltersAndDataAfterApplyingFilters(level: LevelFilter, topic: TopicItem? = null)

    abstract fun checkOnPrePostQuizStatus(subjectId: String?, onlineLessonId: String, className: String, levelId: String, quizType: Int)

    abstract fun clearUiPrePostQuizState()

    abstract fun clearLoadingState()

    abstract fun clearErrorState()

    abstract fun requestAssignWorksheet(meetingRoomId: String)

    abstract fun clearClass2SmartState()

    abstract fun requestGenerateWsClass2Smart(data: Class2SmartData)
    // endregion

    // region State Holders
    data class UiState(
        val isFirstLoadingLiveLessonData: Boolean = true,
        val isFirstLoadingRecordedLessonData: Boolean = true,
        val lessonTabTypeShowing: LessonTabType = LessonTabType.LiveLessonTab,
        val showUpgradeSubscriptionPlanBlocker: Boolean = false,
        val showLiveClassTextBannerForVN: Boolean = false,
        val backDropVisible: Boolean = false,
        val hasExpiredSubscriptionError: Boolean = false,
    )

    /**
     * Both flags default to false, so a freshly built state reports nothing loading.
     */
    data class UiLoadingState(
        val isLoadingLiveLessonData: Boolean = false,
        val isLoadingRecordedLesson: Boolean = false,
    )

    /**
     * listLevelData and selectedLevel stay null until set, while isLevelFilterEligible starts as
     * true.
     */
    data class UiLevelFiltersState(
        val isLevelFilterEligible: Boolean = true,
        val isUpdateListLevelNeedRefreshData: Boolean = false,
        val listLevelData: ArrayList<LevelFilter>? = null,
        val selectedLevel: LevelFilter? = null,
    )

    /**
     * selectedTopic is non-null and falls back to ALL_TOPICS, so some topic is selected even
     * before listTopics is filled.
     */
    data class UiTopicFiltersState(
        val isUpdateListTopicsNeedRefreshData: Boolean = false,
        val listTopics: ArrayList<TopicItem>? = null,
        val selectedTopic: TopicItem = ALL_TOPICS,
        )

    /**
     * copy() on a data class is shallow, so a copied state shares the same ArrayList instance as
     * the state it came from.
     */
    data class UiLiveLessonState(
        val isLoading: Boolean = false,
        val liveLessonsData: ArrayList<ClassSchedule>? = null,
    )

    /**
     * hasVisibleButton starts as true while isShowAllEligible starts as false.
     */
    data class UiMostViewedAndRecentRecordedLessonState(
        val isLoading: Boolean = false,
        val isShowAllEligible: Boolean = false,
        val hasVisibleButton: Boolean = true,
        val recordedData: ArrayList<ClassSchedule>? = null,
    )

    /**
     * LinkedHashMap iterates topics in insertion order; topicsData starts as an empty list but
     * mapRecordedData starts as null, so an empty list and a missing map are separate cases.
     */
    data class UiTopicRecordedLessonState(
        val isLoading: Boolean = false,
        val topicsData: ArrayList<TopicItem> = arrayListOf(),
        val mapRecordedData: LinkedHashMap<TopicItem, ArrayList<ClassSchedule>>? = null,
    )

    /**
     * The three pop-up flags are nullable Booleans, so null is a third value distinct from false
     * and is the default for each.
     */
    data class UiPrePostPopUpState(
        val isLoading: Boolean = false,
        val isShowingStartQuizPopUp: Boolean? = null,
        val isShowingQuizHasEndedPopUp: Boolean? = null,
        val isShowingQuizHasCompletedPopUp: Boolean? = null,
        val chosenQuizData: PrePostQuizData? = null,
    )

    data class UiRedirectedLessonState(
        val isLiveLessonData: Boolean = false,
        val lessonData: ClassSchedule? = null,
    )

    /**
     * isGeneralError holds an Exception rather than a Boolean, and it is null when no exception is
     * set.
     */
    data class UiClass2SmartState(
        val isFinishLoading: Boolean = false,
        val isSucceed: Boolean = false,
        val isGeneralError: Exception? = null,
        val isRecsysError: Boolean = false,
        val data: Class2SmartData? = null
    )

    /**
     * Every field is nullable and defaults to null; isRecordedLessonBlocked is a nullable Boolean,
     * so null differs from false.
     */
    data class ErrorState(
        val expiredSubscriptionError: Exception? = null,
        val subscriptionPremiumError: Exception? = null,
        val isRecordedLessonBlocked: Boolean? = null,
        val getPrepostDataError: Exception? = null,
        val setReminderError: Exception? = null,
        val getDetailLessonError: Exception? = null,
        val generalError: Exception? = null,
    )

    /**
     * A fresh cursor has nextPage at 0 and hasNextPage false.
     */
    data class PaginationState(
        val nextPage: Int = 0,
        val hasNextPage: Boolean = false
    )

    /**
     * UiState starts on LiveLessonTab, while setSelectedLessonTabType takes an Int position rather
     * than this enum.
     */
    enum class LessonTabType {
        LiveLessonTab,
        RecordedLessonTab
    }

    data class PrePostQuizData(
        val subjectId: String = "",
        val levelId: String = "",
        val onlineLessonId: String = "",
        val className: String = "",
        val quizType: Int = 0,
        val totalQuizData: Int = 0,
    )

    enum class StudentType {
        STANDARD,
        PSLE,
        ROCKETEERS
    }

    enum class RecordedLessonType {
        MostRecent,
        MostViewed,
        Topics,
    }
    // endregion
}
