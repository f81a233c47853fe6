/*
 * Defines the contract for the question preview screen's view model. Callers pass the revision,
 * part, subject and topic parameters to init, then observe two streams: one carries the loaded
 * questions and the other carries the state of worksheet generation.
 */
package com.belritec.student.geniesmart.presentation.preview

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionBatchItem

import java.util.ArrayList

abstract class PreviewQuestionViewModel : ViewModel() {

    abstract fun init(revisionId: String, partIds: ArrayList<String>, subjectId: String? = null, topicIds: String? = null)
    abstract fun getQuestions()
    abstract fun enableTimedWorksheet(isEnable: Boolean)
    abstract fun generateWorksheet()
    abstract fun clearGenerateFlow()

    abstract val liveContent: LiveData<StateContent>
    abstract val liveGenerateWorksheet: LiveData<StateGenerateWorksheet>

    /**
     * Starts with isLoading true, so a fresh state reads as loading until the first question fetch
     * replaces it.
     */
    data class StateContent(
        var isLoading: Boolean = true,
        var subjectId: String = "",
        var questions: ArrayList<QuestionBatchItem> = ArrayList(),
        var exception: Exception? = null
    )

    /**
     * Starts with isLoading false. A success carries worksheetId and subjectId, and a failure
     * carries only exception.
     */
    data class StateGenerateWorksheet(
        var isLoading: Boolean = false,
        var worksheetId: String? = null,
        var subjectId: String? = null,
        var exception: Exception? = null
    )
}
