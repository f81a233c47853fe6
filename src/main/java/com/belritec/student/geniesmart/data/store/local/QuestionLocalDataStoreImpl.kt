/*
 * Implements the question cache by delegating almost every call to QuestionDao, with the student
 * and worksheet ids passed straight through. The write methods return true once the DAO call
 * finishes. Any failure shows up only as an exception from the DAO. Two methods add logic of their
 * own: getFullQuestions filters the DAO results in memory, and the preview-sync pair reads and
 * writes a SyncSession timestamp under a key built from both ids.
 */
package com.belritec.student.geniesmart.data.store.local

import android.net.Uri
import com.belritec.student.core.database.sharedpreferences.SyncSession
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionDao
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import io.realm.kotlin.query.RealmResults
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionImageAnswerEntity
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionBatchItem
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionLite
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionMarkingStatus
import com.belritec.student.geniesmart.data.store.remote.model.question.SaveAnswerStatus

/**
 * Holds no state beyond the DAO and the sync session, so it is safe to recreate at any time.
 */
class QuestionLocalDataStoreImpl constructor(
    private val questionDao: QuestionDao,
    private val sync: SyncSession,
) : QuestionLocalDataStore {

    /**
     * Always reports true; it cannot return false or null, even though the interface allows them.
     */
    override suspend fun insertOrUpdateQuestions(
        studentId: String,
        worksheetId: String,
        server: ArrayList<QuestionLite>
    ): Boolean {
        questionDao.insertOrUpdateQuestion(studentId, worksheetId, server)
        return true
    }

    override suspend fun updateQuestions(studentId: String, worksheetId: String, server: ArrayList<QuestionLite>): Boolean {
        questionDao.updateQuestion(studentId, worksheetId, server)
        return true
    }

    override suspend fun updateStatusQuestions(
        studentId: String,
        worksheetId: String,
        server: ArrayList<QuestionMarkingStatus>
    ): Boolean {
        questionDao.updateMarkingStatusQuestion(studentId, worksheetId, server)
        return true
    }

    override suspend fun updateQuestions(
        studentId: String,
        worksheetId: String,
        server: ArrayList<QuestionBatchItem>,
        partIdRelationMaps: HashMap<String, String>
    ): Boolean? {
        questionDao.insertOrUpdateQuestion(studentId, worksheetId, server, partIdRelationMaps)
        return true
    }

    /**
     * A null parentPartIds goes through to the DAO unchanged, together with the leading null
     * argument.
     */
    override suspend fun getAll(studentId: String, worksheetId: String, parentPartIds : String?): RealmResults<QuestionEntity> {
        return questionDao.all(null, studentId, worksheetId, parentPartIds)
    }

    override suspend fun byPartId(studentId: String, worksheetId: String, partId : String): QuestionEntity? {
        return questionDao.byPartId(null, studentId, worksheetId, partId)
    }

    override suspend fun byParentAndPartId(
        studentId: String,
        worksheetId: String,
        partId: String,
        parentPartId: String
    ): QuestionEntity? {
        // The DAO takes parentPartId before partId, the reverse of this method's own parameter
        // order, so keep the swap when you edit this call.
        return questionDao.byParentAndPartId(null, studentId, worksheetId,parentPartId, partId)
    }

    override suspend fun saveAnswer(
        studentId: String,
        worksheetId: String,
        questionEntity: QuestionEntity,
        isSubmit: Boolean,
        answer: String,
        answerStatus: SaveAnswerStatus?,
        answerTime: Long,
        serverUpdateTime: Int?
    ) {
        questionDao.saveAnswer(
            studentId,
            worksheetId,
            questionEntity,
            isSubmit,
            answer,
            answerStatus,
            answerTime,
            serverUpdateTime
        )
    }

    override suspend fun saveImage(
        studentId: String,
        worksheetId: String,
        questionEntity: QuestionEntity,
        imageId: String?,
        imageAnswerUpdateTime: Long?,
        url: String?,
        file: Uri?
    ) {
        questionDao.saveImage(
            studentId, worksheetId, questionEntity, imageId, imageAnswerUpdateTime, url, file
        )
    }

    override suspend fun checkStructureAndSolutionFullQuestions(studentId: String, worksheetId: String) {
        questionDao.checkStructureAndSolutionFullQuestions(studentId, worksheetId)
    }

    /**
     * Loads the questions under parentPartId and keeps those that have at least one structure
     * flagged isShowingInFullQuestion, in DAO order. For example, with questions A (structures
     * false, true, true), B (no structures) and C (false), the result is [A].
     */
    override suspend fun getFullQuestions(studentId: String, worksheetId: String, parentPartId : String): List<QuestionEntity> {
        val questions = questionDao.all(null, studentId, worksheetId, parentPartId)
        val fullQuestions = ArrayList<QuestionEntity>()

        // A question is added once if any of its structures is shown in the full question view
        questions.forEach { questionEntity ->
            if(questionEntity.structures.isNotEmpty()){
                // The labelled run block gives the inner forEach an exit point. A plain
                // return@forEach would skip only one structure and could add the same question
                // several times.
                run structures@{
                    questionEntity.structures.forEach {
                        if (it.isShowingInFullQuestion){
                            fullQuestions.add(questionEntity)
                            // Ends the scan of this question's structures, and the outer loop
                            // moves on to the next question.
                            return@structures
                        }
                    }
                }
            }
        }

        return fullQuestions
    }

    override suspend fun getAllMistakes(studentId: String, worksheetId: String): RealmResults<QuestionEntity> {
        return questionDao.allMistake(null, studentId, worksheetId)
    }

    override suspend fun deleteImage(image: QuestionImageAnswerEntity) {
        // Deletion goes by the image id alone, so only the id field of the passed entity matters.
        questionDao.deleteImage(image.id)
    }

    override suspend fun byPartIds(
        studentId: String,
        worksheetId: String,
        partIds: ArrayList<String>
    ): RealmResults<QuestionEntity> = questionDao.byPartIds(studentId, worksheetId, partIds)

    override suspend fun isNeedSyncPreview(studentId: String, worksheetId: String): Boolean? {
        // The key joins both ids, for example "preview-worksheet-s1-w2" for student s1 and
        // worksheet w2. The value 30 goes to isNeedSync as given.
        return sync.isNeedSync("preview-worksheet-${studentId}-${worksheetId}", 30)
    }

    override suspend fun setSyncPreviewTime(studentId: String, worksheetId: String) {
        // The key must match the one in isNeedSyncPreview character for character. If either
        // format changes alone, the stored time is never read back.
        sync.setSyncSession("preview-worksheet-${studentId}-${worksheetId}")
    }

    override suspend fun saveTemporaryAnswer(
        studentId: String,
        worksheetId: String,
        questionEntity: QuestionEntity,
        answerTimeLocal: Long,
        answer: String
    ) {
        questionDao.saveTemporaryAnswer(studentId, worksheetId, questionEntity, answerTimeLocal, answer)
    }
}
