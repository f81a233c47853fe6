package com.belritec.student.genieclass.viewmodel.catalog

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
import com.belritec.student.genieclass.utils.LiveLessonUtils
import com.sdk.growthbook.GrowthBookSDK
import kotlinx.coroutines.Job
import java.util.Calendar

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
        const val MAX_DOWNLOAD_ITEM = 10
        const val MAX_ITEM_RECORDED = 8
        const val TOPIC_RECORDED_CLASS_PAGE_SIZE = 5

        var URL_CDN_GB: String = if (GenieClassDaggerWrapper.debugMode)
            "https://cdn-dev.example/" else "https://cdn.example/"
    }

    override var config: Config = Config(userId, levelId, email)
    
    private val mUiState = MutableLiveData(UiState())

    private val mUiLoadingState = MutableLiveData(UiLoadingState())

    private val mUiRedirectedLessonState = MutableLiveData(UiRedirectedLessonState())

    private val mUiLiveLessonState = MutableLiveData(UiLiveLessonState())
    private val mUiLevelFiltersState = MutableLiveData(UiLevelFiltersState())
    private val mUiTopicFiltersState = MutableLiveData(UiTopicFiltersState())

    private val mLivePaginationState = MutableLiveData(PaginationState())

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

    private val mErrorState = MutableLiveData(ErrorState())

    private var uiState: LiveData<UiState> = mUiState
    private var uiLoadingState: LiveData<UiLoadingState> = mUiLoadingState
    private var uiRedirectedLessonState: LiveData<UiRedirectedLessonState> =
        mUiRedirectedLessonState
    private var uiLevelFiltersState: LiveData<UiLevelFiltersState> = mUiLevelFiltersState
    private var uiTopicFiltersState: LiveData<UiTopicFiltersState> = mUiTopicFiltersState
    private var uiLiveLessonState: LiveData<UiLiveLessonState> = mUiLiveLessonState
    private var livePaginationState: LiveData<PaginationState> = mLivePaginationState
    private var topicRecordedPaginationState: LiveData<PaginationState> =
        mTopicRecordedPaginationState
    private var uiTopicRecordedLessonState: LiveData<UiTopicRecordedLessonState> =
        mUiTopicsRecordedLessonState
    private var uiMostRecentRecordedLessonState:
            LiveData<UiMostViewedAndRecentRecordedLessonState> = mUiMostRecentRecordedLessonState
    private var uiMostViewedRecordedLessonState:
            LiveData<UiMostViewedAndRecentRecordedLessonState> = mUiMostViewedRecordedLessonState
    private var uiPrepostPopUpState: LiveData<UiPrePostPopUpState> = mUiPrePostPopUpState
    private var uiClass2SmartState: LiveData<UiClass2SmartState> = mUiClass2SmartState
    private var errorState: LiveData<ErrorState> = mErrorState

    private var currLessonType = LessonTabType.LiveLessonTab
    private var liveLessonJob: Job? = null
    private var tokenTopics: Int = 0
    private var tokenMostViewed: Int = 0
    private var tokenMostRecent: Int = 0


    init {
        val currSubject = ContentSession(app).getSubjectId()
        // A missing subject id is stored as "", and this happens before the initial load is
        // started.
        config = config.copy(
            selectedSubjectId = currSubject ?: "",
        )
        getListLevelFilterAndLessonData()
    }

    private fun checkHasVisibleButtonInRecordedLessonRow(data: ArrayList<ClassSchedule>): Boolean {
        data.forEach {
            // A row needs a visible button if any schedule generates a worksheet, or is unlocked
            // with hasQuiz "1" and a post-quiz-active status. The status is compared by enum
            // ordinal, so reordering QuizStatus changes this match. An empty list gives false.
            if (it.generateWs) return true

            if (!it.locked && it.hasQuiz == "1" &&
                it.quizStatus == QuizStatus.OL_QUIZ_POST_ACTIVE.ordinal
            ) return true
        }
        return false
    }

    private suspend fun checkIfLiveLessonTextBannerIsEligibleToShow(): Boolean {
        // The flag is checked first, so the profile lookup and the id parsing are skipped when it
        // is off.
        if (!isLiveClassTextBannerForVNEnabled()) return false

        // Check subject id
        val subjectId = config.selectedSubjectId.toInt()
        if (subjectId != 2 && subjectId != 3) return false

        // Check country code
        val userProfile = accountRepo.getUserProfile()
        // A missing profile or country code counts as ineligible.
        val countryCode = (userProfile?.countryCode ?: "")
        if (countryCode != "84") return false

        // Check level id
        val levelIdint = levelId.toInt()


        val dateTimeUtil = DateTimeUtil()
        val serverTimeZone = DateTimeUtil.serverTimeZone
        val currentServerTime = Calendar.getInstance(serverTimeZone).time
        // until excludes its upper end, so the first range covers levels 3 and 4 and the second
        // covers 5 and 6. Any other level is never eligible.
        return when(levelIdint) {
            in 3 until 5 -> { // Ba - Bốn
                val startDate = dateTimeUtil.convertStringToDate("2024-02-26", "yyyy-MM-dd")
                val endDate = dateTimeUtil.convertStringToDate("2024-03-17", "yyyy-MM-dd")
                if (currentServerTime.after(startDate) && currentServerTime.before(endDate)) {
                    true
                } else {
                    // after() and before() are strict, so this equality check makes both window
                    // bounds inclusive. It only matches when the current time equals a bound to
                    // the millisecond.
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

    private fun createLevelFilter(levelIds: ArrayList<String>, type: StudentType): ArrayList<LevelFilter> {
        val listFilter = ArrayList<LevelFilter>()
        when (type) {
            StudentType.STANDARD -> {
                levelIds.forEach {
                    listFilter.add(liveLessonUtils.getLevelFilter(it))
                }
                val levelAll = LevelFilter().apply {
                    // The "All" entry carries every level id joined with commas, e.g. ["3","4"]
                    // gives "3,4". Empty input gives "".
                    levelId = if (levelIds.isEmpty()) "" else
                        levelIds.joinToString(separator = ",")
                    levelName = app.getString(R.string.gc_label_all_level)
                    levelNameShort = levelName
                }
                // Inserting at index 0 keeps "All" ahead of the per-level filters.
                listFilter.add(0, levelAll)
                return listFilter
            }
            StudentType.ROCKETEERS -> {
                val rocketeersLevel = LevelFilter().apply {
                    // This type ignores levelIds and always yields this single fixed entry.
                    levelId = " -1, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14"
                    levelName = "Primary 1 Prep"
                    levelNameShort = levelName
                }
                listFilter.add(0, rocketeersLevel)
                return listFilter
            }
            StudentType.PSLE -> {
                // Only the first id is used. An empty levelIds throws IndexOutOfBoundsException
                // here.
                listFilter.add(0, liveLessonUtils.getLevelFilter(levelIds[0]))
                return listFilter
            }
        }
    }

    private fun createTopicFilter(data: List<TopicItem>?): ArrayList<TopicItem> {
        // Null or empty data gives an empty list with no ALL_TOPICS entry. Otherwise ALL_TOPICS
        // comes first, followed by data in its given order.
        return if (data.isNullOrEmpty()) arrayListOf()
        else arrayListOf(ALL_TOPICS).also { it.addAll(data) }
    }

}
