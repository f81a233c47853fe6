/*
 * Declares the remote question operations: loading question lists and batches for a worksheet,
 * dictionary lookup, marking status, saving or submitting answers, uploading and deleting answer
 * images, and streaming hints. Every call is suspending except streamHint and stopStreamHint,
 * which are plain functions.
 */
package com.belritec.student.geniesmart.data.store.remote

import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.geniesmart.data.store.remote.model.Response
import com.belritec.student.geniesmart.data.store.remote.model.hint.HintResponse
import com.belritec.student.geniesmart.data.store.remote.model.question.Dictionary
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionBatchItem
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionLite
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionMarkingStatus
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionSaveAnswer
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionUploadAnswer
import kotlinx.coroutines.flow.Flow

interface QuestionRemoteDataStore {

    suspend fun deleteImage(worksheetId: String, partId: String, answerId: Int) : Boolean?


    suspend fun getAllQuestionsWithTopic(worksheetId: String): ArrayList<QuestionLite>

    suspend fun getDictionary(text: String): Dictionary?


    suspend fun getMarkingStatus(studentId: String, worksheetId: String): ArrayList<QuestionMarkingStatus>


    suspend fun getPreviewQuestions(worksheetId: String): ArrayList<QuestionLite>

    /**
     * partIds is nullable in this overload, unlike the batch overload below, which also takes a
     * student and a question type.
     */
    suspend fun getQuestions(worksheetId: String, partIds: String?): ArrayList<QuestionLite>


    /**
     * Batch overload that returns QuestionBatchItem entries. studentId and worksheetId are
     * nullable here, while partIds is required.
     */
    suspend fun getQuestions(
            studentId: String?,
            worksheetId: String?,
            partIds: String,
            type: Constant.GetQuestionType
    ): ArrayList<QuestionBatchItem>

    @Throws(ApiExceptionGB::class, NetworkErrorException::class, ProcessApiResponseException::class)
    suspend fun submitAnswer(
            worksheetId: String,
            isSubmit: Boolean,
            answer: String
    ): QuestionSaveAnswer

    /**
     * Every field travels as a multipart RequestBody part. image is nullable, so the upload can be
     * made without a file part.
     */
    @Throws(ApiExceptionGB::class, NetworkErrorException::class, ProcessApiResponseException::class)
    suspend fun uploadImage(worksheetId: RequestBody, partId: RequestBody, answerTime: RequestBody, image: MultipartBody.Part?): QuestionUploadAnswer


    /**
     * Unlike HintRemoteDataStore.streamHints, this takes no skill level and is not suspending.
     */
    fun streamHint(subjectId: String, question: QuestionEntity): Flow<Response<HintResponse>>


    fun stopStreamHint()
}
