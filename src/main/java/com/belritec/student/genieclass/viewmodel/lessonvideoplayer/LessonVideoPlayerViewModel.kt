/*
 * Declares the abstract contract for a recorded-lesson video player screen; a subclass supplies
 * the behaviour. State reaches observers through four LiveData streams: errors, general UI,
 * pre/post quiz pop-ups and Class2Smart results. Lesson inputs arrive as a Config, and each stream
 * except the general UI one has a matching clear method.
 */
package com.belritec.student.genieclass.viewmodel.lessonvideoplayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.belritec.student.genieclass.viewmodel.catalog.GenieClassCatalogViewModel
import com.belritec.student.genieclass.widget.cards.RecordedLessonCardWidget

abstract class LessonVideoPlayerViewModel : ViewModel() {
    // Config
    abstract var config: Config

    // Error
    abstract var errorState: LiveData<ErrorState>
    abstract fun clearErrorState()

    // UI
    abstract var uiState: LiveData<UiState>

    // Topics Subtopics Covered
    abstract fun getTopicsSubtopicsCovered()

    // PrePost Quiz
    abstract var uiPrepostPopUpState: LiveData<UiPrePostPopUpState>
    abstract fun clearUiPrePostQuizState()
    abstract fun checkOnPrePostQuizStatus()

    // Lesson log
    abstract fun logStartWatchRecordedLesson()
    abstract fun logWatchRecordedLesson(startTime: Long, endTime: Long, totalVideoDuration: Long, lastWatchedDuration: Long)

    // Class2Smart
    abstract var uiClass2SmartState: LiveData<UiClass2SmartState>
    abstract fun requestGenerateWsClass2Smart(data: Class2SmartData)
    abstract fun clearClass2SmartState()

    /**
     * Every field has a default, so Config() builds an empty configuration: empty strings, no quiz
     * eligibility, a None worksheet button and null Class2Smart and topic data; copy() can then
     * change single fields.
     */
    data class Config(
            val userId: String = "",
            val lessonId: String = "",
            val lessonName: String = "",
            val videoLink: String = "",
            val lessonDesc: String = "",
            val lastWatched: String = "",
            val subjectId: String = "",
            val levelId: String = "",
            val isQuizEligible: Boolean = false,
            val createWsStatus: RecordedLessonCardWidget.WsButtonState = RecordedLessonCardWidget.WsButtonState.None,
            val class2SmartData: Class2SmartData? = null,
            val topicsSubtopics: HashMap<String, List<String>>? = null,
    )

    /**
     * A null getPrepostError means no pre/post quiz error is held.
     */
    data class ErrorState(
            val getPrepostError: Exception? = null,
    )

    data class UiState(
            val isLoading: Boolean = false,
            val eligibleToRenderTopicsSubtopicsCovered: Boolean = false,
    )

    /**
     * isGeneralError holds an Exception, or null when there is none, while isRecsysError is only a
     * flag.
     */
    data class UiClass2SmartState(
            val isFinishLoading: Boolean = false,
            val isSucceed: Boolean = false,
            val isGeneralError: Exception? = null,
            val isRecsysError: Boolean = false,
            val data: Class2SmartData? = null,
    )

    /**
     * Each pop-up flag defaults to null rather than false, so it can be left unset as well as true
     * or false.
     */
    data class UiPrePostPopUpState(
            val isShowingStartQuizPopUp: Boolean? = null,
            val isShowingPostQuizHasEndedPopUp: Boolean? = null,
            val isShowingQuizHasCompletedPopUp: Boolean? = null,
            val chosenQuizData: GenieClassCatalogViewModel.PrePostQuizData? = null,
    )
}
