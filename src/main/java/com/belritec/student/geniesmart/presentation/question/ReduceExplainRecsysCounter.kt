/*
 * Calls the counter reduction for config.subjectId once per unit of counter, or not at all when
 * counter is zero or less; the first failure is logged and stops the remaining calls.
 */
package com.belritec.student.geniesmart.presentation.question

import timber.log.Timber

internal suspend fun QuestionViewModelImpl.reduceExplainRecsysCounter(counter: Int){
    try {
        (1..counter).forEach { _ ->
            worksheetRepo.reduceExpandExplainRecsysCounter(config.subjectId)
        }
    }catch (e:Exception){
        Timber.e(e)
    }
}
