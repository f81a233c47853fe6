/*
 * Runs the class catalog screen. It loads level and topic filters, then a paged live-lesson list
 * and three kinds of recorded rows: most recent, most viewed and per topic. Each result is
 * published through its own LiveData. Filters load before lessons because every lesson query reads
 * the selected level and topic from filter state. Shared mutable state includes config, two
 * pagination states and three tokens that let only the newest recorded request of each kind write
 * its row. Failures go into ErrorState, and separate flows handle quiz pop-ups, worksheet
 * generation, reminders and activity logging.
 */
package com.belritec.student.genieclass.viewmodel.catalog

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.InfluenceQuestionException
import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.repository.account.AccountRepository
import com.belritec.student.core.repository.smart2class.Smart2ClassRepository
import com.belritec.student.core.util.DateTimeUtil
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.di.GenieClassDaggerWrapper
import com.belritec.student.genieclass.model.livelesson.LevelFilter
import com.belritec.student.genieclass.model.recordedlesson.TopicItem
import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepository
import com.belritec.student.genieclass.repository.prepostquiz.PrePostQuizRepository
import com.belritec.student.genieclass.repository.worksheet.WorksheetRepository
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import com.belritec.student.genieclass.retrofit.model.QuizStatus
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.belritec.student.genieclass.utils.LiveLessonUtils
import com.sdk.growthbook.GrowthBookSDK
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlin.random.Random

/**
 * Work started here runs in viewModelScope, so the state writes made inside those coroutines
 * happen on the main thread. The methods that set LiveData values directly without launching must
 * also be called from the main thread, as LiveData.setValue requires.
 */
class GenieClassCatalogViewModelImpl(
    private val app: Application,
    private val genieClassRepo: GenieClassCatalogRepository,
    private val wsRepo: WorksheetRepository,
    private val prePostRepo: PrePostQuizRepository,
    private val class2SmartRepo: Smart2ClassRepository,
    private val accountRepo: AccountRepository,
    private val liveLessonUtils: LiveLessonUtils,
    private val growthBook: GrowthBookSDK,
    private val userId: String,
    private val levelId: String,
    private val email: String
) : GenieClassCatalogViewModel() {

    companion object {
        const val CLASS_TO_SMART_FF = "student_l1_gc_class2smart"
        const val EC_011_01 = "011-01"
        const val EC_011_06 = "011-06"
        const val EC_011_07 = "011-07"
        const val EC_300_05 = "300-05"
        const val LIVE_CLASS_TEXT_BANNER_VN_STUDENT_FF =
            "student_l2_gc_text_banner"
        /**
         * Serves as both the live-lesson page size and the number of recorded lessons fetched per
         * row. A live page shorter than this ends paging.
         */
        const val MAX_DOWNLOAD_ITEM = 10
        /**
         * Rows display at most this many lessons. A row that has more turns on its show-all or
         * view-all flag.
         */
        const val MAX_ITEM_RECORDED = 8
        /**
         * Number of topics asked for per page of topic rows when all topics are selected.
         */
        const val TOPIC_RECORDED_CLASS_PAGE_SIZE = 5

        /**
         * Chosen once, when the companion object initialises, from the debug flag. Being a var, it
         * can be reassigned later.
         */
        var URL_CDN_GB: String = if (GenieClassDaggerWrapper.debugMode)
            "https://cdn-dev.example/" else "https://cdn.example/"
    }

    /**
     * Starts from the constructor ids. init and updateSelectedSubjectData replace the subject, and
     * redirect handling sets or clears redirectedLessonId. Requests read config at call time, so a
     * subject change only affects later loads.
     */
    override var config: Config = Config(userId, levelId, email)
    
    /**
     * The internal states can be reached by other classes in the module, including the helpers
     * that are handed this view model for live loading and tab changes.
     */
    internal val mUiState = MutableLiveData(UiState())

    internal val mUiLoadingState = MutableLiveData(UiLoadingState())

    private val mUiRedirectedLessonState = MutableLiveData(UiRedirectedLessonState())

    internal val mUiLiveLessonState = MutableLiveData(UiLiveLessonState())
    internal val mUiLevelFiltersState = MutableLiveData(UiLevelFiltersState())
    private val mUiTopicFiltersState = MutableLiveData(UiTopicFiltersState())

    /**
     * nextPage counts live pages already fetched. At 0, the next live download replaces the shown
     * list instead of appending to it.
     */
    private val mLivePaginationState = MutableLiveData(PaginationState())

    /**
     * nextPage is sent as the page number of the next topic request. hasNextPage false makes
     * loadMoreRecordedLessonData return early.
     */
    private val mTopicRecordedPaginationState = MutableLiveData(PaginationState())

    private val mUiTopicsRecordedLessonState = MutableLiveData(UiTopicRecordedLessonState())

    private val mUiMostRecentRecordedLessonState = MutableLiveData(
        UiMostViewedAndRecentRecordedLessonState()
    )

    private val mUiMostViewedRecordedLessonState = MutableLiveData(
        UiMostViewedAndRecentRecordedLessonState()
    )

    private val mUiPrePostPopUpState = MutableLiveData(UiPrePostPopUpState())

    private val mUiClass2SmartState = MutableLiveData(UiClass2SmartState())

    internal val mErrorState = MutableLiveData(ErrorState())

    /**
     * Each public LiveData is the same object as its mutable backing field, exposed read-only
     * through its type.
     */
    override var uiState: LiveData<UiState> = mUiState
    override var uiLoadingState: LiveData<UiLoadingState> = mUiLoadingState
    override var uiRedirectedLessonState: LiveData<UiRedirectedLessonState> =
        mUiRedirectedLessonState
    override var uiLevelFiltersState: LiveData<UiLevelFiltersState> = mUiLevelFiltersState
    override var uiTopicFiltersState: LiveData<UiTopicFiltersState> = mUiTopicFiltersState
    override var uiLiveLessonState: LiveData<UiLiveLessonState> = mUiLiveLessonState
    override var livePaginationState: LiveData<PaginationState> = mLivePaginationState
    override var topicRecordedPaginationState: LiveData<PaginationState> =
        mTopicRecordedPaginationState
    override var uiTopicRecordedLessonState: LiveData<UiTopicRecordedLessonState> =
        mUiTopicsRecordedLessonState
    override var uiMostRecentRecordedLessonState:
            LiveData<UiMostViewedAndRecentRecordedLessonState> = mUiMostRecentRecordedLessonState
    override var uiMostViewedRecordedLessonState:
            LiveData<UiMostViewedAndRecentRecordedLessonState> = mUiMostViewedRecordedLessonState
    override var uiPrepostPopUpState: LiveData<UiPrePostPopUpState> = mUiPrePostPopUpState
    override var uiClass2SmartState: LiveData<UiClass2SmartState> = mUiClass2SmartState
    override var errorState: LiveData<ErrorState> = mErrorState

    internal var currLessonType = LessonTabType.LiveLessonTab
    /**
     * Holds the newest live-lesson load so a new request can cancel the previous one before it
     * writes outdated pages.
     */
    private var liveLessonJob: Job? = null
    /**
     * Each recorded request stamps a random token of its kind here. A response is kept only if the
     * token still matches when the response returns.
     */
    private var tokenTopics: Int = 0
    private var tokenMostViewed: Int = 0
    private var tokenMostRecent: Int = 0


    /**
     * The subject comes from the saved content session and is empty when none is stored. It must
     * be set before the first load because every fetch sends it.
     */
    init {
        val currSubject = ContentSession(app).subjectId
        config = config.copy(
            selectedSubjectId = currSubject ?: "",
        )
        getListLevelFilterAndLessonData()
    }

    /**
     * A row needs its action button when any lesson can generate a worksheet, or is unlocked, has
     * a quiz ("1") and is in the post-quiz-active state, which is compared through the enum
     * ordinal. An empty list gives false.
     */
    private fun checkHasVisibleButtonInRecordedLessonRow(data: ArrayList<ClassSchedule>): Boolean {
        data.forEach {
            if (it.generateWs) return true

            if (!it.locked && it.hasQuiz == "1" &&
                it.quizStatus == QuizStatus.OL_QUIZ_POST_ACTIVE.ordinal
            ) return true
        }
        return false
    }

    /**
     * Every gate must pass: the feature flag, a numeric subject of 2 or 3, a profile country code
     * of "84", and a numeric level. A missing profile yields an empty code and therefore false.
     */
    internal suspend fun checkIfLiveLessonTextBannerIsEligibleToShow(): Boolean {
        if (!isLiveClassTextBannerForVNEnabled()) return false

        // Check subject id
        val subjectId = config.selectedSubjectId.toIntOrNull() ?: return false
        if (subjectId != 2 && subjectId != 3) return false

        // Check country code
        val userProfile = accountRepo.getUserProfile()
        val countryCode = (userProfile?.countryCode ?: "")
        if (countryCode != "84") return false

        // Check level id
        val levelIdint = levelId.toIntOrNull() ?: return false


        // The current time is taken in the server time zone. Levels 3–4 and levels 5–6 each have
        // their own display window, and every other level returns false.
        val dateTimeUtil = DateTimeUtil()
        val serverTimeZone = DateTimeUtil.serverTimeZone
        val currentServerTime = Calendar.getInstance(serverTimeZone).time
        return when(levelIdint) {
            in 3 until 5 -> { // Ba - Bốn
                val startDate = dateTimeUtil.convertStringToDate("2024-02-26", "yyyy-MM-dd")
                val endDate = dateTimeUtil.convertStringToDate("2024-03-17", "yyyy-MM-dd")
                // after and before exclude the bounds, so the else branch also admits the exact
                // start or end instant.
                if (currentServerTime.after(startDate) && currentServerTime.before(endDate)) {
                    true
                } else {
                    currentServerTime == endDate || currentServerTime == startDate
                }
            }
            in 5 until 7 -> { // Năm - Sáu
                val startDate = dateTimeUtil.convertStringToDate("2024-04-01", "yyyy-MM-dd")
                val endDate = dateTimeUtil.convertStringToDate("2024-04-21", "yyyy-MM-dd")
                if (currentServerTime.after(startDate) && currentServerTime.before(endDate)) {
                    true
                } else {
                    currentServerTime == endDate || currentServerTime == startDate
                }
            }
            else -> {
                false
            } // For other level id
        }
    }

    /**
     * STANDARD gives one filter per id plus an all-levels entry at index 0. ROCKETEERS ignores
     * levelIds and gives one fixed entry. PSLE gives a filter for the first id only, so it needs a
     * non-empty list.
     */
    private fun createLevelFilter(levelIds: ArrayList<String>, type: StudentType): ArrayList<LevelFilter> {
        val listFilter = ArrayList<LevelFilter>()
        when (type) {
            StudentType.STANDARD -> {
                levelIds.forEach {
                    listFilter.add(liveLessonUtils.getLevelFilter(it))
                }
                // Example: ids ["3","4"] produce an all-levels id of "3,4", placed before the
                // filters for 3 and 4. With no ids, the list holds just this entry, with an empty
                // id.
                val levelAll = LevelFilter().apply {
                    levelId = if (levelIds.isEmpty()) "" else
                        levelIds.joinToString(separator = ",")
                    levelName = app.getString(R.string.gc_label_all_level)
                    levelNameShort = levelName
                }
                listFilter.add(0, levelAll)
                return listFilter
            }
            StudentType.ROCKETEERS -> {
                val rocketeersLevel = LevelFilter().apply {
                    levelId = " -1, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14"
                    levelName = "Primary 1 Prep"
                    levelNameShort = levelName
                }
                listFilter.add(0, rocketeersLevel)
                return listFilter
            }
            // downloadLevelFilters replaces the list with the user's own level before choosing
            // PSLE, so index 0 exists on that path.
            StudentType.PSLE -> {
                listFilter.add(0, liveLessonUtils.getLevelFilter(levelIds[0]))
                return listFilter
            }
        }
    }

    /**
     * No topics gives an empty list with no all-topics entry. Otherwise the all-topics entry is
     * prepended, so [T1, T2] becomes [ALL_TOPICS, T1, T2].
     */
    private fun createTopicFilter(data: List<TopicItem>?): ArrayList<TopicItem> {
        return if (data.isNullOrEmpty()) arrayListOf()
        else arrayListOf(ALL_TOPICS).also { it.addAll(data) }
    }

    // region loading
    override fun getListLevelFilterAndLessonData() {
        // Level filters load first because downloadTopicFilters reads the chosen level from filter
        // state. Topic filters then set the topic that lesson queries use. Recorded data loads
        // here only when its tab is showing.
        viewModelScope.launch {
            try {
                downloadLevelFilters()
                downloadTopicFilters()

                getLiveLessonData()
                val uiState = mUiState.value
                if (uiState?.lessonTabTypeShowing == LessonTabType.RecordedLessonTab) getRecordedLessonData()
            } catch (e: Exception) {
                mErrorState.value = mErrorState.value?.copy(generalError = e)
            }
        }
    }

    override fun getLiveLessonData(showRocketLoading: Boolean) {
        // Cancelling first keeps at most one live load from this method running, so a slower
        // earlier load cannot overwrite the result of a filter change.
        liveLessonJob?.cancel()
        liveLessonJob = null
        liveLessonJob = viewModelScope.launch { LiveLessonDataLoader(showRocketLoading, this@GenieClassCatalogViewModelImpl).load() }
    }

    override fun getRecordedLessonData(showRocketLoading: Boolean) {
        viewModelScope.launch {
            // A blocked tab or a load already in progress ends the call. The in-progress flag is
            // only set when showRocketLoading is true, so loads without the spinner are not
            // guarded against overlap.
            if (mErrorState.value?.isRecordedLessonBlocked == true) {
                return@launch
            }
            if (mUiLoadingState.value?.isLoadingRecordedLesson == true) {
                return@launch
            }
            if (showRocketLoading) {
                mUiLoadingState.value = mUiLoadingState.value?.copy(isLoadingRecordedLesson = true)
            }
            try {
                // Rows load one after another, and an exception in one skips the rows after it. A
                // row whose request was replaced while in flight gets null and writes nothing.
                downloadMostRecentRecordedLesson()
                downloadMostViewedRecordedLesson()
                downloadListTopicsOfRecordedLesson()

                mUiState.value?.let {
                    if (it.isFirstLoadingRecordedLessonData) {
                        mUiState.value = mUiState.value?.copy(isFirstLoadingRecordedLessonData = false)
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation ends the load without an error state
            } catch (e: ApiExceptionGB) {
                Timber.e(e)
                handleApiExceptionGBError(e)
            } catch (e: Exception) {
                Timber.e(e)
                // Any other failure records a general error and leaves the recorded tab unblocked.
                mErrorState.value = mErrorState.value?.copy(isRecordedLessonBlocked = false, generalError = e)
            } finally {
                // The expired-subscription flag always mirrors the error state this attempt leaves behind.
                mUiState.value = mUiState.value?.copy(hasExpiredSubscriptionError = mErrorState.value?.expiredSubscriptionError != null)
                if (showRocketLoading) {
                    mUiLoadingState.value = mUiLoadingState.value?.copy(isLoadingRecordedLesson = false)
                }
            }
        }
    }

    /**
     * The lookup order is the live list, then the most-recent row, then the most-viewed row, then
     * the server. A recorded match is published at once without a network call. config stores the
     * id first, so it is set even when the lookup later fails.
     */
    override fun getLessonDataForRedirectedLesson(onlineLessonId: String) {
        viewModelScope.launch {
            try {
                config = config.copy(redirectedLessonId = onlineLessonId)
                val findFromLiveLesson =
                    mUiLiveLessonState.value?.liveLessonsData?.find { it.onlineLessonId == onlineLessonId }
                if (findFromLiveLesson != null) {
                    // a lesson found among the live lessons is fetched again by its id
                    getLessonDataByLessonId(onlineLessonId)
                    return@launch
                }

                val findFromMostRecentRecorded =
                    mUiMostRecentRecordedLessonState.value?.recordedData?.find { it.onlineLessonId == onlineLessonId }
                if (findFromMostRecentRecorded != null) {
                    mUiRedirectedLessonState.value =
                        mUiRedirectedLessonState.value?.copy(false, findFromMostRecentRecorded)
                    return@launch
                }

                val findFromMostViewedRecorded =
                    mUiMostViewedRecordedLessonState.value?.recordedData?.find { it.onlineLessonId == onlineLessonId }
                if (findFromMostViewedRecorded != null) {
                    mUiRedirectedLessonState.value =
                        mUiRedirectedLessonState.value?.copy(false, findFromMostViewedRecorded)
                    return@launch
                }

                getLessonDataByLessonId(onlineLessonId)
            } catch (e: CancellationException) {
                //do not need to handle this case
            } catch (e: ApiExceptionGB) {
                Timber.e(e)
                handleApiExceptionGBError(e)
            } catch (e: Exception) {
                // Failures other than cancellation and ApiExceptionGB are kept apart from the
                // general error, under getDetailLessonError.
                mErrorState.value =
                    mErrorState.value?.copy(getDetailLessonError = e)
            }
        }
    }

    override fun loadMoreLiveLessonData() {
        viewModelScope.launch {
            // When no pagination state exists, the download still runs. hasNextPage false, set by
            // a reset or a short page, stops it.
            if (mLivePaginationState.value != null && !mLivePaginationState.value!!.hasNextPage) {
                return@launch
            }
            try {
                downloadLiveLesson()
            } catch (e: Exception) {
                mErrorState.value = mErrorState.value?.copy(generalError = e)
            }
        }
    }

    override fun loadMoreRecordedLessonData() {
        viewModelScope.launch {
            // When a specific topic is selected, its single load sets hasNextPage false, so later
            // calls stop here.
            val state = mTopicRecordedPaginationState.value
            state?.let {
                if (!state.hasNextPage) return@launch
            }
            try {
                downloadListTopicsOfRecordedLesson()
            } catch (e: Exception) {
                Timber.e(e)
                mErrorState.value = mErrorState.value?.copy(generalError = e)
            }
        }
    }

    override fun refreshFiltersAndDataAfterApplyingFilters(level: LevelFilter, topic: TopicItem?) {
        viewModelScope.launch {
            try {
                // The new level is stored before any download because the lesson fetches read it
                // from filter state rather than from the argument.
                mUiLevelFiltersState.value = mUiLevelFiltersState.value?.copy(selectedLevel = level)
                downloadTopicFilters(selectedLevel = level, defaultSelectedTopic = topic)
                // Clearing both lesson states and resetting paging makes the following loads start
                // from page 0 and replace the old lists rather than extend them.
                refreshLiveLessonDataState()
                refreshRecordedLessonDataState()
                // These two calls start their own coroutines, so their failures never reach the
                // catch below. That catch only sees errors from the topic-filter download.
                getLiveLessonData()
                if (mUiState.value?.lessonTabTypeShowing == LessonTabType.RecordedLessonTab) {
                    getRecordedLessonData()
                }
            } catch (e: Exception) {
                mErrorState.value = mErrorState.value?.copy(generalError = e)
            }
        }
    }

    override fun refreshLiveLessonDataState() {
        mUiLiveLessonState.value = mUiLiveLessonState.value?.copy(isLoading = false, liveLessonsData = null)
        // hasNextPage false blocks loadMoreLiveLessonData until the next live download sets it
        // again from the page size.
        mLivePaginationState.value = mLivePaginationState.value?.copy(nextPage = 0, hasNextPage = false)
    }

    override fun refreshRecordedLessonDataState() {
        // a newer request of each row makes older answers stale
        tokenMostViewed = 0
        tokenMostRecent = 0
        tokenTopics = 0
        mUiMostRecentRecordedLessonState.value = mUiMostRecentRecordedLessonState.value?.copy(isLoading = false, recordedData = null)
        mUiMostViewedRecordedLessonState.value = mUiMostViewedRecordedLessonState.value?.copy(isLoading = false, recordedData = null)
        mUiTopicsRecordedLessonState.value = mUiTopicsRecordedLessonState.value?.copy(isLoading = false, topicsData = arrayListOf(), mapRecordedData = null)
        // The first topics page is asked for again.
        mTopicRecordedPaginationState.value = mTopicRecordedPaginationState.value?.copy(nextPage = 0, hasNextPage = true)
        // Marks the next recorded load as a first load again. getRecordedLessonData clears the
        // flag after a successful load.
        mUiState.value = mUiState.value?.copy(isFirstLoadingRecordedLessonData = true)
    }

    /**
     * Fetches up to MAX_DOWNLOAD_ITEM lessons from page 0 for one recorded type, sending the
     * type's enum ordinal as its id. It returns null when a newer request of the same type, or a
     * reset, replaced the token while this one was in flight.
     */
    private suspend fun downloadGeneralRecordedLessonData(recordedType: RecordedLessonType, topicId: String? = null):
            ArrayList<ClassSchedule>? {
        try {
            val typeId = recordedType.ordinal
            // Stored before the request, so a later call of the same type overwrites it and this
            // answer is dropped.
            val tempToken = Random.nextInt()

            when (recordedType) {
                RecordedLessonType.Topics -> tokenTopics = tempToken
                RecordedLessonType.MostRecent -> tokenMostRecent = tempToken
                RecordedLessonType.MostViewed -> tokenMostViewed = tempToken
            }

            // Level and topic are read from filter state at call time, not when the load started.
            val selectedLevelId = mUiLevelFiltersState.value?.selectedLevel?.levelId
            val subjectId = config.selectedSubjectId
            val topic = getCurrentSelectedTopic(topicId)

            val response = genieClassRepo.fetchClasses(
                selectedLevelId, subjectId, MAX_DOWNLOAD_ITEM,
                0, false, typeId, topic
            )

            val scheduledLessons = liveLessonUtils.onlineLessonConverter(
                app, false, response, false, false, topicId, isClassToSmartEnabled()
            )

            // a newer request of the same type makes this result stale
            return when (recordedType) {
                RecordedLessonType.MostRecent -> if (tempToken != tokenMostRecent) null else scheduledLessons
                RecordedLessonType.MostViewed -> if (tempToken != tokenMostViewed) null else scheduledLessons
                RecordedLessonType.Topics -> if (tempToken != tokenTopics) null else scheduledLessons
            }
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
    }

    /**
     * There are three shapes of level list. A single "disabled" marker means PSLE, limited to the
     * user's own level. A single "rocketeers" marker means the fixed rocketeers filter. Anything
     * else is a standard list.
     */
    private suspend fun downloadLevelFilters() {
        try {
            val subjectId = config.selectedSubjectId
            var listLvlIds = genieClassRepo.getLevels(subjectId, levelId)

            val studentType = if (listLvlIds.size == 1 && listLvlIds[0] == "disabled") {
                listLvlIds = arrayListOf(levelId)
                StudentType.PSLE
            } else if (listLvlIds.size == 1 && listLvlIds[0] == "rocketeers") {
                StudentType.ROCKETEERS
            } else {
                StudentType.STANDARD
            }

            val levels = createLevelFilter(listLvlIds, studentType)

            // The selection keeps the previous level if its id is still listed, else the user's
            // level from config, else the first entry. Example: if previous "5" is missing and
            // userLevelId "4" is listed, "4" is selected.
            val selectedLevel = levels.find {
                it.levelId == mUiLevelFiltersState.value?.selectedLevel?.levelId
            } ?: levels.find {
                it.levelId == config.userLevelId
            } ?: levels.getOrNull(0)

            // Only a standard list lets the user change level. The refresh flag tells observers
            // that the list itself changed, and the reset methods clear it.
            mUiLevelFiltersState.value = mUiLevelFiltersState.value?.copy(
                isLevelFilterEligible = studentType == StudentType.STANDARD,
                isUpdateListLevelNeedRefreshData = true,
                listLevelData = levels,
                selectedLevel = selectedLevel
            )
        } catch (e: CancellationException) {
            // a cancelled download ends quietly
        } catch (apiException: ApiExceptionGB) {
            // API errors are recorded and, for the expiry codes, raise the upgrade blocker. They
            // are not rethrown, so the caller goes on to the topic filters.
            handleApiExceptionGBError(apiException)
            mUiState.value = mUiState.value?.copy(showUpgradeSubscriptionPlanBlocker = showBlocker(apiException))
        } catch (noInternetException: NoInternetException) {
            // every list shows empty
            mUiLiveLessonState.value = mUiLiveLessonState.value?.copy(liveLessonsData = ArrayList())
            mUiMostRecentRecordedLessonState.value = mUiMostRecentRecordedLessonState.value?.copy(recordedData = ArrayList())
            mUiMostViewedRecordedLessonState.value = mUiMostViewedRecordedLessonState.value?.copy(recordedData = ArrayList())
            // Rethrown so getListLevelFilterAndLessonData records a general error and skips the
            // lesson loads.
            throw noInternetException
        } catch (ex: Exception) {
            // Any other error hides the upgrade blocker before propagating.
            mUiState.value = mUiState.value?.copy(showUpgradeSubscriptionPlanBlocker = false)
            throw ex
        }
    }

    private suspend fun downloadTopicFilters(
        selectedLevel: LevelFilter? = null,
        defaultSelectedTopic: TopicItem? = null
    ) {
        try {
            // An explicit level wins over the one in filter state, so a filter change loads topics
            // for the new level.
            val levelId = selectedLevel?.levelId ?: mUiLevelFiltersState.value?.selectedLevel?.levelId
            val allTopicsData = genieClassRepo.getTopics(
                levelId = levelId,
                subjectId = config.selectedSubjectId,
                loadLimit = 0,
                loadPage = 0
            )

            val defaultTopic = defaultSelectedTopic
            val topicFilterData = createTopicFilter(allTopicsData.data)
            // The requested topic is kept only if its id appears in the new list; otherwise the
            // all-topics entry is selected. Example: requesting T9 for topics [T1, T2] selects all
            // topics. With no topics, the all-topics constant is still selected although the list
            // is empty.
            val topicExists = topicFilterData.firstOrNull { it.topicId == defaultTopic?.topicId } != null
            var defaultTopicData = topicFilterData.firstOrNull { it.topicId == ALL_TOPICS.topicId } ?: ALL_TOPICS
            defaultTopicData = if (defaultTopic == null) defaultTopicData else {
                if (topicExists) defaultTopic else defaultTopicData
            }

            mUiTopicFiltersState.value = mUiTopicFiltersState.value?.copy(
                isUpdateListTopicsNeedRefreshData = true,
                listTopics = topicFilterData,
                selectedTopic = defaultTopicData,
            )
        } catch (e: CancellationException) {
            // A cancelled download leaves the current state untouched
        } catch (e: ApiExceptionGB) {
            handleApiExceptionGBError(e)
            mUiState.value = mUiState.value?.copy(showUpgradeSubscriptionPlanBlocker = showBlocker(e))
        } catch (e: NoInternetException) {
            // No-internet errors pass through untouched so the caller's catch handles them.
            throw e
        } catch (e: Exception) {
            mUiState.value = mUiState.value?.copy(showUpgradeSubscriptionPlanBlocker = false)
            throw e
        }
    }

    private suspend fun downloadListTopicsOfRecordedLesson() {
        // A specific topic loads only that topic's row, counting as one page with no next page.
        // Its view-all flag comes from its lesson total: "12" gives true, while "8" or a
        // non-number gives false.
        if (uiTopicFiltersState.value?.selectedTopic?.topicId != ALL_TOPICS.topicId) {
            uiTopicFiltersState.value?.selectedTopic?.apply {
                isViewAllEligible = (totalOnlineLessonData?.toIntOrNull() ?: 0) > MAX_ITEM_RECORDED
                mTopicRecordedPaginationState.value = mTopicRecordedPaginationState.value?.copy(
                    nextPage = (mTopicRecordedPaginationState.value?.nextPage ?: 0) + 1,
                    hasNextPage = false
                )
                downloadTopicsRecordedLesson(this)
            }
            return
        }

        // With all topics selected, topics are paged TOPIC_RECORDED_CLASS_PAGE_SIZE at a time
        // using the stored page number. Each topic on the page then loads its own row.
        val response = genieClassRepo.getTopics(
            mUiLevelFiltersState.value?.selectedLevel?.levelId,
            config.selectedSubjectId,
            TOPIC_RECORDED_CLASS_PAGE_SIZE,
            mTopicRecordedPaginationState.value?.nextPage ?: 0
        )

        // Missing topic data ends the call without advancing the page.
        val topics = response.data ?: return
        topics.forEach { it.isViewAllEligible = (it.totalOnlineLessonData?.toIntOrNull() ?: 0) > MAX_ITEM_RECORDED }

        mTopicRecordedPaginationState.value = mTopicRecordedPaginationState.value?.copy(
            nextPage = (mTopicRecordedPaginationState.value?.nextPage ?: 0) + 1,
            hasNextPage = response.hasNextPage
        )

        // Topic rows load one after another, each with its own request. An exception stops the
        // remaining topics of the page and propagates to the caller.
        topics.forEach {
            downloadTopicsRecordedLesson(it)
        }
    }

    /**
     * Fetches the next live page for the selected level and topic. Cancellation and ApiExceptionGB
     * are absorbed here, while other exceptions reach the caller.
     */
    internal suspend fun downloadLiveLesson() {
        try {
            val response = genieClassRepo.fetchClasses(
                mUiLevelFiltersState.value?.selectedLevel?.levelId,
                config.selectedSubjectId,
                MAX_DOWNLOAD_ITEM,
                mLivePaginationState.value?.nextPage ?: 0, true, null,
                topicId = getCurrentSelectedTopic(null)
            )

            // Handle no more API hits
            if (response.isEmpty()) {
                mLivePaginationState.value = mLivePaginationState.value?.copy(hasNextPage = false)
                // An empty first page still publishes an empty list, so observers can tell "no
                // lessons" from "still loading". Pages already shown are kept.
                if (mUiLiveLessonState.value?.liveLessonsData.isNullOrEmpty()) mUiLiveLessonState.value = mUiLiveLessonState.value?.copy(liveLessonsData = arrayListOf())
                return
            }

            // Prepare updated live lesson list
            liveLessonUtils.onlineLessonConverter(
                app, true, response, false, false, null,
                isClassToSmartEnabled = isClassToSmartEnabled()
            )

            // Another page is expected only after a full page, for example 10 of 10 lessons; a
            // page of 7 closes paging. A later page is added after the ones shown.
            val nextPage = mLivePaginationState.value?.nextPage ?: 0
            mLivePaginationState.value = mLivePaginationState.value?.copy(nextPage = nextPage + 1, hasNextPage = response.size >= MAX_DOWNLOAD_ITEM)
            val shown = if (nextPage == 0) arrayListOf() else mUiLiveLessonState.value?.liveLessonsData ?: arrayListOf()
            mUiLiveLessonState.value = mUiLiveLessonState.value?.copy(liveLessonsData = ArrayList(shown + response))
        } catch (es: CancellationException) {
            // Cancelled loads leave the state unchanged
        } catch (gb: ApiExceptionGB) {
            Timber.e(gb)
            handleApiExceptionGBError(gb)
        }
    }

    private suspend fun downloadMostRecentRecordedLesson() =
        downloadRecordedRow(mUiMostRecentRecordedLessonState, RecordedLessonType.MostRecent)

    private suspend fun downloadMostViewedRecordedLesson() =
        downloadRecordedRow(mUiMostViewedRecordedLessonState, RecordedLessonType.MostViewed)

    /** Loads one recorded row (most recent or most viewed); only its first 8 lessons are shown. */
    private suspend fun downloadRecordedRow(
        row: MutableLiveData<UiMostViewedAndRecentRecordedLessonState>,
        type: RecordedLessonType
    ) {
        try {
            // isLoading is cleared in finally, so it resets even when the result is dropped or the
            // request throws. The exception still propagates.
            row.value = row.value?.copy(isLoading = true)
            val data = downloadGeneralRecordedLessonData(type) ?: return
            // Example: 10 lessons give the first 8 and show-all eligible. Exactly 8 give all 8 and
            // not eligible.
            val dataSubList = if (data.size > MAX_ITEM_RECORDED) ArrayList(data.subList(0, MAX_ITEM_RECORDED)) else data

            row.value = row.value?.copy(
                isShowAllEligible = data.size > MAX_ITEM_RECORDED,
                hasVisibleButton = checkHasVisibleButtonInRecordedLessonRow(dataSubList),
                recordedData = dataSubList
            )
        } finally {
            row.value = row.value?.copy(isLoading = false)
        }
    }

    /**
     * A topic whose total is "0" is skipped without a request. Dropped or empty answers also add
     * nothing to the state.
     */
    private suspend fun downloadTopicsRecordedLesson(topic: TopicItem) {
        if (topic.totalOnlineLessonData == "0") {
            return
        }

        val mapRecordedLessonByTopic: LinkedHashMap<TopicItem, ArrayList<ClassSchedule>> = linkedMapOf()
        val lessonList = downloadGeneralRecordedLessonData(
            recordedType = RecordedLessonType.Topics,
            topicId = topic.topicId
        ) ?: return

        if (lessonList.isEmpty()) {
            return
        }

        // The topic row is trimmed the same way: at most 8 lessons are kept from the 10 fetched.
        val mutableList = if (lessonList.size > MAX_ITEM_RECORDED) {
            ArrayList(lessonList.subList(0, MAX_ITEM_RECORDED))
        } else {
            lessonList
        }

        topic.hasVisibleButton = checkHasVisibleButtonInRecordedLessonRow(mutableList)
        mapRecordedLessonByTopic[topic] = mutableList
        // An existing map that has entries is extended in place. An empty or missing map is
        // replaced by the new single-entry LinkedHashMap.
        val mapRecordedDataValue = mUiTopicsRecordedLessonState.value?.mapRecordedData
        val mapRecordedData = if (mapRecordedDataValue.isNullOrEmpty()) mapRecordedLessonByTopic else {
            mapRecordedDataValue.apply {
                putAll(mapRecordedLessonByTopic)
            }
        }

        // The topic is appended to the current list object itself, so each finished topic extends
        // the same list. A missing list starts a new one.
        val topicsData = mUiTopicsRecordedLessonState.value?.topicsData ?: arrayListOf()
        topicsData.add(topic)

        mUiTopicsRecordedLessonState.value = mUiTopicsRecordedLessonState.value?.copy(
            topicsData = topicsData,
            mapRecordedData = mapRecordedData
        )
    }

    /**
     * Returns the selected topic id unless all topics are selected, in which case the given id is
     * used. Example: with T5 selected, T5 is returned whatever is passed. With all topics
     * selected, null yields null and T2 yields T2.
     */
    private fun getCurrentSelectedTopic(topicId: String?): String? =
        uiTopicFiltersState.value?.selectedTopic?.topicId.run {
            if (this != ALL_TOPICS.topicId) this else topicId
        }

    /**
     * Fetches one lesson's details and publishes it as the redirected lesson. Any lesson whose
     * state is not FINISHED counts as live.
     */
    private suspend fun getLessonDataByLessonId(onlineLessonId: String) {
        val lessonData = genieClassRepo.getDetailLesson(
            subjectId = config.selectedSubjectId,
            onlineLessonId = onlineLessonId
        )

        liveLessonUtils.onlineLessonConverter(
            app, true, arrayListOf(lessonData), false, false, null,
            isClassToSmartEnabled = isClassToSmartEnabled()
        )

        mUiRedirectedLessonState.value = mUiRedirectedLessonState.value?.copy(
            isLiveLessonData = lessonData.classState != ClassSchedule.ClassState.FINISHED,
            lessonData = lessonData,
        )
    }
    // endregion

    // region errors and flags
    internal fun handleApiExceptionGBError(e: ApiExceptionGB) {
        // Subscription errors replace each other and clear the general error. Every other code
        // only sets the general error and leaves the rest untouched.
        when (e.response.errorCode) {
            EC_011_01, EC_011_07 -> mErrorState.value =
                mErrorState.value?.copy(expiredSubscriptionError = e, subscriptionPremiumError = null, generalError = null)
            EC_300_05 -> mErrorState.value =
                mErrorState.value?.copy(expiredSubscriptionError = null, subscriptionPremiumError = e, generalError = null)
            // Besides the general error, this code empties the most-recent row and turns off its
            // loading flag.
            EC_011_06 -> {
                mUiMostRecentRecordedLessonState.value = mUiMostRecentRecordedLessonState.value?.copy(
                    isLoading = false, recordedData = arrayListOf())
                mErrorState.value = mErrorState.value?.copy(generalError = e)
            }
            else -> mErrorState.value = mErrorState.value?.copy(generalError = e)
        }
    }

    /**
     * Both feature flags are looked up on each call rather than stored in this class.
     */
    private fun isClassToSmartEnabled(): Boolean = growthBook.feature(CLASS_TO_SMART_FF).on

    private fun isLiveClassTextBannerForVNEnabled(): Boolean = growthBook.feature(LIVE_CLASS_TEXT_BANNER_VN_STUDENT_FF).on

    /**
     * These are the same codes that handleApiExceptionGBError records as an expired subscription.
     */
    private fun showBlocker(e: ApiExceptionGB): Boolean {
        with(e.response.errorCode) {
            return this == EC_011_01 || this == EC_011_07
        }
    }

    /**
     * While blocked, getRecordedLessonData returns before loading anything.
     */
    override fun setBlockRecordedLessonAccess(isBlocked: Boolean) {
        viewModelScope.launch {
            mErrorState.value = mErrorState.value?.copy(isRecordedLessonBlocked = isBlocked)
        }
    }

    override fun clearErrorState() {
        // isRecordedLessonBlocked is also left as it is, so clearing errors does not unblock the
        // recorded tab.
        viewModelScope.launch {
            // The pre/post quiz error is not reset here. It changes only when the next status
            // check fails.
            mErrorState.value = mErrorState.value?.copy(
                generalError = null,
                expiredSubscriptionError = null,
                getDetailLessonError = null,
                subscriptionPremiumError = null,
                setReminderError = null
            )
        }
    }

    /**
     * Forces both spinners off, including for loads still running. A running recorded load sets
     * its own flag false again when it finishes.
     */
    override fun clearLoadingState() {
        viewModelScope.launch {
            mUiLoadingState.value = mUiLoadingState.value?.copy(
                isLoadingLiveLessonData = false,
                isLoadingRecordedLesson = false
            )
        }
    }
    // endregion

    // region pre/post quiz and Class2Smart
    override fun checkOnPrePostQuizStatus(
        subjectId: String?,
        onlineLessonId: String,
        className: String,
        levelId: String,
        quizType: Int
    ) {
        viewModelScope.launch {
            try {
                // A second request made while one is loading is dropped.
                if (mUiPrePostPopUpState.value?.isLoading == true) {
                    return@launch
                }
                mUiPrePostPopUpState.value =
                    mUiPrePostPopUpState.value?.copy(isLoading = true)

                val qq = prePostRepo.getPrePostQuizData(
                    onlineLessonId, subjectId.toString(), quizType
                )

                // true while at least one question has not been submitted yet
                val isSubmitted = qq.any { it.submitted != "1" }

                // qq's size becomes the question count in chosenQuizData. Example: three questions
                // with one not submitted show the start pop-up. All submitted, or no questions at
                // all, shows the completed pop-up.
                mUiPrePostPopUpState.value = mUiPrePostPopUpState.value?.copy(
                    isLoading = false,
                    isShowingStartQuizPopUp = isSubmitted,
                    isShowingQuizHasEndedPopUp = false,
                    isShowingQuizHasCompletedPopUp = !isSubmitted,
                    chosenQuizData = PrePostQuizData(subjectId.toString(), levelId, onlineLessonId, className, quizType, qq.size)
                )
            } catch (gb: ApiExceptionGB) {
                Timber.e(gb)
                // These two codes show the quiz-ended pop-up and keep only the quiz type. Other
                // API codes are stored as a pre/post data error.
                when (gb.response.errorCode) {
                    "011-09", "011-10" -> {
                        mUiPrePostPopUpState.value = mUiPrePostPopUpState.value?.copy(
                            isLoading = false,
                            isShowingStartQuizPopUp = false,
                            isShowingQuizHasEndedPopUp = true,
                            isShowingQuizHasCompletedPopUp = false,
                            chosenQuizData = PrePostQuizData(quizType = quizType)
                        )
                    }
                    else -> {
                        mErrorState.value = mErrorState.value?.copy(getPrepostDataError = gb)
                        mUiPrePostPopUpState.value = mUiPrePostPopUpState.value?.copy(isLoading = false)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                mErrorState.value = mErrorState.value?.copy(getPrepostDataError = e)
                mUiPrePostPopUpState.value = mUiPrePostPopUpState.value?.copy(isLoading = false)
            }
        }
    }

    override fun clearUiPrePostQuizState() {
        viewModelScope.launch {
            // The positional copy sets the first five constructor properties of the pop-up state
            // to false and nulls.
            mUiPrePostPopUpState.value =
                mUiPrePostPopUpState.value?.copy(false, null, null, null, null)
        }
    }

    override fun requestGenerateWsClass2Smart(data: Class2SmartData) {
        viewModelScope.launch {
            try {
                // A non-numeric lesson id is sent as 0. A missing worksheet id in the response is
                // stored as "0".
                val response = class2SmartRepo.generateSmart2Class(
                    subjectId = data.subjectIds,
                    worksheetName = data.worksheetName,
                    lessonTopicIds = data.lessonTopicIds,
                    lessonKnowledgeIds = data.lessonKnowledgeIds,
                    generateMode = data.generateMode,
                    onlineLessonId = data.onlineLessonId.toIntOrNull() ?: 0,
                    timeLimit = data.timeLimit
                )

                mUiClass2SmartState.value = mUiClass2SmartState.value?.copy(
                    isFinishLoading = true,
                    isSucceed = true,
                    isGeneralError = null,
                    data = data.copy(generatedWsId = (response?.worksheetId ?: 0).toString())
                )
            } catch (e: ProcessApiResponseException) {
                Timber.e(e)
                // An InfluenceQuestionException inside the wrapper means the recommendation could
                // not make the worksheet. It is not reported as an error and keeps the request data
                // so the dialog can still show it.
                val isRecsysError = e.realException is InfluenceQuestionException
                mUiClass2SmartState.value = mUiClass2SmartState.value?.copy(
                    isFinishLoading = true,
                    isSucceed = false,
                    isGeneralError = if (isRecsysError) null else e,
                    isRecsysError = isRecsysError,
                    data = if (isRecsysError) data else null
                )
            } catch (e: Exception) {
                Timber.e(e)
                // Any other failure clears the request data and is reported as a general error.
                mUiClass2SmartState.value = mUiClass2SmartState.value?.copy(
                    isFinishLoading = true,
                    isSucceed = false,
                    isGeneralError = e,
                    isRecsysError = false,
                    data = null
                )
            }
        }
    }

    override fun clearClass2SmartState() {
        viewModelScope.launch {
            // Replaced by a fresh default state rather than a copy, so every field resets.
            mUiClass2SmartState.value = UiClass2SmartState()
        }
    }

    override fun requestAssignWorksheet(meetingRoomId: String) {
        viewModelScope.launch {
            try {
                // Failures are only logged. No state reports them to the screen.
                wsRepo.assignWorksheetLiveLesson(config.selectedSubjectId, meetingRoomId)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
    // endregion

    // region requests and selections
    override fun requestLogActivity(mode: Int?, onlineLessonId: String?) {
        viewModelScope.launch {
            try {
                // Logging failures are written to the log only and leave every state unchanged.
                genieClassRepo.logActivity(mode, userId, onlineLessonId)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun requestSetReminder(onlineLessonId: String, reminderStatus: Int) {
        viewModelScope.launch {
            try {
                // A false result and a thrown exception both end in setReminderError. A false
                // result stores a plain Exception with no message.
                val isSuccess = genieClassRepo.setReminderOnlineLesson(
                    config.selectedSubjectId,
                    onlineLessonId,
                    reminderStatus
                )
                if (!isSuccess) {
                    mErrorState.value = mErrorState.value?.copy(setReminderError = Exception())
                }
            } catch (e: Exception) {
                mErrorState.value = mErrorState.value?.copy(setReminderError = e)
            }
        }
    }

    override fun resetSelectedDirectClass() {
        // Both the config selection and the redirected lesson are cleared so neither can reopen
        // the old lesson.
        config = config.copy(redirectedLessonId = null)
        mUiRedirectedLessonState.value = mUiRedirectedLessonState.value?.copy(lessonData = null)
    }

    /**
     * Returns without change when no listed level has the user's constructor level id. Otherwise
     * both selections are set to that level and all topics, and the refresh then loads topics and
     * lessons for them.
     */
    override fun resetSelectedFilters() {
        val listLevelData = mUiLevelFiltersState.value?.listLevelData ?: arrayListOf()
        val defaultLevelFilter = listLevelData.firstOrNull {
            it.levelId == levelId
        } ?: return
        mUiLevelFiltersState.value = mUiLevelFiltersState.value?.copy(
            isUpdateListLevelNeedRefreshData = false,
            selectedLevel = defaultLevelFilter
        )
        mUiTopicFiltersState.value = mUiTopicFiltersState.value?.copy(
            isUpdateListTopicsNeedRefreshData = false,
            selectedTopic = ALL_TOPICS
        )

        // Errors are cleared before the refresh so the new loads start without earlier errors in
        // the state.
        clearErrorState()
        refreshFiltersAndDataAfterApplyingFilters(defaultLevelFilter, ALL_TOPICS)
    }

    override fun resetUpdateListLevelFilterStatus() {
        viewModelScope.launch {
            // Clearing the flag means later emissions of this state no longer mark the level list
            // as changed.
            mUiLevelFiltersState.value = mUiLevelFiltersState.value?.copy(isUpdateListLevelNeedRefreshData = false)
        }
    }

    override fun resetUpdateListTopicFilterStatus() {
        viewModelScope.launch {
            mUiTopicFiltersState.value = mUiTopicFiltersState.value?.copy(isUpdateListTopicsNeedRefreshData = false)
        }
    }

    override fun setSelectedLessonTabType(tabPosition: Int) {
        viewModelScope.launch { SelectedLessonTabTypeUpdater(tabPosition, this@GenieClassCatalogViewModelImpl).update() }
    }

    /**
     * Only the selection changes here; no data is reloaded. Selecting the level already chosen
     * emits nothing.
     */
    override fun updateSelectedLevelFilter(level: LevelFilter) {
        if (level == mUiLevelFiltersState.value?.selectedLevel) return
        mUiLevelFiltersState.value = mUiLevelFiltersState.value?.copy(
            isUpdateListLevelNeedRefreshData = false,
            selectedLevel = level
        )
    }

    /**
     * Only config changes. Data already loaded stays until the next load, which sends the new
     * subject.
     */
    override fun updateSelectedSubjectData(subjectId: String) {
        this.config = config.copy(selectedSubjectId = subjectId)
    }

    override fun updateSelectedTopicFilter(topic: TopicItem) {
        // As with levels, picking the topic already selected emits nothing, and no lessons are
        // reloaded here.
        if (topic == mUiTopicFiltersState.value?.selectedTopic) return
        mUiTopicFiltersState.value = mUiTopicFiltersState.value?.copy(
            isUpdateListTopicsNeedRefreshData = false,
            selectedTopic = topic
        )
    }
    // endregion
}
