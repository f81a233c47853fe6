/*
 * Backs the show-more catalog screen with five LiveData streams: lessons, level filter, pre/post
 * quiz pop-up, class-to-smart worksheet result and errors. Each stream is exposed read-only over a
 * private mutable copy. Every public action launches a coroutine in viewModelScope, calls a
 * repository and writes back a copied state object, so fields not named in a copy keep their old
 * values. Config holds the selected level, subject and card filters. getListLevelFilter and
 * setSelectedLevelFilter change it, and requestGetLessonData reads it again each time the paging
 * source is rebuilt. Failures are logged with Timber and stored in the error state or the matching
 * UI state rather than thrown.
 */
package com.belritec.student.genieclass.viewmodel.showmorecatalog

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.InfluenceQuestionException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.repository.smart2class.Smart2ClassRepository
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.datastore.catalog.GenieClassScheduleSource
import com.belritec.student.genieclass.model.livelesson.LevelFilter
import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepository
import com.belritec.student.genieclass.repository.prepostquiz.PrePostQuizRepository
import com.belritec.student.genieclass.retrofit.model.prepostquiz.QuestionLite
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.belritec.student.genieclass.utils.LiveLessonUtils
import com.belritec.student.genieclass.viewmodel.catalog.GenieClassCatalogViewModel.PrePostQuizData
import com.belritec.student.genieclass.viewmodel.catalog.GenieClassCatalogViewModel.StudentType
import com.sdk.growthbook.GrowthBookSDK

import timber.log.Timber

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * userId and levelId seed Config and are also passed straight to repository calls, so they stay
 * fixed for the life of the view model.
 */
class ShowMoreCatalogViewModelImpl(
    private val app: Application,
    private val genieClassRepo: GenieClassCatalogRepository,
    private val liveLessonScheduleSource: GenieClassScheduleSource,
    private val prePostRepo: PrePostQuizRepository,
    private val class2SmartRepo: Smart2ClassRepository,
    private val liveLessonUtils: LiveLessonUtils,
    private val growthBook: GrowthBookSDK,
    private val userId: String,
    private val levelId: String
) : ShowMoreCatalogViewModel() {

    /** UI State */
    private val mUiState = MutableLiveData(UiState())

    /** UI Level Filter State */
    private val mUiLevelFilterState = MutableLiveData(UiLevelFilterState())

    /** UI PrePostQuiz PopUp State */
    private val mUiPrePostPopUpState = MutableLiveData(UiPrePostPopUpState())

    /** Error State */
    private val mErrorState = MutableLiveData(ErrorState())

    /** Class To Smart Worksheet State */
    private val mUiClass2SmartState = MutableLiveData(UiClass2SmartState())

    /** Config */
    override var config: Config = Config(userId = userId, userLevelId = levelId)

    /** UI State */
    override var uiState: LiveData<UiState> = mUiState

    /** UI Level Filter State */
    override var uiLevelFilterState: LiveData<UiLevelFilterState> = mUiLevelFilterState

    /** UI PrePostQuiz PopUp State */
    override var uiPrePostPopUpState: LiveData<UiPrePostPopUpState> = mUiPrePostPopUpState

    /** UI Class To Smart Worksheet State */
    override var uiClass2SmartState: LiveData<UiClass2SmartState> = mUiClass2SmartState

    /** Error State */
    override var errorState: LiveData<ErrorState> = mErrorState

    /** Clear error state */
    override fun clearErrorState() {
        viewModelScope.launch {
            // Only the three error fields are reset; any other ErrorState fields survive the copy,
            // and nothing happens if the current value is null.
            mErrorState.value = mErrorState.value?.copy(getFilterError = null, getLessonDataError = null, getPrepostDataError = null)
        }
    }

    /**
     * Builds the level filter entries for the student type, always putting the combined or single
     * entry at index 0 so callers can fall back to the first item.
     */
    private fun createLevelFilter(
        listLvlIds: ArrayList<String>,
        studentType: StudentType
    ): ArrayList<LevelFilter> {
        val list = ArrayList<LevelFilter>()
        when (studentType) {
            StudentType.STANDARD -> {
                // Each id is turned into its own entry in input order, for example ["3","4"] gives
                // [level 3, level 4] before the combined entry is inserted.
                listLvlIds.forEach { levelId ->
                    list.add(liveLessonUtils.getLevelFilter(levelId))
                }
                // The combined "all levels" entry joins every id with commas, so ["3","4"] gives
                // levelId "3,4", and an empty list gives an entry with an empty levelId as the
                // only item.
                list.add(0, LevelFilter().apply {
                    this.levelId = if (listLvlIds.isEmpty()) {
                        ""
                    } else {
                        listLvlIds.joinToString(",")
                    }
                    levelName = app.getString(R.string.gc_label_all_level)
                    levelNameShort = this.levelName
                })
            } // Class Level Filter

            // This branch ignores listLvlIds and returns exactly one fixed entry, with the id list
            // and name written in the code.
            StudentType.ROCKETEERS -> {
                list.add(0, LevelFilter().apply {
                    this.levelId = " -1, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14"
                    this.levelName = "Primary 1 Prep"
                    this.levelNameShort = this.levelName
                })
            } // Rocketeers

            StudentType.PSLE -> {
                // Reads index 0 without a bounds check; getListLevelFilter replaces the list with
                // the student's own levelId before this branch runs, so one element is present.
                list.add(0, liveLessonUtils.getLevelFilter(listLvlIds[0]))
            } // Class Level Filter for PSLE
        }

        return list
    }

    /** Is feature class to smart enabled - return TRUE if its enabled */
    private fun isClassToSmartEnabled(): Boolean {
        // growth book - student_l1_gc_class2smart
        return growthBook.feature("student_l1_gc_class2smart").on
    }

    /** Api Mutex Lock */
    private var isLoading = false

    /** Check is Pre/Post Quiz is in progress */
    override fun checkOnPrePostQuizStatus(
        subjectId: String?,
        onlineLessonId: String,
        className: String,
        levelId: String,
        quizType: Int
    ) {
        viewModelScope.launch {
            // Overlapping calls are dropped while a request is running; the flag is cleared in
            // finally, so an exception does not leave it stuck.
            if (isLoading) return@launch
            try {
                if (!isLoading) {
                    isLoading = true
                    // subjectId is passed through toString(), so a null subject becomes the string
                    // "null".
                    val qs = prePostRepo.getPrePostQuizData(
                        onlineLessonId = onlineLessonId,
                        subjectId = subjectId.toString(),
                        questionType = quizType
                    )
                    // Any question whose submitted value is not exactly "1" counts as pending. For
                    // an empty list, any() is false, so the completed pop-up is shown with
                    // totalQuizData 0.
                    val hasUnsubmitted = qs.any {
                        it.submitted != "1"
                    }
                    // Start and completed pop-ups are mutually exclusive, and the ended pop-up is
                    // cleared so that only one of the three flags is true.
                    mUiPrePostPopUpState.apply {
                        value = mUiPrePostPopUpState.value?.copy(
                            isShowingStartQuizPopUp = hasUnsubmitted,
                            isShowingQuizHasEndedPopUp = false,
                            isShowingQuizHasCompletedPopUp = !hasUnsubmitted,
                            chosenQuizData = PrePostQuizData(
                                subjectId = subjectId.toString(),
                                levelId = levelId,
                                onlineLessonId = onlineLessonId,
                                className = className,
                                quizType = quizType,
                                totalQuizData = qs.size
                            )
                        )
                    }
                }
            } catch (t: ApiExceptionGB) {
                Timber.e(t)
                // These two API error codes are treated as an ended quiz and shown as a pop-up
                // carrying only the quiz type; every other API error goes to the error state
                // instead.
                when (t.response.errorCode) {
                    "011-09", "011-10" -> {
                        mUiPrePostPopUpState.apply {
                            value = mUiPrePostPopUpState.value?.copy(
                                isShowingStartQuizPopUp = false,
                                isShowingQuizHasEndedPopUp = true,
                                isShowingQuizHasCompletedPopUp = false,
                                chosenQuizData = PrePostQuizData(
                                    quizType = quizType
                                )
                            )
                        }
                    }

                    else -> {
                        mErrorState.apply {
                            value = mErrorState.value?.copy(getPrepostDataError = t)
                        }
                    }
                }
            } catch (t: Exception) {
                Timber.e(t)
                mErrorState.apply {
                    value = mErrorState.value?.copy(getPrepostDataError = t)
                }
            } finally {
                // Runs on success and on both catch paths, which reopens the guard for the next
                // call.
                isLoading = false
            }
        }
    }

    /** Clear up class to smart generation state */
    override fun clearClass2SmartState() {
        viewModelScope.launch {
            // Resets the result flags but leaves data untouched, so the last worksheet data stays
            // in the state until it is overwritten.
            mUiClass2SmartState.value = mUiClass2SmartState.value?.copy(
                isFinishLoading = false,
                isSucceed = false,
                isGeneralError = null,
                isRecsysError = false
            )
        }
    }

    /** Clear pre/post quiz pop-up state */
    override fun clearUiPrePostQuizState() {
        viewModelScope.launch {
            mUiPrePostPopUpState.apply {
                // Null here, unlike the false values written after a load, leaves every pop-up
                // flag and the chosen quiz empty.
                value = mUiPrePostPopUpState.value?.copy(
                    isShowingStartQuizPopUp = null, isShowingQuizHasEndedPopUp = null, isShowingQuizHasCompletedPopUp = null, chosenQuizData = null
                )
            }
        }
    }

    /** Get list of level filter */
    override fun getListLevelFilter() {
        viewModelScope.launch {
            try {
                // The repository returns either real level ids or a single marker value, and the
                // marker picks the student type below.
                var listLevels =
                    genieClassRepo.getLevels(subjectId = config.selectedSubjectId, studentLevelId = levelId)
                // The marker "disabled" maps to PSLE and "rocketeers" to ROCKETEERS; any other
                // content, including a list of more than one item, is treated as STANDARD.
                val studentType = if (listLevels.size == 1 && listLevels[0] == "disabled") {
                    StudentType.PSLE
                } else if (listLevels.size == 1 && listLevels[0] == "rocketeers") {
                    StudentType.ROCKETEERS
                } else {
                    StudentType.STANDARD
                }
                // PSLE students see only their own level, so the marker list is swapped for the
                // levelId passed to the constructor.
                if (studentType == StudentType.PSLE) {
                    listLevels = arrayListOf(levelId)
                }
                val levelFilters = createLevelFilter(listLevels, studentType)
                // Only STANDARD students may change the filter. The selected level is the entry
                // matching config.selectedLevelId, or else the first entry, or null if the list is
                // empty.
                mUiLevelFilterState.apply {
                    value = mUiLevelFilterState.value?.copy(
                        isFilterEligible = studentType == StudentType.STANDARD,
                        selectedLevel = levelFilters.firstOrNull { it.levelId == config.selectedLevelId }
                            ?: levelFilters.getOrNull(
                                0
                            ),
                        listLevelData = levelFilters
                    )
                }
            } catch (t: Exception) {
                // Only the message text is kept for the filter error, not the exception.
                mErrorState.apply {
                    value = mErrorState.value?.copy(getFilterError = t.localizedMessage)
                }
            }
        }
    }

    /** Load data for show more */
    override fun loadData() {
        viewModelScope.launch {
            mUiState.apply {
                // The loading flag is set before the three requests start and cleared after the
                // async block returns.
                value = mUiState.value?.copy(isLoading = true)
            }
            // Each of these calls launches its own coroutine in viewModelScope. They are called in
            // this order so that lessonData is cleared before requestGetLessonData stores a new
            // pager.
            val deferredData = async {
                refreshUiState()
                getListLevelFilter()
                requestGetLessonData()
            }
            deferredData.await()
            mUiState.apply {
                value = mUiState.value?.copy(isLoading = false)
            }
        }
    }

    /** Request to log live lesson activity */
    override fun logActivity(mode: Int?, onlineLessonId: String) {
        viewModelScope.launch {
            try {
                // Logging is fire-and-forget: failures are written to Timber and no UI or error
                // state changes.
                genieClassRepo.logActivity(
                    mode = mode,
                    studentId = userId,
                    onlineLessonId = onlineLessonId
                )
            } catch (t: Exception) {
                Timber.e(t)
            }
        }
    }

    /** Refresh ui state */
    override fun refreshUiState() {
        viewModelScope.launch {
            mUiState.apply {
                // Clearing lessonData drops the current pager from the state.
                value = mUiState.value?.copy(lessonData = null)
            }
        }
    }

    /** Request to generate class to smart worksheet */
    override fun requestGenerateWsClass2Smart(data: Class2SmartData) {
        viewModelScope.launch {
            try {
                // An onlineLessonId that is not numeric, such as "abc", is sent as 0.
                val smartWomData = class2SmartRepo.generateSmart2Class(
                    subjectId = data.subjectIds,
                    worksheetName = data.worksheetName,
                    lessonTopicIds = data.lessonTopicIds,
                    lessonKnowledgeIds = data.lessonKnowledgeIds,
                    generateMode = data.generateMode,
                    onlineLessonId = data.onlineLessonId.toIntOrNull() ?: 0,
                    timeLimit = data.timeLimit
                )
                // If no worksheet id comes back, the stored data gets generatedWsId "0"; otherwise
                // the id is kept as a string.
                val refetchData = data.copy(generatedWsId = smartWomData?.worksheetId?.toString() ?: "0")
                mUiClass2SmartState.apply {
                    value = mUiClass2SmartState.value?.copy(
                        isFinishLoading = true,
                        isSucceed = true,
                        isGeneralError = null,
                        isRecsysError = false,
                        data = refetchData
                    )
                }
            } catch (e: ProcessApiResponseException) {
                Timber.e(e)
                // An InfluenceQuestionException inside the wrapper is reported as isRecsysError
                // with the original request data kept. Any other wrapped failure becomes a general
                // error, and data is cleared.
                val isInterfereQuestion = e.realException is InfluenceQuestionException
                mUiClass2SmartState.apply {
                    // Copies the LiveData's own value inside apply, so this is the same state
                    // object the success path updates.
                    value = value?.copy(
                        isFinishLoading = true,
                        isSucceed = false,
                        isGeneralError = if (isInterfereQuestion) null else e,
                        isRecsysError = isInterfereQuestion,
                        data = if (isInterfereQuestion) data else null
                    )
                }
            } catch (t: Exception) {
                Timber.e(t)
                // Any other exception is a general error with data cleared and isRecsysError
                // false.
                mUiClass2SmartState.apply {
                    value = value?.copy(
                        isFinishLoading = true, isSucceed = false, isGeneralError = t, isRecsysError = false, data = null
                    )
                }
            }
        }
    }

    /** Get lesson data */
    override fun requestGetLessonData() {
        viewModelScope.launch {
            try {
                // Loads 25 items per page, starting with 25. cachedIn keeps the loaded pages in
                // viewModelScope so collectors share them across configuration changes.
                val pager = Pager(
                    config = PagingConfig(
                        pageSize = 25,
                        initialLoadSize = 25
                    ),
                    pagingSourceFactory = {
                        // Paging needs a new source each time it refreshes or is invalidated.
                        GenieClassScheduleSource(app, genieClassRepo, liveLessonUtils).apply {
                            // Config is read when each new source is created, not when the pager
                            // is built, so a changed level or subject reaches the next refreshed
                            // or invalidated source. The feature flag is also checked again at
                            // that point.
                            this.loadParams =
                                GenieClassScheduleSource.LoadLessonDataParam(
                                    selectedLevelId = config.selectedLevelId,
                                    selectedSubjectId = config.selectedSubjectId,
                                    cardType = config.cardType,
                                    section = config.section,
                                    topicId = config.topicId,
                                    isClassToSmartEnabled = isClassToSmartEnabled()
                                )
                        }
                    }
                ).flow.cachedIn(viewModelScope)

                // The pager flow replaces lessonData. Page load errors appear in the paging flow
                // rather than in this catch block.
                mUiState.apply {
                    value = mUiState.value?.copy(
                        lessonData = pager
                    )
                }
            } catch (t: Exception) {
                Timber.e(t)
                mErrorState.apply {
                    value = mErrorState.value?.copy(getLessonDataError = t.localizedMessage)
                }
            }
        }
    }

    /** Set selected level filter */
    override fun setSelectedLevelFilter(level: LevelFilter) {
        // Selecting a level only updates the filter state and config; new lessons come from the
        // next paging source, which reads the updated selectedLevelId.
        viewModelScope.launch {
            mUiLevelFilterState.apply {
                value = mUiLevelFilterState.value?.copy(selectedLevel = level)
            }
            // Config is copied rather than changed in place, so the paging source factory reads
            // the new object on its next call.
            config = config.copy(selectedLevelId = level.levelId)
        }
    }
}
