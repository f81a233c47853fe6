/*
 * Declares the local question cache for a worksheet. It covers writes from several server shapes
 * (lite questions, batch items, marking statuses), lookups by part id or parent, saving of answers
 * and image answers, and a preview-sync timestamp. Nearly every call is keyed by studentId plus
 * worksheetId. Defaults are declared here and apply to any implementation, because Kotlin
 * overrides cannot redeclare them.
 */
package com.belritec.student.geniesmart.data.store.local

import android.net.Uri
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionImageAnswerEntity
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionBatchItem
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionLite
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionMarkingStatus
import com.belritec.student.geniesmart.data.store.remote.model.question.SaveAnswerStatus
import io.realm.kotlin.query.RealmResults

interface QuestionLocalDataStore {
    /**
     * Takes the same name as the batch-item overload below, but the list element type picks which
     * one runs.
     */
    suspend fun updateQuestions(studentId: String, worksheetId: String, server: ArrayList<QuestionLite>): Boolean?
    suspend fun insertOrUpdateQuestions(studentId: String, worksheetId: String, server: ArrayList<QuestionLite>): Boolean?
    suspend fun updateQuestions(
        studentId: String,
        worksheetId: String,
        server: ArrayList<QuestionBatchItem>,
        partIdRelationMaps: HashMap<String, String>
    ): Boolean?
    suspend fun getAll(studentId: String, worksheetId: String, parentPartIds : String? = null): RealmResults<QuestionEntity>
    /**
     * Returns null when no question matches the part id.
     */
    suspend fun byPartId(studentId: String, worksheetId: String, partId : String): QuestionEntity?
    suspend fun updateStatusQuestions(
        studentId: String,
        worksheetId: String,
        server: ArrayList<QuestionMarkingStatus>
    ): Boolean?
    suspend fun byParentAndPartId(studentId: String, worksheetId: String, partId: String, parentPartId: String): QuestionEntity?
    suspend fun saveAnswer(
        studentId: String,
        worksheetId: String,
        questionEntity: QuestionEntity,
        isSubmit: Boolean = false,
        answer: String,
        answerStatus: SaveAnswerStatus? = null,
        answerTime: Long,
        serverUpdateTime: Int? = null
    )
    /**
     * Every image field is optional, so a caller may pass only a remote url, only a local file, or
     * an id with its update time.
     */
    suspend fun saveImage(
        studentId: String,
        worksheetId: String,
        questionEntity: QuestionEntity,
        imageId: String? = null,
        imageAnswerUpdateTime: Long? = null,
        url: String? = null,
        file: Uri? = null
    )
    /**
     * Takes no result, so any effect shows only in the stored questions.
     */
    suspend fun checkStructureAndSolutionFullQuestions(studentId: String, worksheetId: String)
    suspend fun getFullQuestions(studentId: String, worksheetId: String, parentPartId: String): List<QuestionEntity>
    suspend fun getAllMistakes(studentId: String, worksheetId: String): RealmResults<QuestionEntity>
    suspend fun deleteImage(image: QuestionImageAnswerEntity)
    suspend fun byPartIds(studentId: String, worksheetId: String, partIds: ArrayList<String>): RealmResults<QuestionEntity>
    /**
     * The result is nullable, so callers must handle a missing answer as well as true and false.
     */
    suspend fun isNeedSyncPreview(studentId: String, worksheetId: String): Boolean?
    suspend fun setSyncPreviewTime(studentId: String, worksheetId: String)
    /**
     * Has no submit flag or server time, unlike saveAnswer, and carries only a locally measured
     * answer time.
     */
    suspend fun saveTemporaryAnswer(
        studentId: String,
        worksheetId: String,
        questionEntity: QuestionEntity,
        answerTimeLocal: Long,
        answer: String
    )
}
