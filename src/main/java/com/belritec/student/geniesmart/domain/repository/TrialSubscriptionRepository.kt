/*
 * Declares one suspend check that takes a subject id and a nullable worksheet and returns a
 * Boolean.
 */
package com.belritec.student.geniesmart.domain.repository

import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity

interface TrialSubscriptionRepository {

    suspend fun checkAssignTrial(subjectId: String,worksheetEntity: WorksheetEntity?): Boolean

}
