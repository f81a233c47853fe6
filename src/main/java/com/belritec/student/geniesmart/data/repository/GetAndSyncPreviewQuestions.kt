/*
 * Returns a student's locally stored questions for a worksheet, refreshing them from the remote
 * source first only when online and a sync is forced or flagged. A refresh saves the preview
 * questions, then fetches full content for any ids in _fullPartIds after
 * getDownloadedFullPreviewQuestions runs, and finally stamps the sync time.
 */
package com.belritec.student.geniesmart.data.repository

import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import io.realm.kotlin.query.RealmResults

internal suspend fun QuestionRepositoryImpl.getAndSyncPreviewQuestions(
    isForceDownload: Boolean,
    studentId: String,
    worksheetId: String
): RealmResults<QuestionEntity> {

    // A null result from isNeedSyncPreview counts as no sync needed.
    val needSync = isForceDownload || local.isNeedSyncPreview(studentId, worksheetId) == true

    return if (!connectionUtil.isInternetConnected() || !needSync) {
        local.getAll(studentId, worksheetId)
    } else {
        val previewQuestions = remote.getPreviewQuestions(worksheetId)
        local.insertOrUpdateQuestions(studentId, worksheetId, previewQuestions)

        getDownloadedFullPreviewQuestions(studentId, worksheetId, previewQuestions)
        val downloadedFullQuestions = _fullPartIds.isNotEmpty()
        if (downloadedFullQuestions) {
            val fullQuestions = remote.getQuestions(
                studentId,
                _fullPartIds.map { worksheetId }.joinToString(","),
                _fullPartIds.joinToString(","),
                Constant.GetQuestionType.Content
            )
            local.updateQuestions(studentId, worksheetId, fullQuestions, _parentPartIds)
        }
        // Reached only if no earlier step threw, so a failed refresh stays pending.
        local.setSyncPreviewTime(studentId, worksheetId)
        local.getAll(studentId, worksheetId)
    }
}
