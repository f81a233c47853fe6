/*
 * Declares the question operations that callers use for one student and worksheet. Questions can
 * be read from local storage, read after a sync, or filtered to mistakes or mark status. Answers
 * are saved as drafts, as submissions or as images. Explanation, dictionary, topic and hint data
 * are fetched here too. Loaders return Realm query results of QuestionEntity rather than plain
 * lists. Hints come back as a Flow of Resource-wrapped Hint values, and voteHint refers to one
 * hint by its id.
 */
package com.belritec.student.geniesmart.domain.repository

import android.net.Uri
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionImageAnswerEntity
import com.belritec.student.geniesmart.data.store.remote.model.question.Dictionary
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionBatchItem
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionTopic
import com.belritec.student.geniesmart.data.store.remote.model.question.SaveAnswerStatus
import com.belritec.student.geniesmart.di.module.Resource
import com.belritec.student.geniesmart.domain.model.Hint
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.coroutines.flow.Flow
import io.realm.kotlin.query.RealmResults

interface QuestionRepository {

    suspend fun getLocalQuestions(studentId: String, worksheetId: String): RealmResults<QuestionEntity>



    suspend fun getMistakeQuestions(studentId: String, worksheetId: String): RealmResults<QuestionEntity>


    suspend fun getAndSyncQuestions(
        studentId: String,
        worksheetId: String,
        mainPartIds: ArrayList<String>,
        isForceDownload: Boolean
    ): RealmResults<QuestionEntity>


    suspend fun getAndSyncPreviewQuestions(
        studentId: String,
        worksheetId: String,
        isForceDownload: Boolean
    ): RealmResults<QuestionEntity>


    suspend fun getMarkStatusQuestions(
        studentId: String,
        worksheetId: String,
        isForceDownload: Boolean
    ): RealmResults<QuestionEntity>


    /**
     * Returns remote-model QuestionBatchItem values, not Realm entities, for the given part ids.
     */
    suspend fun getQuestionByPartIds(studentId: String, partIds: ArrayList<String>): ArrayList<QuestionBatchItem>


    /**
     * Groups QuestionEntity lists under String keys, and LinkedHashMap keeps those keys in
     * insertion order for callers that iterate it.
     */
    suspend fun getFullQuestions(
        studentId: String,
        worksheetId: String
    ): LinkedHashMap<String, List<QuestionEntity>>

    /**
     * Takes a local Long timestamp and returns nothing, so unlike saveAndSubmitAnswer the caller
     * gets no status back.
     */
    suspend fun saveTemporaryAnswer(
        studentId: String,
        worksheetId: String,
        questionEntity: QuestionEntity,
        answerTimeLocal: Long,
        answer: String
    )

    /**
     * isSubmit selects saving or submitting in one call, and the nullable SaveAnswerStatus means
     * callers must handle a missing status.
     */
    suspend fun saveAndSubmitAnswer(
        studentId: String,
        worksheetId: String,
        questionEntity: QuestionEntity,
        isSubmit: Boolean,
        answer: String,
        answerTime: Long
    ): SaveAnswerStatus?

    suspend fun saveImage(
        studentId: String,
        worksheetId: String,
        questionEntity: QuestionEntity,
        answerTimeLocal: Long, file: Uri?
    ): Boolean

    /**
     * Needs both the question and the specific QuestionImageAnswerEntity to remove.
     */
    suspend fun deleteImage(
        studentId: String,
        worksheetId: String,
        questionEntity: QuestionEntity, image: QuestionImageAnswerEntity
    )

    /**
     * Returns a nullable Int rather than a Boolean, so callers must handle null and compare
     * numbers.
     */
    suspend fun isAllowExplanation(studentId: String, subjectId: String): Int?

    suspend fun isSupportDictionary(subjectId: String): Boolean

    suspend fun getDictionary(text: String): Dictionary?


    suspend fun getAllTopic(studentId: String, worksheetId: String): ArrayList<QuestionTopic>

    /**
     * Not a suspend function: hints are delivered by collecting the returned Flow, each item
     * wrapped in Resource.
     */
    fun streamHints(subjectId: String, entity: QuestionEntity): Flow<Resource<Hint>>

    fun stopStreamHints()

    /**
     * isUpVote is an Int, not a Boolean, and the Boolean result reports the vote call's outcome.
     */
    suspend fun voteHint(entity: QuestionEntity, hintId: String, isUpVote: Int): Boolean
}
