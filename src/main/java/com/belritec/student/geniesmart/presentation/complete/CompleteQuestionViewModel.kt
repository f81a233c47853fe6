/*
 * Declares an abstract view model that publishes a single observable StateContent for one
 * worksheet and its questions, filled through init and downloadPreviewQuestion, with both loading
 * flags starting as true.
 */
package com.belritec.student.geniesmart.presentation.complete

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.data.store.remote.model.question.configuration.QuestionConfig
import com.belritec.student.geniesmart.data.store.remote.model.question.preview.PreviewType

import io.realm.kotlin.query.RealmResults

abstract class CompleteQuestionViewModel : ViewModel() {
    abstract val liveContent: LiveData<StateContent>
    /**
     * subjectId defaults to null, so callers may omit it, while isForceDownload has no default and
     * must always be passed.
     */
    abstract fun init(worksheetId: String, subjectId: String? = null, isForceDownload: Boolean)
    abstract fun downloadPreviewQuestion(isForceDownload: Boolean)
    abstract var config: QuestionConfig

    /**
     * Every field is a mutable var, so a StateContent instance can still change after it has been
     * posted, and fullQuestions keeps its string keys in insertion order because it is a
     * LinkedHashMap.
     */
    data class StateContent(
        var isLoadingWorksheet: Boolean = true,
        var isLoadingQuestion: Boolean = true,
        var worksheet: WorksheetEntity? = null,
        var previewType: PreviewType? = null,
        var questions: RealmResults<QuestionEntity>? = null,
        var mistakeQuestions: RealmResults<QuestionEntity>? = null,
        var fullQuestions: LinkedHashMap<String, List<QuestionEntity>> = linkedMapOf(),
        var exception: Exception? = null
    )

}
