/*
 * Dagger subcomponent for the question screens. The parent GenieSmart component exposes its
 * factory, and each create call returns a graph that can inject the preview, answering or
 * completion activity.
 */
package com.belritec.student.geniesmart.di.component

import com.belritec.student.geniesmart.presentation.complete.CompleteQuestionActivity
import com.belritec.student.geniesmart.presentation.preview.PreviewQuestionActivity
import com.belritec.student.geniesmart.presentation.question.QuestionActivity

import dagger.Subcomponent

@Subcomponent
interface GSMQuestionComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): GSMQuestionComponent
    }

    fun inject(questionActivity: PreviewQuestionActivity)
    fun inject(questionActivity: QuestionActivity)
    fun inject(questionActivity: CompleteQuestionActivity)
}
