/*
 * Starts the screen's loading work in order: the dictionary check, the marking-status download,
 * then the worksheet download.
 */
package com.belritec.student.geniesmart.presentation.question

internal fun QuestionViewModelImpl.runningTask() {
    checkDictionary()
    downloadQuestionMarkingStatus(true)
    downloadWorksheet()
}
