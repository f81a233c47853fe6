/*
 * Callbacks for question-screen events such as selecting, loading or retrying questions, chat,
 * gallery and camera, images, and hint requests and votes. Every member has an empty default body,
 * so an implementer overrides only the events it handles and the rest do nothing.
 */
package com.belritec.student.geniesmart.presentation.question.listener

import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionImageAnswerEntity

interface OnQuestionListener {
    fun onSelectedQuestion(position: Int) {}
    fun onSelectedChat(currentQuestion: QuestionEntity) {}
    fun onLoadMoreQuestion(position: Int) {}
    fun onSelectedNextQuestion() {}
    fun onRetryQuestion() {}
    fun onOpenGallery() {}
    fun onOpenCamera() {}
    fun onSelectedImage(image: QuestionImageAnswerEntity) {}
    fun onRemoveImage(image: QuestionImageAnswerEntity) {}
    fun onRequestHint() {}
    fun onRetryHint() {}
    fun onVoteHint(isVoteUp: Int) {}
}
