/*
 * Raises the hint warning flag, marks the question's partId as true in the hint timer map, and
 * lowers the flag 100 ms later.
 */
package com.belritec.student.geniesmart.presentation.question

import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun QuestionViewModelImpl.startAndResetHintTimerOnFinish(question: QuestionEntity) {
    _showHintWarning.update { true }
    _hintTimerMaps[question.partId] = true
    delay(100)
    _showHintWarning.update { false }
}
