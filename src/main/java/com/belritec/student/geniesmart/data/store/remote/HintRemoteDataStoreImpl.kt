/*
 * Fetches, stores, tracks and votes on hints through the GenieSmart API, and streams hint text
 * from the AI API as a Flow. Each request method builds an anonymous NetworkBounder or
 * NetworkBooleanBounder whose call() supplies the Retrofit Call, filled in with the constructor's
 * apiKey and uid and often levelId, and then reads a field from execute or nullExecute. Some
 * methods turn exceptions into null or false, while others let them reach the caller. streamHints
 * and stopStreamHint share the volatile _isHintStreaming flag. The flag is set when a collection
 * starts, so a stop only takes effect while a stream is running.
 */
package com.belritec.student.geniesmart.data.store.remote

import com.belritec.student.geniesmart.data.NetworkBooleanBounder
import com.belritec.student.geniesmart.data.NetworkBounder
import com.belritec.student.geniesmart.data.NetworkResponse
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.geniesmart.data.store.remote.api.AiAPI
import com.belritec.student.geniesmart.data.store.remote.api.GenieSmartAPI
import com.belritec.student.geniesmart.data.store.remote.model.Response
import com.belritec.student.geniesmart.data.store.remote.model.hint.HintAvailableResponse
import com.belritec.student.geniesmart.data.store.remote.model.hint.HintDefaultResponse
import com.belritec.student.geniesmart.data.store.remote.model.hint.HintEligibleVoteResponse
import com.belritec.student.geniesmart.data.store.remote.model.hint.HintGetTrackResponse
import com.belritec.student.geniesmart.data.store.remote.model.hint.HintLevelSkillResponse
import com.belritec.student.geniesmart.data.store.remote.model.hint.HintRequest
import com.belritec.student.geniesmart.data.store.remote.model.hint.HintResponse
import com.belritec.student.geniesmart.data.store.remote.model.hint.StoreHintResponse
import com.belritec.student.geniesmart.util.GSMApiPrinter
import com.google.gson.Gson
import com.google.gson.stream.MalformedJsonException
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import retrofit2.Call
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive

class HintRemoteDataStoreImpl(
    private val api: GenieSmartAPI,
    private val aiApi: AiAPI,
    private val apiPrinter: GSMApiPrinter,
    private val apiKey: String,
    private val bearerUid: String,
    private val uid: String,
    private val levelId: String
) : HintRemoteDataStore {

    /**
     * A null skillLevel is sent as 1. The part and worksheet ids come from the question. The
     * result is read through nullExecute, so it may be null.
     */
    override suspend fun getHintDefault(subjectId:String, skillLevel:Int?, question : QuestionEntity) : HintDefaultResponse? {
        return object : NetworkBounder<HintDefaultResponse>(apiPrinter) {
            override fun call(): Call<NetworkResponse<HintDefaultResponse>> {
                return api.getHintDefault(apiKey,uid,levelId,question.partId,skillLevel ?: 1, subjectId,question.worksheetId)
            }
        }.nullExecute
    }

    /**
     * Any failure is printed and then swallowed, so the caller cannot tell whether the hint was
     * added to the tracker.
     */
    override suspend fun addHintTracker(hintId: String,hintTrackerId : String) {
          try {
              object : NetworkBooleanBounder<Boolean>(apiPrinter) {
                  override fun call(): Call<NetworkResponse<Boolean>> {
                      return api.addHintIdToTracker(apiKey,uid,hintTrackerId,hintId)
                  }
              }.execute()
          } catch(ex : Exception) {
              ex.printStackTrace()
          }
    }

    /**
     * Returns the id of the stored hint. It returns null if building the call, executing it or
     * reading hintId throws. A null skillLevel is sent as 1.
     */
    override suspend fun storeHint(subjectId: String, partId: String, skillLevel: Int?, content: String): String? {
        return try {
            object : NetworkBounder<StoreHintResponse>(apiPrinter) {
                override fun call(): Call<NetworkResponse<StoreHintResponse>> {
                    return api.storeHint(apiKey,uid,levelId,partId,skillLevel ?: 1,subjectId,content)
                }
            }.execute.hintId
        }catch(e : Exception) {
            null
        }
    }

    /**
     * Any exception becomes false, so false means either a failed request or a negative result.
     */
    override suspend fun voteHint(worksheetId: String, partId: String, hintId: String, isUpVote: Int): Boolean {
        return try {
            object : NetworkBooleanBounder<Boolean>(apiPrinter) {
                override fun call(): Call<NetworkResponse<Boolean>> {
                    return api.voteHint(apiKey,uid,worksheetId,partId,hintId,isUpVote)
                }
            }.execute()
        }catch(e: Exception) {
            false
        }
    }

    /**
     * Returns the response's average. It is null when nullExecute yields null.
     */
    override suspend fun getHintSkillLevel(topicIds: String): Int? {
        return object: NetworkBounder<HintLevelSkillResponse>(apiPrinter) {
            override fun call(): Call<NetworkResponse<HintLevelSkillResponse>> {
                return api.getHintSkillLevel(apiKey,uid,topicIds)
            }
        }.nullExecute?.average
    }

    /**
     * There is no try here, so exceptions from execute reach the caller, unlike voteHint.
     */
    override suspend fun isEligibleVote(partId: String, worksheetId: String): Boolean {
        return object : NetworkBounder<HintEligibleVoteResponse>(apiPrinter) {
            override fun call(): Call<NetworkResponse<HintEligibleVoteResponse>> {
                return api.getIsHintEligibleToVote(apiKey,uid,partId,worksheetId)
            }
        }.execute.isEligibleToVote
    }

    override suspend fun getTrackHintId(worksheetId: String, partId: String, hintId: String?): String? {
        return try {
            object: NetworkBounder<HintGetTrackResponse>(apiPrinter) {
                override fun call(): Call<NetworkResponse<HintGetTrackResponse>> {
                    // Chooses the API overload by whether a hint id was given. The shorter
                    // overload is used when hintId is null.
                    return if(hintId != null) {
                        api.getTrackHintId(apiKey,uid,worksheetId,partId,hintId ?: "")
                    } else {
                        api.getTrackHintId(apiKey,uid,worksheetId,partId,)
                    }
                }
            }.execute.hintTrackerId
        } catch(ex : Exception) {
            null
        }
    }

    /**
     * As with isEligibleVote, failures are not caught here.
     */
    override suspend fun isHintAvailable(worksheetId: String, subjectId: String): Boolean {
        return object: NetworkBounder<HintAvailableResponse>(apiPrinter) {
            override fun call(): Call<NetworkResponse<HintAvailableResponse>> {
                return api.getIsHintAvailable(apiKey,uid,worksheetId,subjectId)
            }
        }.execute.isAvailable
    }

    /**
     * Volatile, so a stop issued from another thread is seen by the read loop, which runs on the
     * IO dispatcher.
     */
    @Volatile
    private var _isHintStreaming = false
    /**
     * Only clears the flag. The loop sees it at its next check, so a readLine already blocking
     * still finishes first.
     */
    override fun stopStreamHint() {
        _isHintStreaming = false
    }


    override suspend fun streamHints(
        subjectId: String,
        skillLevel: Int?,
        question: QuestionEntity
    ) : Flow<Response<HintResponse>> {
        // The flow is cold: no request is made until it is collected. Each collection sets the
        // flag to true, so an earlier stop does not block a new stream.
        return flow {
            _isHintStreaming = true
            try {
                // levelId.toInt() throws NumberFormatException for a non-numeric levelId. Only
                // IOException is caught below, so that exception leaves the flow.
                val hintCallback = aiApi.streamHint(
                    bearerUid,
                    HintRequest.parse(levelId.toInt(),skillLevel ?: 1,subjectId,question)
                )
                // execute() blocks. flowOn(Dispatchers.IO) keeps it off the collector's thread.
                val response = hintCallback.execute()
                if (!response.isSuccessful) {
                    emit(Response.Error("Invalid response api"))
                } else {
                    val inputStream = response.body()?.byteStream()
                    // With a null body, the reader is null and readLine yields null, so the loop
                    // exits at once and nothing is emitted.
                    val reader = inputStream?.let { BufferedReader(InputStreamReader(it, Charsets.UTF_8), DEFAULT_BUFFER_SIZE) }
                    try {
                        // Keep polling the stream until the job is cancelled, streaming is stopped or the stream ends
                        while (currentCoroutineContext().isActive && _isHintStreaming) {
                            val line = reader?.readLine()
                            if(line == null) break
                            if(line != null) {
                                // Only server-sent "data:" lines are parsed. For "data: {...}",
                                // substring(5) drops the prefix and trim removes the space,
                                // leaving the JSON. Blank separator lines are skipped.
                                if(line.startsWith("data:")) {
                                    try {
                                        val hintCompletion = Gson().fromJson(
                                            line.substring(5).trim(),
                                            HintResponse::class.java
                                        )
                                        emit(Response.Success(hintCompletion))
                                    } catch(e : Exception) {
                                        // A line that fails to parse ends streaming without
                                        // emitting an error. The loop stops at its next flag
                                        // check.
                                        stopStreamHint()
                                        e.printStackTrace()
                                    }
                                }
                            }
                            // Waits 100 ms between lines. delay is also a cancellation point, so
                            // cancelling the collector ends the loop here.
                            delay(100)
                        }
                    } catch(ex: IOException) {
                        emit(Response.Error(ex.message ?: ""))
                        stopStreamHint()
                    } finally {
                        // Closing the reader also closes the body stream, whether the loop ended
                        // normally, by a stop or by an exception.
                        reader?.close()
                    }
                }
            } catch(ex: MalformedJsonException) {
                // MalformedJsonException is a subclass of IOException, so it must be caught before
                // the general handler. A missing message is reported as an empty string.
                emit(Response.Error(ex.message ?: ""))
                stopStreamHint()
            } catch(ex: IOException) {
                emit(Response.Error(ex.message ?: ""))
                stopStreamHint()
            }
        }.flowOn(Dispatchers.IO)
    }
}
