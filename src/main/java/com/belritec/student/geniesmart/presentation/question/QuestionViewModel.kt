/*
 * Defines the contract for a question screen's view model: nested mutable data classes describe
 * each concern's state (content, completion, dictionary lookup, worksheet update, timer, answer
 * submission, image upload), and abstract LiveData properties expose them to observers. Actions
 * such as loading, saving or submitting answers, hints, image changes, the timed-worksheet timer
 * and completion are abstract and mostly return Unit, so their outcomes can only reach the screen
 * through those LiveData values. A concrete subclass supplies all behaviour.
 */
package com.belritec.student.geniesmart.presentation.question

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionImageAnswerEntity
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.data.store.remote.model.question.Dictionary
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionTopic
import com.belritec.student.geniesmart.data.store.remote.model.question.configuration.QuestionConfig
import com.belritec.student.geniesmart.di.module.Resource
import com.belritec.student.geniesmart.domain.model.Hint
import io.realm.kotlin.query.RealmResults

abstract class QuestionViewModel: ViewModel() {

    /**
     * The two maps are LinkedHashMap, so iteration follows insertion order. A firstPosition of -1
     * means no position yet, and updatedPositions of -1..-1 is a one-element range holding only
     * -1, which no list index falls in.
     */
    data class StateContent(
        var isLoadingWorksheet: Boolean = true,
        var worksheet: WorksheetEntity? = null,
        var isSupportDictionary: Boolean = false,
        var isFirstLoad: Boolean? = null,
        var isShowAnswer: Boolean? = null,
        var firstPosition: Int = -1,
        var questions: RealmResults<QuestionEntity>? = null,
        var stateQuestions: LinkedHashMap<String, Constant.QuestionLoadState> = linkedMapOf(),
        var fullQuestions: LinkedHashMap<String, List<QuestionEntity>> = linkedMapOf(),
        var updatedPositions: IntRange = -1..-1,
        var solutionExplanation: Int? = null,
        var isShowHint: Boolean = false,
        var exception: Exception? = null,
        var firstException: Exception? = null,
        var isShowLoading: Boolean = false,
        var expandExplainRecsysQuestions: List<QuestionEntity>? = null
    ) {
        /**
         * Yields false both when there is no worksheet and when its flag is null.
         */
        val allowFunctionsWithTimedWs: Boolean
            get() = worksheet?.allowFunctionsWithTimeWS ?: false

        /**
         * All three checks must hold: timed-worksheet functions are allowed, hideExplanation is
         * not 1, and either hideExplanation is -1 or solutionExplanation is 1. For example,
         * hideExplanation 0 with solutionExplanation 1 gives true, but with solutionExplanation
         * null it gives false. A null worksheet always gives false.
         */
        fun isAllowExplanation(): Boolean {
            return (allowFunctionsWithTimedWs && // have timed WS and allow to show explanation
                    worksheet?.hideExplanation != 1 &&
                    (worksheet?.hideExplanation == -1 ||
                        solutionExplanation == 1))
        }

        /**
         * firstException takes precedence over exception, and the result is null only when both
         * are null.
         */
        fun getMainException(): Exception? {
            return if (firstException != null) {
                firstException
            } else {
                exception
            }
        }
    }


    data class CompletionState(
        var isLoading: Boolean = false,
        var isCompleted: Boolean = false,
        var isCreateSubscription: Boolean = false,
        var exception: Exception? = null
    )

    data class StateDictionary(
        var isLoading: Boolean = false,
        var text: String = "",
        var dictionary: Dictionary? = null
    )

    data class StateUpdateWS(
        var isLoading: Boolean = false,
        var isDone: Boolean = false
    )

    /**
     * remainingTime starts at -1, distinct from any countdown value of zero or above.
     */
    data class StateTimer(
        var isTimeUp: Boolean = false,
        var isProcess: Boolean = false,
        var timeTaken: Int = 0,
        var remainingTime: Int = -1,
        var remainingTimeInString: String = "",
        var showReminder10MinutesLeft: Boolean = false
    )

    data class StateSubmitAnswer(
        var isLoading: Boolean = false,
        var partId: String? = null,
        var exception: Exception? = null
    )

    data class StateUploadImage(
        var isLoading: Boolean = false,
        var partId: String? = null,
        var exception: Exception? = null
    )

    abstract val liveContent: LiveData<StateContent>

    abstract val livePractiseTopics: LiveData<ArrayList<QuestionTopic>>

    abstract val liveCompleteState: LiveData<CompletionState>

    abstract val liveDictionary: LiveData<StateDictionary>

    abstract val showHintWarning: LiveData<Boolean>

    abstract val hintResult: LiveData<Resource<Hint>>

    abstract val liveSubmitAnswer: LiveData<StateSubmitAnswer>

    abstract val liveUploadImage: LiveData<StateUploadImage>

    abstract val liveTimedWsTimer: LiveData<StateTimer>

    abstract var config: QuestionConfig

    abstract fun init(bundle: Bundle?)

    abstract fun setSelectedPosition(position: Int)

    abstract fun getQuestionState(position: Int): Constant.QuestionLoadState

    abstract fun refreshCurrentPosition()

    abstract fun getQuestion(position: Int): QuestionEntity?

    abstract fun downloadQuestionMarkingStatus(isForceDownload: Boolean)

    abstract fun getDictionary(text: String)

    abstract fun removeDictionary()

    abstract fun checkSaveOrSubmit(answer: String, isSubmit: Boolean)

    abstract fun streamHints()

    abstract fun stopStreamHints()

    abstract fun voteHint(isUpVote: Int)

    abstract fun uploadImage(uri: Uri)

    abstract fun deleteImage(image: QuestionImageAnswerEntity)

    /**
     * Overrides cannot redeclare default values, so a call without arguments passes false to every
     * implementation.
     */
    abstract fun startTimedWSTimer(isContinueAfterTimeUp: Boolean = false)

    /**
     * A call with no argument passes null to every implementation.
     */
    abstract fun updateTimeRemainingTimedWS(value: Int? = null)

    /**
     * Abstract, so each subclass decides how this index is derived.
     */
    abstract val unSubmittedQuestionIndex: Int

    abstract fun stopTimedWSTimer()

    abstract fun completeWorksheet(isForceClose: Boolean)

    abstract fun downloadWorksheet() // Download Worksheet

    /**
     * Because the defaulted isFirstLoad comes before the required paginationIndex, a call with one
     * positional Int does not compile; callers either name paginationIndex or also pass
     * isFirstLoad.
     */
    abstract fun downloadQuestion(isFirstLoad: Boolean = false, paginationIndex: Int, isForceDownload: Boolean = false) // Download Question
}
