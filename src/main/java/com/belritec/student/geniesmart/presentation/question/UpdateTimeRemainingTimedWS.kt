/*
 * Stores the remaining time of a timed worksheet. The time is value if given, else the live
 * timer's remainingTime, else 0; with no value and a timer at 45, 45 is stored. Errors are
 * ignored.
 */
package com.belritec.student.geniesmart.presentation.question

import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity

internal suspend fun QuestionViewModelImpl.updateTimeRemainingTimedWS(value: Int? = null, worksheet: WorksheetEntity){
    try {
        worksheetRepo.updateRemainingTimedWS(
            worksheet.worksheetId ?: "",
            value ?: _liveTimedWsTimer.value?.remainingTime?:0
        )
    } catch (e: Exception) {
        // ignore error
    }
}
