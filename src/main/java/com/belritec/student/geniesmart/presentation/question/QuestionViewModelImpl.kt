/*
 * Drives a worksheet question screen. init reads the subject and worksheet ids. The question list
 * is loaded with marking status, then question detail is fetched in pages of three, and everything
 * is published through one StateContent LiveData that each operation mutates and re-posts.
 * mQuestionState, keyed by lowercase part id in question order, records which questions are
 * loading, loaded or failed; pagination reads its key order to pick ids, and saving or submitting
 * waits until the current question is loaded. mSelectedPosition, set by the screen, picks the
 * question that answers, images, hints and refreshes act on. Timed worksheets run a one-second
 * coroutine loop that counts down, then counts overtime, syncs remaining time every 30 ticks and
 * can force completion.
 */
package com.belritec.student.geniesmart.presentation.question

import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.core.repository.subject.SubjectRepository
import com.belritec.student.geniesmart.config.Constant.QuestionLoadState
import com.belritec.student.geniesmart.config.Constant.QuestionSubmitStatus
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionImageAnswerEntity
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionTopic
import com.belritec.student.geniesmart.data.store.remote.model.question.configuration.QuestionConfig
import com.belritec.student.geniesmart.di.module.Resource
import com.belritec.student.geniesmart.domain.model.Hint
import com.belritec.student.geniesmart.domain.repository.QuestionRepository
import com.belritec.student.geniesmart.domain.repository.TrialSubscriptionRepository
import com.belritec.student.geniesmart.domain.repository.WorksheetRepository
import com.belritec.student.geniesmart.util.DateUtil
import com.belritec.student.geniesmart.presentation.question.reduceExplainRecsysCounter as reduceCounterBy
import io.realm.kotlin.query.RealmResults
import timber.log.Timber
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.math.abs

/**
 * mSubjectId and mLevelId act as defaults for config, while mStudentId is passed to the repository
 * calls.
 */
class QuestionViewModelImpl(
  internal val worksheetRepo: WorksheetRepository,
  internal val questionRepo: QuestionRepository,
  private val subjectRepo: SubjectRepository,
  private val trialRepo: TrialSubscriptionRepository,
  private val dateUtil: DateUtil,
  internal val mStudentId: String,
  private val mSubjectId: String,
  private val mLevelId: String,
) : QuestionViewModel() {

  companion object {
    /**
     * Questions per page: page n covers positions n*3 through n*3+2, so page 2 is positions 6..8.
     */
    const val PAGINATION = 3
  }

  /**
   * Filled by init from the bundle; repository calls read worksheetId and subjectId from here, so
   * they depend on init having run.
   */
  override var config = QuestionConfig()

  /**
   * Most methods change the current StateContent in place with apply and reassign it, with
   * updatedPositions telling observers which rows changed.
   */
  internal val mLiveContent = MutableLiveData(StateContent())
  internal val mLiveSubmitAnswer = MutableLiveData(StateSubmitAnswer())
  private val mLiveUploadImage = MutableLiveData<StateUploadImage>(null)
  private val mLiveDictionary = MutableLiveData<StateDictionary>(null)
  private var _hintResult = MutableStateFlow<Resource<Hint>>(Resource.Loading())

  internal var _showHintWarning = MutableStateFlow(false)
  /**
   * Stays null until downloadWorksheet seeds it for a timed worksheet; the timer loop only copies
   * an existing value, so nothing is posted before that seed.
   */
  internal var _liveTimedWsTimer = MutableLiveData<StateTimer>(null)
  private var _liveCompleteState = MutableLiveData<CompletionState>(null)
  private var mLivePractiseTopics = MutableStateFlow<ArrayList<QuestionTopic>>(ArrayList())
  private var _hintTimer: CountDownTimer? = null
  /**
   * Part ids whose hints have been streamed; startAndResetHintTimer starts no timer for these
   * parts.
   */
  internal var _hintTimerMaps: HashMap<String, Boolean> = hashMapOf()
  /**
   * Pages that loaded successfully; a page is added only after its download succeeds, so failed
   * pages are retried and loaded ones are skipped unless forced.
   */
  private var mLockPaginationMaps: LinkedHashMap<Int, Boolean> = linkedMapOf()
  /**
   * Insertion order follows the marking-status question list, and getPaginationPartIds turns
   * positions into ids through that order; putting an existing key again keeps its place.
   */
  internal val mQuestionState: LinkedHashMap<String, QuestionLoadState> = linkedMapOf()
  private var mJobTimedWs: Job? = null
  private var mSelectedPartId: String? = null
  /**
   * -1 means nothing selected, and mCurrentQuestion then resolves to null.
   */
  internal var mSelectedPosition = -1
  /**
   * Server time when the current question was selected; mLocalAnswerTime measures elapsed
   * answering time from it.
   */
  private var mStartAnswerTime = 0L
  /**
   * Timer values are in seconds, one per loop tick; mTimeIsTaking counts up during the countdown
   * and goes negative during overtime.
   */
  private var mTimeIsTaking = 0
  private var mTimeRemaining = 0
  private var mUpdateRemainingTime = 0
  private var mRemainingTimeInSecond = 0
  private var mIsReminder10MinutesShown = false
  /**
   * The timer loop runs only while this is true; completeWorksheet sets it false to end the loop
   * and back to true if completion fails.
   */
  private var mIsTimerEnded = true

  override val liveContent: LiveData<StateContent>
    get() = mLiveContent

  override val liveSubmitAnswer: LiveData<StateSubmitAnswer>
    get() = mLiveSubmitAnswer

  override val liveUploadImage: LiveData<StateUploadImage>
    get() = mLiveUploadImage

  override val liveDictionary: LiveData<StateDictionary> get() = mLiveDictionary

  /**
   * asLiveData builds a new LiveData on every read, so an observer should read this property once.
   */
  override val hintResult: LiveData<Resource<Hint>> get() = _hintResult.asLiveData()

  override val showHintWarning: LiveData<Boolean> get() = _showHintWarning.asLiveData()

  override val liveTimedWsTimer: LiveData<StateTimer> get() = _liveTimedWsTimer

  override val liveCompleteState: LiveData<CompletionState> get() = _liveCompleteState

  override val livePractiseTopics: LiveData<ArrayList<QuestionTopic>> get() = mLivePractiseTopics.asLiveData()

  /**
   * Does nothing unless a question and worksheet are current, the question has finished loading
   * and its answer is not already submitted.
   */
  override fun checkSaveOrSubmit(answer: String, isSubmit: Boolean) {
    val question = mCurrentQuestion ?: return
    val worksheet = mWorksheet ?: return

    if (mCurrentState != QuestionLoadState.FinishLoad) {
      return
    }

    if (question.answer?.submitStatus == QuestionSubmitStatus.Submitted.index) {
      return
    }

    // The save or submit itself is CheckSaveOrSubmit.kt's checkSaveOrSubmit.
    viewModelScope.launch {
      checkSaveOrSubmit(answer, isSubmit, question, worksheet)
    }
  }

  /**
   * Stops the timer loop, syncs remaining time for timed worksheets, optionally force-closes, then
   * reloads the worksheet from the server and reports completion.
   */
  override fun completeWorksheet(isForceClose: Boolean) {
    val worksheet = mWorksheet ?: return
    viewModelScope.launch {
      try {
        mIsTimerEnded = false
        mJobTimedWs?.cancel()
        // Falls back to a new CompletionState so the later ?.copy calls always have a value to
        // copy.
        _liveCompleteState.value =
          (_liveCompleteState.value ?: CompletionState()).copy(isLoading = true)

        if (worksheet.isHasTimer) {
          updateTimeRemainingTimedWS()
        }

        if (isForceClose) {
          worksheetRepo.forceCloseWorksheet(
            worksheet.worksheetId ?: "",
            mStudentId,
            worksheet.subjectId ?: ""
          )
        }

        delay(500)

        // Forced reload with details, so the posted worksheet reflects the completed state.
        val entity = worksheetRepo.getAndSyncById(
          mStudentId,
          config.subjectId,
          config.worksheetId,
          isForceDownload = true,
          isNeedSyncDetail = true
        )

        // A failing trial check counts as false, so completion still succeeds; the result is
        // reported as isCreateSubscription.
        val shouldRequestRateApp = try {
          trialRepo.checkAssignTrial(mSubjectId, entity)
        } catch (e: Exception) {
          false
        }

        mLiveContent.value = mLiveContent.value?.copy(worksheet = entity)
        _liveCompleteState.value = _liveCompleteState.value?.copy(
          isLoading = false,
          isCompleted = true,
          isCreateSubscription = shouldRequestRateApp,
          exception = null
        )
      } catch (e: Exception) {
        // Re-arms the loop flag so a timer started again can run after a failed completion.
        mIsTimerEnded = true
        _liveCompleteState.value = _liveCompleteState.value?.copy(
          isLoading = false,
          isCompleted = false,
          exception = e
        )
      }
    }
  }

  /**
   * Shows loading, deletes the image, then reloads local questions and redraws only the selected
   * row; any failure is reported on the upload state.
   */
  override fun deleteImage(image: QuestionImageAnswerEntity) {
    val question = mCurrentQuestion ?: return
    viewModelScope.launch {
      try {
        mLiveUploadImage.value = StateUploadImage(isLoading = true)
        delay(200)
        questionRepo.deleteImage(mStudentId, config.worksheetId, question, image)
        mLiveUploadImage.value = mLiveUploadImage.value?.copy(isLoading = false)

        mLiveContent.value = mLiveContent.value?.apply {
          questions = questionRepo.getLocalQuestions(
            mStudentId,
            config.worksheetId
          )
          isShowAnswer = true
          updatedPositions = IntRange(mSelectedPosition, mSelectedPosition)
        }
      } catch (e: Exception) {
        mLiveUploadImage.value = StateUploadImage(isLoading = false, exception = e)
      }
    }
  }

  /**
   * Loads one page of question detail by part id and marks those ids loaded or failed in
   * mQuestionState.
   */
  override fun downloadQuestion(isFirstLoad: Boolean, paginationIndex: Int, isForceDownload: Boolean) {
    viewModelScope.launch {
      val indexes = getPaginationIndexes(paginationIndex)
      // With seven questions, page 2 gives positions 6..8 but only position 6 has a key, so one id
      // is fetched.
      val questionIds = getPaginationPartIds(indexes)
      try {
        // Already-loaded pages return early unless isForceDownload is set.
        if (mLockPaginationMaps.containsKey(paginationIndex) && !isForceDownload) {
          Timber.d("")
          return@launch
        }

        val questions = questionRepo.getAndSyncQuestions(
          mStudentId,
          config.worksheetId,
          questionIds,
          isForceDownload
        )

        // Ids are already lowercase, matching the lowerPartId keys.
        for (id in questionIds) {
          mQuestionState[id] = QuestionLoadState.FinishLoad
        }

        mLockPaginationMaps[paginationIndex] = true
        mLiveContent.value = mLiveContent.value?.apply {
          this.isFirstLoad = isFirstLoad
          isShowAnswer = true
          this.questions = questions
          stateQuestions = mQuestionState
          fullQuestions = questionRepo.getFullQuestions(
            mStudentId, config.worksheetId
          )
          updatedPositions = indexes
          exception = null
          // Computed on every successful page load, and each call lowers the stored recycling
          // counter.
          expandExplainRecsysQuestions = getExplainRecsysQuestions(questions)
        }
      } catch (e: Exception) {
        // Only this page's ids become FailedLoad; other pages keep their state.
        for (id in questionIds) {
          mQuestionState[id] = QuestionLoadState.FailedLoad
        }
        mLiveContent.value = mLiveContent.value?.apply {
          stateQuestions = mQuestionState
          isShowAnswer = false
          updatedPositions = indexes
          exception = e
        }
      }
    }
  }

  /**
   * Loads the full question list with marking status, chooses the starting question, marks every
   * question Loading, then loads the page holding that question.
   */
  override fun downloadQuestionMarkingStatus(isForceDownload: Boolean) {
    viewModelScope.launch {
      try {
        val questions = questionRepo.getMarkStatusQuestions(
          mStudentId,
          config.worksheetId,
          isForceDownload
        )

        // A part id from the bundle wins, matched ignoring case; otherwise the first question not
        // yet submitted is chosen.
        mSelectedPosition = if (mSelectedPartId != null) {
          questions.indexOfFirst {
            it.partId.equals(
              mSelectedPartId,
              ignoreCase = true
            )
          }
        } else {
          questions.indexOfFirst { it.answer?.submitStatus != QuestionSubmitStatus.Submitted.index }
        }

        // No match, or every question submitted, falls back to the first question.
        mSelectedPosition = mSelectedPosition.takeIf { it != -1 } ?: 0

        for (question in questions) {
          mQuestionState[question.lowerPartId] = QuestionLoadState.Loading
        }

        mLiveContent.value = mLiveContent.value?.apply {
          this.questions = questions
          isFirstLoad = false
          firstPosition = mSelectedPosition
          firstException = null
          stateQuestions = mQuestionState
          solutionExplanation = questionRepo.isAllowExplanation(mStudentId, config.subjectId)
        }

        // A selected position of 7 loads page 7 / 3 = 2, positions 6..8.
        downloadQuestion(
          isFirstLoad = true,
          paginationIndex = mSelectedPosition / PAGINATION,
          isForceDownload = isForceDownload
        )
      } catch (e: Exception) {
        mLiveContent.value = mLiveContent.value?.apply {
          firstException = e
          isShowAnswer = false
        }
      }
    }
  }

  /**
   * Reloads the worksheet, decides whether hints are offered, and seeds the timer state for timed
   * worksheets.
   */
  override fun downloadWorksheet() {
    viewModelScope.launch {
      try {
        val currentContent = mLiveContent.value
        val worksheetEntity = worksheetRepo.getAndSyncById(
          mStudentId,
          config.subjectId,
          config.worksheetId,
          isForceDownload = true,
          isNeedSyncDetail = true
        )

        currentContent?.apply {
          worksheet = worksheetEntity
          // Hints require the repository to allow them, a loaded worksheet and
          // allowFunctionsWithTimeWS on it.
          isShowHint =
            worksheetRepo.isHintAvailable(config.worksheetId, config.subjectId) && worksheetEntity != null && worksheetEntity.allowFunctionsWithTimeWS
          isLoadingWorksheet = false
          isShowAnswer = true
        }

        // Seeds the timer only once; later reloads leave the running values alone.
        if (worksheetEntity?.isHasTimer == true && _liveTimedWsTimer.value == null) {
          // If 300 seconds remain, timeTaken is 0 and 300 is shown; if -45, timeTaken is -45,
          // remaining 0 and the text is "+ " plus 45 seconds converted.
          mTimeRemaining = worksheetEntity.realTimeRemaining(dateUtil)
          mTimeIsTaking = if (mTimeRemaining < 0) mTimeRemaining else 0
          mUpdateRemainingTime = mTimeRemaining - mTimeIsTaking
          val studentTimeRemaining = if (mTimeRemaining < 0) "+ ${dateUtil.convertTime(abs(mTimeIsTaking))}" else dateUtil.convertTime(mUpdateRemainingTime)
          _liveTimedWsTimer.value = StateTimer(
            timeTaken = mTimeIsTaking,
            remainingTime = mUpdateRemainingTime,
            remainingTimeInString = studentTimeRemaining
          )

        }
        mLiveContent.value = currentContent
      } catch (e: Exception) {
        mLiveContent.value = mLiveContent.value?.apply {
          isLoadingWorksheet = false
          isShowAnswer = false
          exception = e
        }
      }
    }
  }

  override fun getDictionary(text: String) {
    viewModelScope.launch {
      try {
        mLiveDictionary.value = StateDictionary(isLoading = true)
        mLiveDictionary.value = mLiveDictionary.value?.copy(
          isLoading = false,
          text = text,
          dictionary = questionRepo.getDictionary(text)
        )
      } catch (e: Exception) {
        mLiveDictionary.value = mLiveDictionary.value?.copy(
          isLoading = false,
          text = text,
          dictionary = null
        )
      }
    }
  }

  /**
   * position must lie within the loaded question list.
   */
  override fun getQuestion(position: Int): QuestionEntity? {
    return mLiveContent.value?.questions?.get(position)
  }

  /**
   * Unknown positions and unloaded content report Loading.
   */
  override fun getQuestionState(position: Int): QuestionLoadState {
    return mLiveContent.value?.stateQuestions?.get(getQuestion(position)?.lowerPartId)
      ?: QuestionLoadState.Loading
  }

  /**
   * Searches after the selected question first, then from the start. With 5 questions and position
   * 2, an unsubmitted question at index 1 of the dropped list gives 1 + 2 + 1 = 4.
   */
  override val unSubmittedQuestionIndex: Int get() {
    val questions = mLiveContent.value?.questions ?: arrayListOf()

    var indexOfFirstAfterPosition: Int
    try {
      indexOfFirstAfterPosition = questions.drop(mSelectedPosition + 1).indexOfFirst { !it.isSubmitted() }
    } catch (e: Exception) {
      indexOfFirstAfterPosition = -1
    }

    if (indexOfFirstAfterPosition != -1) {
      return indexOfFirstAfterPosition + mSelectedPosition + 1
    }

    // Wraps to the first unsubmitted question; -1 when all are submitted.
    return questions.indexOfFirst { !it.isSubmitted() }
  }

  /**
   * Fills config from the bundle and then waits for runningTask to finish.
   */
  override fun init(bundle: Bundle?) {
    viewModelScope.launch {
      config.apply {
        subjectId = bundle?.getString("param_subject_id") ?: mSubjectId
        worksheetId = bundle?.getString("param_worksheet_id") ?: ""
        levelId = mLevelId
        // Runs after subjectId is set inside the same apply, so it looks up the resolved subject.
        realmSubject = subjectRepo.byId(config.subjectId)
      }

      // Read later by downloadQuestionMarkingStatus to choose the starting question.
      mSelectedPartId = bundle?.getString("param_selected_part_id")

      val runningTask = async {
        runningTask()
      }
      runningTask.await()
    }
  }

  override fun onCleared() {
    super.onCleared()
    // The CountDownTimer is not bound to viewModelScope, so it is cancelled here.
    _hintTimer?.cancel()
  }

  /**
   * Force-reloads only the selected question and redraws its row.
   */
  override fun refreshCurrentPosition() {
    viewModelScope.launch {
      val question = mCurrentQuestion ?: return@launch
      val partId = question.partId
      // The repository gets the partId as is, while the state map is keyed by the lowercase form.
      val stateKey = question.lowerPartId
      val questionIds = arrayListOf(partId)
      try {
        val questions = questionRepo.getAndSyncQuestions(
          mStudentId,
          config.worksheetId,
          questionIds,
          isForceDownload = true
        )

        mQuestionState[stateKey] = QuestionLoadState.FinishLoad
        mLiveContent.value = mLiveContent.value?.apply {
          isFirstLoad = false
          isShowAnswer = true
          this.questions = questions
          stateQuestions = mQuestionState
          fullQuestions = questionRepo.getFullQuestions(
            mStudentId, config.worksheetId
          )
          updatedPositions = IntRange(mSelectedPosition, mSelectedPosition)
          exception = null
        }
      } catch (e: Exception) {
        mQuestionState[stateKey] = QuestionLoadState.FailedLoad
        mLiveContent.value = mLiveContent.value?.apply {
          stateQuestions = mQuestionState
          isShowAnswer = false
          updatedPositions = IntRange(mSelectedPosition, mSelectedPosition)
          exception = e
        }
      }
    }
  }

  override fun removeDictionary() {
    viewModelScope.launch {
      mLiveDictionary.value = null
    }
  }

  /**
   * Restarts answer timing and the hint timer for the newly selected question.
   */
  override fun setSelectedPosition(position: Int) {
    viewModelScope.launch {
      mSelectedPosition = position
      mStartAnswerTime = dateUtil.getServerTimeMillis()
      startAndResetHintTimer()
    }
  }

  /**
   * Restarts the once-per-second loop; only worksheets with a timer are handled.
   */
  override fun startTimedWSTimer(isContinueAfterTimeUp: Boolean) {
    val worksheet = mWorksheet ?: return
    if (!worksheet.isHasTimer) {
      return
    }

    mJobTimedWs?.cancel()
    mJobTimedWs = viewModelScope.launch {
      // Continuing after time-up forces -1, so the loop starts straight in overtime.
      mTimeRemaining = if (isContinueAfterTimeUp) -1 else worksheet.realTimeRemaining(dateUtil)
      mTimeIsTaking = if (mTimeRemaining < 0) mTimeRemaining else 0
      mUpdateRemainingTime = if (mTimeRemaining < 0) mTimeIsTaking else 0
      mRemainingTimeInSecond = 600
      // Runs until completeWorksheet clears the flag, this job is cancelled, or force completion
      // returns.
      while (mIsTimerEnded) {
        // Overtime: from a start of -1 the shown time grows to "+ 1", "+ 2", and so on, while
        // mTimeIsTaking keeps falling.
        if (mTimeRemaining <= 0) {
          _liveTimedWsTimer.value = _liveTimedWsTimer.value?.copy(
            isTimeUp = false, isProcess = true, timeTaken = mTimeIsTaking,
            remainingTime = mUpdateRemainingTime,
            remainingTimeInString = "+ ${dateUtil.convertTime(abs(mTimeIsTaking))}",
            showReminder10MinutesLeft = false
          )
          mTimeIsTaking -= 1
          mUpdateRemainingTime = mTimeIsTaking
        } else {
          // With 900 seconds, ticks show 900, 899, … and the time is up when mTimeIsTaking reaches
          // 900.
          val shouldFinished = (mTimeRemaining - mTimeIsTaking) <= 0
          mUpdateRemainingTime = mTimeRemaining - mTimeIsTaking

          _liveTimedWsTimer.value = _liveTimedWsTimer.value?.copy(
            isTimeUp = shouldFinished, isProcess = true, timeTaken = mTimeIsTaking,
            remainingTime = mUpdateRemainingTime, remainingTimeInString = dateUtil.convertTime(mUpdateRemainingTime),
            showReminder10MinutesLeft = false,
          )

          mTimeIsTaking += 1
          if (shouldFinished) {
            // The loop returns after a forced close; otherwise it cancels its own job, and the
            // next delay throws, ending the loop.
            if (worksheet.isNeedForceClose) {
              completeWorksheet(isForceClose = true)
              return@launch
            } else {
              mJobTimedWs?.cancel()
            }
          }
        }

        // Sync the remaining time every 30 seconds
        if (mTimeIsTaking.mod(30) == 0) {
          // Kotlin mod never returns a negative result for 30, so overtime values such as -30 also
          // trigger a sync; sync errors are ignored so the clock keeps running.
          try {
            if (mLiveContent.value?.worksheet?.worksheetId != null) {
              updateTimeRemainingTimedWS()
            }
          } catch (e: Exception) {
          }
        }

        // Fires once, when exactly 600 seconds remain; with 900 at the start, that is after 300
        // ticks.
        if (!mIsReminder10MinutesShown && mUpdateRemainingTime == mRemainingTimeInSecond) {
          _liveTimedWsTimer.value = _liveTimedWsTimer.value?.copy(
            showReminder10MinutesLeft = true
          )
          mIsReminder10MinutesShown = true
        }

        delay(1000L)
      }
    }

  }

  override fun stopStreamHints() {
    questionRepo.stopStreamHints()
  }

  override fun stopTimedWSTimer() {
    mJobTimedWs?.cancel()
  }

  /**
   * Marks the part so its hint timer is not restarted, then each emitted value replaces the hint
   * result.
   */
  override fun streamHints() {
    val question = mCurrentQuestion ?: return
    _hintTimerMaps[question.partId] = true
    val flow = questionRepo.streamHints(mSubjectId, question)
    flow.onEach {
      _hintResult.update { _ -> it }
    }.launchIn(viewModelScope)
  }

  override fun updateTimeRemainingTimedWS(value: Int?) {
    val worksheet = mWorksheet ?: return
    if (!worksheet.isHasTimer || worksheet.isCompletedOrExpired) {
      return
    }

    // Nothing is synced until downloadWorksheet has seeded the timer state.
    if (_liveTimedWsTimer.value != null) {
      viewModelScope.launch {
        updateTimeRemainingTimedWS(value, worksheet)
      }
    }
  }

  /**
   * Saves the image with the answer time so far, then reloads local questions and redraws the
   * selected row.
   */
  override fun uploadImage(uri: Uri) {
    val question = mCurrentQuestion ?: return
    viewModelScope.launch {
      try {
        mLiveUploadImage.value = StateUploadImage(isLoading = true)
        delay(200)
        questionRepo.saveImage(
          mStudentId,
          config.worksheetId,
          question,
          mLocalAnswerTime,
          uri
        )

        mLiveUploadImage.value = mLiveUploadImage.value?.copy(isLoading = false, partId = question.partId)

        mLiveContent.value = mLiveContent.value?.apply {
          questions = questionRepo.getLocalQuestions(
            mStudentId,
            config.worksheetId,
          )

          isShowAnswer = true
          updatedPositions = IntRange(mSelectedPosition, mSelectedPosition)
        }
      } catch (e: Exception) {
        mLiveUploadImage.value = StateUploadImage(isLoading = false, exception = e)
      }
    }
  }

  override fun voteHint(isUpVote: Int) {
    val question = mCurrentQuestion ?: return
    viewModelScope.launch {
      // Votes on whichever hint is currently held; failures are only logged.
      val currentHintId = _hintResult.value.data?.id ?: ""
      try {
        val voteHint = questionRepo.voteHint(question, currentHintId, isUpVote)
        _hintResult.update {
          it.data = it.data?.copy(isFinishVote = voteHint)
          Resource.Success(
            it.data?.copy(isFinishVote = voteHint)
          )
        }
      } catch (e: Exception) {
        Timber.e(e)
      }
    }
  }

  /**
   * Any failure turns dictionary support off.
   */
  internal fun checkDictionary() {
    viewModelScope.launch {
      try {
        mLiveContent.value = mLiveContent.value?.apply {
          isSupportDictionary = questionRepo.isSupportDictionary(config.subjectId)
        }
      } catch (e: Exception) {
        mLiveContent.value = mLiveContent.value?.apply {
          isSupportDictionary = false
        }
      }
    }
  }

  private val mWorksheet: WorksheetEntity?
    get() = mLiveContent.value?.worksheet

  /**
   * getOrNull makes -1 or an out-of-range position yield null, which makes callers return early.
   */
  private val mCurrentQuestion: QuestionEntity?
    get() = mLiveContent.value?.questions?.getOrNull(mSelectedPosition)

  private val mCurrentState: QuestionLoadState
    get() = mLiveContent.value?.stateQuestions?.get(mCurrentQuestion?.lowerPartId) ?: QuestionLoadState.Loading

  /**
   * Stored local time plus time since selection: 20000 ms stored and 5000 ms elapsed give 25000
   * ms; 0 with no current question.
   */
  internal val mLocalAnswerTime: Long
    get() {
      val questionEntity = mCurrentQuestion ?: return 0L
      return (dateUtil.getServerTimeMillis() - mStartAnswerTime) + (questionEntity.answer?.answerTimeLocal ?: 0L)
    }

  private fun getPaginationIndexes(paginationIndex: Int): IntRange {
    return IntRange(
      paginationIndex * PAGINATION,
      ((paginationIndex + 1) * PAGINATION) - 1
    )
  }

  /**
   * Keys come from mQuestionState order; positions past its end are skipped, and any error yields
   * an empty list.
   */
  private fun getPaginationPartIds(range: IntRange): java.util.ArrayList<String> {
    val result = arrayListOf<String>()
    try {
      for (i in range) {
        val currentQuestionStateKeys: List<String> = mQuestionState.keys.toList()
        currentQuestionStateKeys.getOrNull(i)?.let {
          result.add(it.lowercase(Locale.getDefault()))
        }
      }
    } catch (e: Exception) {
      return arrayListOf()
    }

    return result
  }

  /**
   * Returns at most the stored counter's worth of recycled questions, in list order, and lowers
   * the counter by that many. With counter 2 and five recycled questions, the first two are
   * returned and the counter drops by 2.
   */
  private suspend fun getExplainRecsysQuestions(questions: RealmResults<QuestionEntity>?): List<QuestionEntity>? {
    try {
      if (questions == null) return null
      if (questions.isEmpty()) return null
      questions.find { it.getRecyclingReason() !== QuestionEntity.RecyclingQuestionReason.NONE } ?: return null
      val currentCounter = worksheetRepo.getExpandExplainRecsysCounter(config.subjectId) ?: 0
      // A zero or missing counter returns null, and the counter is left untouched.
      if (currentCounter <= 0) return null

      val sortedQuestions = questions.filter { it.getRecyclingReason() !== QuestionEntity.RecyclingQuestionReason.NONE }
      var result: List<QuestionEntity> =
        if (sortedQuestions.size > currentCounter) sortedQuestions.subList(0, currentCounter) else sortedQuestions
      reduceExplainRecsysCounter(result.size)
      return result
    } catch (e: Exception) {
      return null
    }
  }

  private fun reduceExplainRecsysCounter(counter: Int) {
    viewModelScope.launch {
      reduceCounterBy(counter)
    }
  }

  /**
   * Cancels any running hint timer first, then starts a new one unless the question's hints were
   * streamed or it is submitted.
   */
  private fun startAndResetHintTimer() {
    _hintTimer?.cancel()
    val question = mCurrentQuestion ?: return
    if (_hintTimerMaps[question.partId] == true || question.isSubmitted()) {
      return
    }

    // 90 seconds per mark
    val studentHintTime = 90 * 1000L

    // 90 seconds per mark: 2 marks give 180000 ms, and missing marks count as 1.
    _hintTimer =
      object : CountDownTimer((question.marks?.toInt() ?: 1) * studentHintTime, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
        }

        // The question captured at start is passed on, not whichever question is selected when the
        // timer finishes.
        override fun onFinish() {
          viewModelScope.launch { startAndResetHintTimerOnFinish(question) }
        }
      }.apply { start() }
  }

}
