/*
 * Wraps blocking Retrofit calls for exam scores, their images and exam types, turning each reply
 * into a model value or a Boolean. Every method runs the same steps: execute the call, which
 * blocks the coroutine's thread, print the response through apiPrinter, cast the body to the
 * expected response type, and throw ApiException when the body reports an error. Other failures
 * while reading the reply become ProcessApiResponseException. Failures inside execute become
 * ProcessApiResponseException for malformed JSON and NetworkErrorException for other I/O errors.
 * apiKey and uid go with every request.
 */
package com.belritec.android.datastore.examresult

import okhttp3.MultipartBody
import okhttp3.RequestBody

import com.belritec.android.api.ApiInterfaceSync
import com.belritec.android.model.examresult.ExamResult
import com.belritec.android.model.examresult.ExamResultImage
import com.belritec.android.model.examresult.ExamResultType
import com.belritec.android.model.examresult.ResponseExamResult
import com.belritec.android.model.examresult.ResponseExamResultImage
import com.belritec.android.model.examresult.ResponseExamResultSubmit
import com.belritec.android.model.examresult.ResponseExamResultType
import com.belritec.android.util.ApiResponsePrinter
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.stream.MalformedJsonException

import java.io.IOException
import java.util.ArrayList

/**
 * apiKey and uid are fixed at construction, so one instance serves one credential pair for its
 * whole life.
 */
class ExamResultRemoteDataStoreImpl constructor(
    private val api: ApiInterfaceSync,
    private val apiPrinter: ApiResponsePrinter,
    private val apiKey: String,
    private val uid: String,
) : ExamResultRemoteDataStore {
    override suspend fun getExamScoreList(): ArrayList<ExamResult> {
        try {
            // Only this execute call is covered by the outer catches, because the inner catch
            // below wraps every exception thrown after it.
            val response = api.getExamScoreList(apiKey, uid).execute()
            try {
                apiPrinter.print(response)
                // A null body, such as from a non-success HTTP reply, makes this cast throw, and
                // the inner catch turns that into ProcessApiResponseException.
                val body = response.body() as ResponseExamResult
                if (body.isError) {
                    throw ApiException(response, body)
                }

                // A successful reply with no data yields an empty list instead of null.
                return body.data ?: arrayListOf()
            } catch (ex: Exception) {
                // ApiException is rethrown unchanged so callers can still tell a server-reported
                // error apart from a parsing failure.
                if (ex is ApiException) {
                    throw ex
                }

                throw ProcessApiResponseException(ex)
            }
        } catch (ex: MalformedJsonException) {
            throw ProcessApiResponseException(ex)
        } catch (ex: IOException) {
            throw NetworkErrorException(ex)
        }
    }

    override suspend fun getExamScoreImages(
        subjectId: String,
        examScoreId: String,
    ): ArrayList<ExamResultImage> {
        try {
            // Same request pattern as getExamScoreList, with the subject and score ids added to
            // pick which score's images are listed.
            val response = api.getExamScoreImageList(apiKey, uid, subjectId, examScoreId).execute()
            try {
                apiPrinter.print(response)
                val body = response.body() as ResponseExamResultImage
                if (body.isError) {
                    throw ApiException(response, body)
                }

                // Null data becomes an empty list, as in getExamScoreList.
                return body.data ?: arrayListOf()
            } catch (ex: Exception) {
                if (ex is ApiException) {
                    throw ex
                }

                throw ProcessApiResponseException(ex)
            }
        } catch (ex: MalformedJsonException) {
            throw ProcessApiResponseException(ex)
        } catch (ex: IOException) {
            throw NetworkErrorException(ex)
        }
    }

    override suspend fun submitExamScore(
        studentId: String,
        subjectId: String,
        typeId: String,
        examDate: String,
        marks: String,
        maxMarks: String,
        gradeId: String,
        remarks: String,
        examScoreId: String?,
    ): Boolean {
        try {
            // Arguments are passed in the api method's order, which places gradeId before examDate
            // even though the parameters here list it later.
            val response =
                api.submitExamScore(
                    apiKey,
                    uid,
                    studentId,
                    subjectId,
                    typeId,
                    gradeId,
                    examDate,
                    marks,
                    maxMarks,
                    remarks,
                    examScoreId ?: "",
                ).execute()
            try {
                apiPrinter.print(response)
                val body = response.body() as GeneralApiResponse
                if (body.isError) {
                    throw ApiException(response, body)
                }

                // This method never returns false; a rejected submission surfaces only as an
                // exception.
                return true
            } catch (ex: Exception) {
                if (ex is ApiException) {
                    throw ex
                }

                throw ProcessApiResponseException(ex)
            }
        } catch (ex: MalformedJsonException) {
            throw ProcessApiResponseException(ex)
        } catch (ex: IOException) {
            throw NetworkErrorException(ex)
        }
    }

    override suspend fun getExamTypeList(): ArrayList<ExamResultType> {
        try {
            // Fetches the list of exam types, with the same error mapping as the other list calls.
            val response = api.getExamScoreTypeList(apiKey, uid).execute()
            try {
                apiPrinter.print(response)
                val body = response.body() as ResponseExamResultType
                if (body.isError) {
                    throw ApiException(response, body)
                }

                // Null data becomes an empty list.
                return body.data ?: arrayListOf()
            } catch (ex: Exception) {
                if (ex is ApiException) {
                    throw ex
                }

                throw ProcessApiResponseException(ex)
            }
        } catch (ex: MalformedJsonException) {
            throw ProcessApiResponseException(ex)
        } catch (ex: IOException) {
            throw NetworkErrorException(ex)
        }
    }

    /**
     * image and examScoreId may be null and are passed straight to the api call.
     */
    override suspend fun uploadExamScoreImage(
        subjectId: RequestBody,
        image: MultipartBody.Part?,
        examScoreId: RequestBody?,
    ): ExamResultImage {
        try {
            val response = api.uploadExamScoreImage(apiKey, uid, subjectId, image, examScoreId).execute()
            try {
                apiPrinter.print(response)
                val body = response.body() as ResponseExamResultSubmit
                if (body.isError) {
                    throw ApiException(response, body)
                }

                // If the reply has no data, this throws, and the inner catch reports it as
                // ProcessApiResponseException.
                val data = body.data!!
                // Builds a new ExamResultImage from the upload reply rather than returning the
                // reply's own data object.
                return ExamResultImage().apply {
                    // String templates turn a null field into the text "null", so an id of 42
                    // becomes "42" and a missing id becomes "null".
                    id = "${data.id}"
                    url = "${data.imageUrl}"
                }
            } catch (ex: Exception) {
                if (ex is ApiException) {
                    throw ex
                }

                throw ProcessApiResponseException(ex)
            }
        } catch (ex: MalformedJsonException) {
            throw ProcessApiResponseException(ex)
        } catch (ex: IOException) {
            throw NetworkErrorException(ex)
        }
    }

    override suspend fun deleteExamScoreImage(
        subjectId: String,
        examScoreImageId: String,
    ): Boolean {
        try {
            // Deletes one image of a score, identified together with its subject id.
            val response = api.deleteExamScoreImage(apiKey, uid, subjectId, examScoreImageId).execute()
            try {
                apiPrinter.print(response)
                val body = response.body() as GeneralApiResponse
                if (body.isError){
                    throw ApiException(response, body)
                }

                // Returns true only after the body reports no error; failures are thrown.
                return true
            }catch (ex: Exception){
                if (ex is ApiException){
                    throw ex
                }

                throw ProcessApiResponseException(ex)
            }
        }catch (ex: MalformedJsonException){
            throw ProcessApiResponseException(ex)
        }catch (ex: IOException){
            throw NetworkErrorException(ex)
        }
    }

    override suspend fun deleteExamScore(examScoreId: String): Boolean {
        try {
            // Deletes a whole exam score by id, with the same error mapping.
            val response = api.deleteExamScore(apiKey, uid, examScoreId).execute()
            try {
                apiPrinter.print(response)
                val body = response.body() as GeneralApiResponse
                if (body.isError){
                    throw ApiException(response, body)
                }

                // As with the other write calls, only true is ever returned.
                return true
            }catch (ex: Exception){
                if (ex is ApiException){
                    throw ex
                }

                throw ProcessApiResponseException(ex)
            }
        }catch (ex: MalformedJsonException){
            throw ProcessApiResponseException(ex)
        }catch (ex: IOException){
            throw NetworkErrorException(ex)
        }
    }

    override suspend fun submitDismissExamScoreInput(
        studentId: String,
        subjectId: String,
        examScoreId: String?,
    ): Boolean {
        try {
            // A null examScoreId is sent as an empty string, as in submitExamScore.
            val response = api.submitDismissExamScoreInput(
                apiKey,
                uid,
                studentId,
                subjectId,
                examScoreId ?: ""
            ).execute()
            try {
                apiPrinter.print(response)
                val body = response.body() as GeneralApiResponse
                if (body.isError) {
                    throw ApiException(response, body)
                }

                // Success is signalled by returning true; any failure leaves by an exception.
                return true
            } catch (ex: Exception) {
                if (ex is ApiException) {
                    throw ex
                }

                throw ProcessApiResponseException(ex)
            }

        } catch (ex: MalformedJsonException) {
            // Caught before IOException for the same subclass reason as in getExamScoreList.
            throw ProcessApiResponseException(ex)
        } catch (ex: IOException) {
            throw NetworkErrorException(ex)
        }
    }
}
