/*
 * Callback contract an answer form uses to report answer submit and preview, hint, teacher chat,
 * gallery and canvas requests, image picks and removals, and dictionary clearing. Every member is
 * abstract, so each implementer must supply all of them.
 */
package com.belritec.student.geniesmart.presentation.question.listener

import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionImageAnswerEntity

interface OnAnswerFormListener {
    fun onSubmitAnswer(answer: String)
    fun onPreviewAnswer(answer: String)
    fun onRequestHint()
    fun onClickOnTeacherChat()
    fun onClickGallery()
    fun onClickCanvas()
    fun onSelectedImage(image: QuestionImageAnswerEntity)
    fun onRemoveImage(image: QuestionImageAnswerEntity)
    fun onClearDictionary()
}
