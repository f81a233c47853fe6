/*
 * Asks the remote service to assign a trial for a subject after a worksheet whose mockExamType
 * matches the VN waiting-room index. It passes two dates, both formatted with
 * DateUtil.DATE_FORMAT_2: the completion date and that date adjusted by 7.
 */
package com.belritec.student.geniesmart.data.repository

import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.data.store.remote.TrialSubscriptionRemote
import com.belritec.student.geniesmart.domain.repository.TrialSubscriptionRepository
import com.belritec.student.geniesmart.util.DateUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrialSubscriptionRepositoryImpl(
    private val remote: TrialSubscriptionRemote,
    private val dateUtil: DateUtil
) : TrialSubscriptionRepository {

    override suspend fun checkAssignTrial(
        subjectId: String,
        worksheetEntity: WorksheetEntity?
    ): Boolean =
        withContext(Dispatchers.IO) {
            // A null worksheet or any other mockExamType skips the remote call and yields false.
            if ((worksheetEntity == null)
                || (worksheetEntity.mockExamType != Constant.WaitingRoomVideoType.VN.index)
            ) {
                return@withContext false
            }

            val formatTimeStamp = DateUtil.DATE_FORMAT_2
            // Holds the same format string, so both dates below are formatted identically.
            val completedDateString = formatTimeStamp
            val completedDate =
                dateUtil.convertTimestampToDateString(worksheetEntity.completedDate, formatTimeStamp)
            // same date shifted by 7
            val currentDate =
                dateUtil.convertTimestampToDateString(
                    worksheetEntity.completedDate,
                    completedDateString,
                    adjust = 7
                )

            // The result is whatever the remote assignTrial returns, run on the IO dispatcher.
            remote.assignTrial(subjectId, completedDate, currentDate)
        }
}
