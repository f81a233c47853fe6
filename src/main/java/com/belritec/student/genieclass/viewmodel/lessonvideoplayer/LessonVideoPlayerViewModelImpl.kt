/*
 * Backs a recorded-lesson player screen: it checks whether the lesson's post-quiz is still open,
 * loads the topics the lesson covered, logs watch events and asks for a worksheet to be generated.
 * Each action launches a coroutine in viewModelScope and reports only through one of four LiveData
 * holders, each replaced by a copy of its current value. Failures are logged and turned into state
 * fields rather than thrown. Every request reads lesson and subject ids from config, so config
 * must be filled in before any action is called. The clear methods reset the flags after the UI
 * has acted on them.
 */
package com.belritec.student.genieclass.viewmodel.lessonvideoplayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.InfluenceQuestionException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.repository.smart2class.Smart2ClassRepository
import com.belritec.student.genieclass.activity.PrePostQuizActivity
import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepository
import com.belritec.student.genieclass.repository.log.LogRepository
import com.belritec.student.genieclass.repository.prepostquiz.PrePostQuizRepository
import com.belritec.student.genieclass.retrofit.model.prepostquiz.QuestionLite
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.belritec.student.genieclass.utils.RecordedLessonUtils
import com.belritec.student.genieclass.viewmodel.catalog.GenieClassCatalogViewModel.PrePostQuizData
import kotlinx.coroutines.launch
import timber.log.Timber

class LessonVideoPlayerViewModelImpl(
    private val logRepo: LogRepository,
    private val gcRepo: GenieClassCatalogRepository,
    private val prePostRepo : PrePostQuizRepository,
    private val class2SmartRepo: Smart2ClassRepository
) : LessonVideoPlayerViewModel() {

    /**
     * Holds the lesson identifiers read by every request; getTopicsSubtopicsCovered later replaces
     * it with a copy that also carries the topics map.
     */
    override var config: Config = Config()
    /**
     * Each holder starts with a default object because every update goes through value?.copy, and
     * a null value would leave the state null for good.
     */
    private val mUiState: MutableLiveData<UiState> = MutableLiveData(UiState())
    private val mErrorState: MutableLiveData<ErrorState> = MutableLiveData(ErrorState())
    private val mUiPrePostPopUpState: MutableLiveData<UiPrePostPopUpState> = MutableLiveData(UiPrePostPopUpState())
    private val mUiClass2SmartState: MutableLiveData<UiClass2SmartState> = MutableLiveData(UiClass2SmartState())
    /**
     * Only the read-only LiveData views are exposed, so state changes happen only inside this
     * class.
     */
    override var uiState: LiveData<UiState> = mUiState
    override var errorState: LiveData<ErrorState> = mErrorState
    override var uiPrepostPopUpState: LiveData<UiPrePostPopUpState> = mUiPrePostPopUpState
    override var uiClass2SmartState: LiveData<UiClass2SmartState> = mUiClass2SmartState

    override fun checkOnPrePostQuizStatus() {
        viewModelScope.launch {
            // Drops the call while an earlier check is still loading; viewModelScope runs on the
            // main thread, so this check and the flag set below cannot interleave.
            val beLoadingData = mUiState.value
            if (beLoadingData?.isLoading == true) {
                return@launch
            }
            mUiState.value = mUiState.value?.copy(isLoading = true)
            val quizType = PrePostQuizActivity.QuizType.POST_QUIZ
            // The repository's question type is the enum ordinal shifted by two, so an ordinal of
            // 1 would be sent as 3.
            val quizIndex = quizType.ordinal + 2
            try {
                val prePostQuizzes = prePostRepo.getPrePostQuizData(
                    onlineLessonId = config.lessonId,
                    subjectId = config.subjectId,
                    questionType = quizIndex
                )

                // True when at least one question is not marked "1" as submitted; then the start
                // popup shows, otherwise the completed popup shows, and an empty list counts as
                // completed because any() on it is false.
                val isDone = prePostQuizzes.any { it.submitted != "1" }
                mUiPrePostPopUpState.value = mUiPrePostPopUpState.value?.copy(
                    isShowingStartQuizPopUp = isDone,
                    isShowingPostQuizHasEndedPopUp = false,
                    isShowingQuizHasCompletedPopUp = !isDone,
                    chosenQuizData = PrePostQuizData(
                        subjectId = config.subjectId,
                        levelId = config.levelId,
                        onlineLessonId = config.lessonId,
                        className = config.lessonName,
                        quizType = quizIndex,
                        totalQuizData = prePostQuizzes.size
                    )
                )
            } catch (e: ApiExceptionGB) {
                Timber.e(e)
                // Any other API error code goes to errorState instead of a popup.
                if (e.response.errorCode == "011-09" || e.response.errorCode == "011-10") {
                    // these two error codes mark the quiz as not available
                    mUiPrePostPopUpState.value = mUiPrePostPopUpState.value?.copy(
                        isShowingStartQuizPopUp = false,
                        isShowingPostQuizHasEndedPopUp = true,
                        isShowingQuizHasCompletedPopUp = false,
                        chosenQuizData = PrePostQuizData(quizType = quizIndex)
                    )
                } else {
                    mErrorState.value = mErrorState.value?.copy(getPrepostError = e)
                }
            } catch (e: Exception) {
                // Non-API failures also land in getPrepostError, which the UI clears through
                // clearErrorState.
                mErrorState.value = mErrorState.value?.copy(getPrepostError = e)
                Timber.e(e)
            } finally {
                // Runs on success and failure alike, so the guard above never stays stuck on
                // loading.
                mUiState.value = mUiState.value?.copy(isLoading = false)
            }
        }
    }


    override fun clearClass2SmartState() {
        viewModelScope.launch {
            // Resets the result flags but keeps the last data.
            mUiClass2SmartState.value = mUiClass2SmartState.value?.copy(isFinishLoading = false, isSucceed = false, isGeneralError = null, isRecsysError = false)
        }
    }

    override fun clearErrorState() {
        // Unlike the other clear methods this updates synchronously, without launching a
        // coroutine.
        mErrorState.value = mErrorState.value?.copy(getPrepostError = null)
    }

    override fun clearUiPrePostQuizState() {
        viewModelScope.launch {
            // Null here means no popup is pending, which differs from an explicit false answer
            // from a quiz check.
            mUiPrePostPopUpState.value = mUiPrePostPopUpState.value?.copy(
                isShowingStartQuizPopUp = null,
                isShowingPostQuizHasEndedPopUp = null,
                isShowingQuizHasCompletedPopUp = null,
                chosenQuizData = null
            )
        }
    }

    override fun getTopicsSubtopicsCovered() {
        viewModelScope.launch {
            try {
                // A null detail ends the call quietly and leaves config and uiState unchanged.
                val detailLessonScheduleData = gcRepo.getDetailLesson(config.subjectId, config.lessonId)
                    ?: return@launch
                // The render flag is raised only when topics exist, and config is updated first so
                // observers reacting to the flag already see the map.
                if (!detailLessonScheduleData.lessonPlanTopics.isNullOrEmpty()) {
                    config = config.copy(
                        topicsSubtopics = RecordedLessonUtils.createTopicsSubtopicsMap(detailLessonScheduleData)
                    )
                    mUiState.value = mUiState.value?.copy(eligibleToRenderTopicsSubtopicsCovered = true)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun logStartWatchRecordedLesson() {
        viewModelScope.launch {
            try {
                // A logging failure is only printed; it never reaches the UI state.
                logRepo.logStartWatchRecordedLesson(config.lessonId)
            } catch (e: Exception) {
                if (e is ProcessApiResponseException) {
                    e.realException.printStackTrace()
                } else {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun logWatchRecordedLesson(
        startTime: Long,
        endTime: Long,
        totalVideoDuration: Long,
        lastWatchedDuration: Long
    ) {
        viewModelScope.launch {
            try {
                // The duration stays in the unit of the given timestamps, while the watched
                // position is divided by 1000 with integer division, so 90500 becomes 90.
                val duration = endTime - startTime
                // 45000 watched of 90000 total gives 50; a zero total makes the float result
                // infinite, which toInt clamps to Int.MAX_VALUE, or to 0 when both values are
                // zero, since NaN converts to 0.
                val percentage = ((lastWatchedDuration.toFloat() / totalVideoDuration) * 100).toInt()
                logRepo.logWatchRecordedLesson(
                    MODE_REWATCH,
                    config.lessonId,
                    duration,
                    lastWatchedDuration / 1000,
                    percentage
                )
            } catch (e: Exception) {
                if (e is ProcessApiResponseException) {
                    e.realException.printStackTrace()
                } else {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun requestGenerateWsClass2Smart(data: Class2SmartData) {
        viewModelScope.launch {
            try {
                // A lesson id that is not numeric is sent as 0.
                val smartClass = class2SmartRepo.generateSmart2Class(
                    subjectId = data.subjectIds,
                    worksheetName = data.worksheetName,
                    lessonTopicIds = data.lessonTopicIds,
                    lessonKnowledgeIds = data.lessonKnowledgeIds,
                    generateMode = data.generateMode,
                    onlineLessonId = data.onlineLessonId.toIntOrNull() ?: 0,
                    timeLimit = data.timeLimit
                )
                // A null response or missing worksheet id is stored as "0".
                val newClass2SmartData = data.copy(generatedWsId = (smartClass?.worksheetId ?: 0).toString())
                mUiClass2SmartState.value = mUiClass2SmartState.value?.copy(
                    isFinishLoading = true, isSucceed = true, isGeneralError = null,
                    isRecsysError = false,
                    data = newClass2SmartData
                )
            } catch (e: ProcessApiResponseException) {
                Timber.e(e)
                // A wrapped InfluenceQuestionException is reported as a recsys error and keeps the
                // request data, while any other wrapped failure is a general error with data
                // cleared.
                val isImpactingQuestion = (e.realException is InfluenceQuestionException)
                mUiClass2SmartState.value = mUiClass2SmartState.value?.copy(
                    isFinishLoading = true, isSucceed = false,
                    isGeneralError = if (isImpactingQuestion) null else e,
                    isRecsysError = isImpactingQuestion,
                    data = if (isImpactingQuestion) data else null
                )
            } catch (e: Exception) {
                // Every other failure is a general error and clears the data.
                Timber.e(e)
                mUiClass2SmartState.value = mUiClass2SmartState.value?.copy(
                    isFinishLoading = true, isSucceed = false, isGeneralError = e, isRecsysError = false, data = null
                )
            }
        }
    }

    companion object {
        /**
         * Sent as the first argument of logWatchRecordedLesson for each watch log this class
         * makes.
         */
        private const val MODE_REWATCH = 3
    }

}
