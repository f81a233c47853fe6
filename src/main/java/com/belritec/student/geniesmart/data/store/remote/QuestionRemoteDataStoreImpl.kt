/*
 * Fetches questions, marking status, dictionary entries and answer uploads from the GenieSmartAPI,
 * and streams AI hints from the AiAPI. Each request method builds a Retrofit call using the
 * injected apiKey and uid, runs it with a blocking execute(), logs it through apiPrinter and
 * returns the body's data. A body flagged isError becomes ApiExceptionGB, any other failure while
 * reading the body becomes ProcessApiResponseException, and I/O failures become
 * NetworkErrorException. streamHint reads the hint response line by line on Dispatchers.IO and
 * shares the _isHintStreaming flag with stopStreamHint, so a caller can end the read loop. None of
 * the suspend methods switch dispatcher, so execute() blocks whichever thread calls them.
 */
package com.belritec.student.geniesmart.data.store.remote

import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.geniesmart.data.store.remote.api.AiAPI
import com.belritec.student.geniesmart.data.store.remote.api.GenieSmartAPI
import com.belritec.student.geniesmart.data.store.remote.model.Response
import com.belritec.student.geniesmart.data.store.remote.model.hint.HintRequest
import com.belritec.student.geniesmart.data.store.remote.model.hint.HintResponse
import com.belritec.student.geniesmart.data.store.remote.model.question.Dictionary
import com.belritec.student.geniesmart.data.store.remote.model.question.DictionaryResponse
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionBatchItem
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionBatchResponse
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionLite
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionLiteResponse
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionMarkingStatus
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionMarkingStatusResponse
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionSaveAnswer
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionSaveAnswerResponse
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionUploadAnswer
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionUploadAnswerResponse
import com.belritec.student.geniesmart.util.GSMApiPrinter
import com.google.gson.Gson
import com.google.gson.stream.MalformedJsonException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.io.IOException
import java.util.ArrayList

/**
 * apiKey and uid are sent with every GenieSmartAPI call; bearerUid and levelId are used only by
 * streamHint, where levelId must parse as an Int.
 */
class QuestionRemoteDataStoreImpl(
    private val api: GenieSmartAPI,
    private val aiApi: AiAPI,
    private val apiPrinter: GSMApiPrinter,
    private val levelId: String,
    private val apiKey: String,
    private val bearerUid: String,
    private val uid: String,
) : QuestionRemoteDataStore {

    /**
     * Plain shared flag read by the streamHint loop on each pass; one instance serves every hint
     * flow it creates, so stopping affects whichever stream is currently reading.
     */
    private var _isHintStreaming = false

    override suspend fun getQuestions(
        studentId: String?,
        worksheetId: String?,
        partIds: String,
        type: Constant.GetQuestionType,
    ): ArrayList<QuestionBatchItem> {
        val isGetPreview = type == Constant.GetQuestionType.Preview
        val isGetStatistic = type == Constant.GetQuestionType.Statistic
        val isGetFullItem = type == Constant.GetQuestionType.FullItem
        // Always true, so topics are requested for every type. Statistics are loaded only for
        // Statistic, answers only for FullItem; content comes encrypted.
        val isGetAll = true
        // The type selects what is loaded: FullItem gives loadAnswer=true and loadStatistic=false,
        // Statistic gives the reverse, and Preview sets both to false, leaving only topics.
        val call = api.getQuestionBatch(
            apiKey = apiKey,
            uid = uid,
            partIds = partIds,
            studentId = studentId,
            worksheetId = worksheetId,
            loadAnswer = isGetFullItem,
            loadSolution = false,
            showSolution = false,
            loadStatistic = isGetStatistic,
            loadTopic = isGetAll,
            forceLoadAnswer = false,
            isEncrypt = true,
            isGCS = true,
        )
        var response: retrofit2.Response<QuestionBatchResponse>? = null
        // MalformedJsonException extends IOException, so its catch must come before the
        // IOException one or JSON conversion errors from execute() would be reported as network
        // errors.
        try {
            response = call.execute()
            try {
                // execute() returns a response even for non-2xx HTTP; body() is then null, and the
                // !! below throws an NPE that the inner catch turns into
                // ProcessApiResponseException.
                apiPrinter.print(response!!)
                val generalResponse = response.body()!!
                // A body can report failure through isError even on HTTP 2xx, so both checks are
                // needed.
                if (generalResponse.isError) {
                    throw ApiExceptionGB(call.request(), generalResponse)
                }
                return generalResponse.data
            } catch (e: Exception) {
                // ApiExceptionGB is rethrown untouched so callers can still see the server error;
                // everything else, including I/O thrown by print, is wrapped as a processing
                // error.
                when (e) {
                    is ApiExceptionGB -> throw e
                    else -> throw ProcessApiResponseException(e)
                }
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }

    /**
     * Same request, log and unwrap path as getQuestions, scoped to one student and worksheet.
     */
    override suspend fun getMarkingStatus(
        studentId: String,
        worksheetId: String,
    ): ArrayList<QuestionMarkingStatus> {
        val call = api.getMarkingStatusQuestions(
            apiKey = apiKey,
            uid = uid,
            studentId = studentId,
            worksheetId = worksheetId,
        )
        var response: retrofit2.Response<QuestionMarkingStatusResponse>? = null
        try {
            response = call.execute()
            try {
                apiPrinter.print(response!!)
                val generalResponse = response.body()!!
                if (generalResponse.isError) {
                    throw ApiExceptionGB(call.request(), generalResponse)
                }
                return generalResponse.data
            } catch (e: Exception) {
                when (e) {
                    is ApiExceptionGB -> throw e
                    else -> throw ProcessApiResponseException(e)
                }
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }

    /**
     * Overload chosen by parameter types; it returns QuestionLite items rather than batch items.
     */
    override suspend fun getQuestions(
        worksheetId: String,
        partIds: String?,
    ): ArrayList<QuestionLite> {
        // partIds may be null and is passed through as is. Answers, statistics, topics and the full
        // question are requested.
        val call = api.getQuestionListByPartIds(
            apiKey = apiKey,
            uid = uid,
            worksheetId = worksheetId,
            partIds = partIds,
            allAnswer = true,
            getStatistic = true,
            getQuestSolution = false,
            loadTopics = true,
            isGCS = true,
            fullQuestion = true
        )
        var response: retrofit2.Response<QuestionLiteResponse>? = null
        try {
            response = call.execute()
            try {
                apiPrinter.print(response!!)
                val generalResponse = response.body()!!
                if (generalResponse.isError) {
                    throw ApiExceptionGB(call.request(), generalResponse)
                }
                return generalResponse.data
            } catch (e: Exception) {
                when (e) {
                    is ApiExceptionGB -> throw e
                    else -> throw ProcessApiResponseException(e)
                }
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }

    /**
     * Dictionary lookup where a "400" error code means no entry: it returns null instead of
     * throwing, while other error codes still throw ApiExceptionGB.
     */
    override suspend fun getDictionary(text: String): Dictionary? {
        val call = api.getDictionary(
            apiKey = apiKey,
            uid = uid,
            phrase = text
        )
        var response: retrofit2.Response<DictionaryResponse>? = null
        try {
            response = call.execute()
            try {
                apiPrinter.print(response!!)
                val generalResponse = response.body()!!
                if (generalResponse.isError) {
                    return when (generalResponse.errorCode) {
                        "400" -> null
                        else -> throw ApiExceptionGB(call.request(), generalResponse)
                    }
                }
                // Only the first match is kept; an empty data list yields null, the same result as
                // the "400" case.
                return generalResponse.data.firstOrNull()
            } catch (e: Exception) {
                when (e) {
                    is ApiExceptionGB -> throw e
                    else -> throw ProcessApiResponseException(e)
                }
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }

    /**
     * Same as the worksheet overload of getQuestions but without a part filter; the try is used as
     * an expression whose value is returned.
     */
    override suspend fun getPreviewQuestions(worksheetId: String): ArrayList<QuestionLite> {
        // Requests answers, statistics, topics and the full question.
        val call = api.getQuestionList(
            apiKey = apiKey,
            uid = uid,
            worksheetId = worksheetId,
            allAnswer = true,
            getStatistic = true,
            getQuestSolution = false,
            loadTopics = true,
            isGCS = true,
            fullQuestion = true,
        )
        var response: retrofit2.Response<QuestionLiteResponse>? = null
        try {
            response = call.execute()
            return try {
                apiPrinter.print(response!!)
                val generalResponse = response.body()!!
                if (generalResponse.isError) {
                    throw ApiExceptionGB(call.request(), generalResponse)
                }
                generalResponse.data
            } catch (e: Exception) {
                when (e) {
                    is ApiExceptionGB -> throw e
                    else -> throw ProcessApiResponseException(e)
                }
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }

    /**
     * Cold flow: nothing is requested until it is collected, and each collection sends a new
     * request and sets the flag to true again. A levelId that is not numeric throws
     * NumberFormatException from toInt(), which neither catch below handles.
     */
    override fun streamHint(subjectId: String, question: QuestionEntity): Flow<Response<HintResponse>> {
        return flow<Response<HintResponse>> {
            _isHintStreaming = true
            try {
                val response: retrofit2.Response<ResponseBody> = aiApi.streamHint(
                    token = bearerUid,
                    request = HintRequest.parse(
                        levelId = levelId.toInt(),
                        skillLevel = 1,
                        subjectId = subjectId,
                        question = question
                    )
                ).execute()
                // A non-2xx reply emits a single Error and completes the flow without reading the
                // body.
                if (!response.isSuccessful) {
                    this.emit(Response.Error("Invalid response api"))
                    return@flow
                }

                // With a null body the reader is null, so readLine() yields null through the safe
                // calls and the loop exits with no emission.
                val stream = response.body()?.source()?.inputStream()
                val bufferedr = stream?.bufferedReader()
                try {
                    // Poll the event stream until cancelled, stopped or the stream ends; only "data:"
                    // lines carry a hint.
                    while (currentCoroutineContext().isActive && _isHintStreaming) {
                        val line = bufferedr?.readLine()
                        // A null line marks the end of the stream.
                        if (line == null) break
                        if (line != null && line.startsWith("data:")) {
                            try {
                                // Drops the five-character "data:" prefix and surrounding spaces,
                                // so "data: {...}" becomes "{...}".
                                val rawResponse = line.substring(5).trim()
                                val parsed = Gson().fromJson(rawResponse, HintResponse::class.java)
                                this.emit(Response.Success(parsed))
                            } catch (ex: Exception) {
                                // A hint that fails to parse clears the flag and emits no Error;
                                // the loop then exits at its next check, after the delay.
                                stopStreamHint()
                                ex.printStackTrace()
                            }
                        }
                        // Applies after every line, data or not, and also serves as a cancellation
                        // point between blocking reads.
                        delay(100)
                    }
                } catch (ex: IOException) {
                    // I/O failures while reading emit an Error with the exception message, or an
                    // empty string when there is none.
                    this.emit(Response.Error(ex.message ?: ""))
                    stopStreamHint()
                } finally {
                    // Closing the reader also closes the underlying body stream, on every exit
                    // from the loop.
                    bufferedr?.close()
                }
            } catch (ex: MalformedJsonException) {
                this.emit(Response.Error(ex.message ?: ""))
                stopStreamHint()
            } catch (ex: IOException) {
                this.emit(Response.Error(ex.message ?: ""))
                stopStreamHint()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Only clears the flag. A readLine() already blocked finishes first, so one more hint may
     * still be emitted before the loop checks the flag again.
     */
    override fun stopStreamHint() {
        _isHintStreaming = false
    }

    /**
     * isSubmit and answer are passed through unchanged; a success body with null data fails at the
     * !! and surfaces as ProcessApiResponseException.
     */
    override suspend fun submitAnswer(worksheetId: String, isSubmit: Boolean, answer: String): QuestionSaveAnswer {
        val call = api.saveAnswer(
            apiKey = apiKey,
            uid = uid,
            worksheetId = worksheetId,
            isSubmit = isSubmit,
            answer = answer,
        )
        var response: retrofit2.Response<QuestionSaveAnswerResponse>? = null
        try {
            response = call.execute()
            try {
                apiPrinter.print(response!!)
                val generalResponse = response.body()!!
                if (generalResponse.isError) {
                    throw ApiExceptionGB(call.request(), generalResponse)
                }
                return generalResponse.data!!
            } catch (e: Exception) {
                when (e) {
                    is ApiExceptionGB -> throw e
                    else -> throw ProcessApiResponseException(e)
                }
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }

    /**
     * The caller builds the multipart parts; image may be null and is passed through as is. A null
     * data field is handled the same way as in submitAnswer.
     */
    override suspend fun uploadImage(
        worksheetId: RequestBody,
        partId: RequestBody,
        answerTime: RequestBody,
        image: MultipartBody.Part?,
    ): QuestionUploadAnswer {
        val call = api.uploadImageAnswer(
            apiKey = apiKey,
            uid = uid,
            worksheetId = worksheetId,
            partId = partId,
            answerTime = answerTime,
            image = image
        )
        var response: retrofit2.Response<QuestionUploadAnswerResponse>? = null
        try {
            response = call.execute()
            try {
                apiPrinter.print(response!!)
                val generalResponse = response.body()!!
                if (generalResponse.isError) {
                    throw ApiExceptionGB(call.request(), generalResponse)
                }
                return generalResponse.data!!
            } catch (e: Exception) {
                when (e) {
                    is ApiExceptionGB -> throw e
                    else -> throw ProcessApiResponseException(e)
                }
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }

    /**
     * Returns true on success and otherwise throws, so the shown code never returns false or null
     * despite the nullable type.
     */
    override suspend fun deleteImage(worksheetId: String, partId: String, answerId: Int): Boolean? {
        val call = api.deleteImage(
            apiKey = apiKey,
            uid = uid,
            worksheetId = worksheetId,
            partId = partId,
            id = answerId,
            isGCS = true
        )
        var response: retrofit2.Response<GeneralApiResponse>? = null
        try {
            response = call.execute()
            try {
                apiPrinter.print(response!!)
                val generalResponse = response.body()!!
                if (generalResponse.isError) {
                    throw ApiExceptionGB(call.request(), generalResponse)
                }
                return true
            } catch (e: Exception) {
                when (e) {
                    is ApiExceptionGB -> throw e
                    else -> throw ProcessApiResponseException(e)
                }
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }

    /**
     * Shares the error mapping of getPreviewQuestions; only the request flags differ.
     */
    override suspend fun getAllQuestionsWithTopic(worksheetId: String): ArrayList<QuestionLite> {
        // Only topics are requested, which keeps this response lighter than the preview list.
        val call = api.getQuestionList(
            apiKey = apiKey,
            uid = uid,
            worksheetId = worksheetId,
            allAnswer = false,
            getStatistic = false,
            getQuestSolution = false,
            loadTopics = true,
            isGCS = true,
            fullQuestion = false,
        )
        var response: retrofit2.Response<QuestionLiteResponse>? = null
        try {
            response = call.execute()
            return try {
                apiPrinter.print(response!!)
                val generalResponse = response.body()!!
                if (generalResponse.isError) {
                    throw ApiExceptionGB(call.request(), generalResponse)
                }
                // The server's list is returned unchanged, so an empty list passes straight
                // through to the caller.
                generalResponse.data
            } catch (e: Exception) {
                when (e) {
                    is ApiExceptionGB -> throw e
                    else -> throw ProcessApiResponseException(e)
                }
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }
}
