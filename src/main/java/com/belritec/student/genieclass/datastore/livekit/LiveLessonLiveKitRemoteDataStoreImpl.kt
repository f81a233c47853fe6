/*
 * Implements the LiveKit remote store by wrapping each StreamAPI request in an anonymous
 * NetworkHandler, whose call() builds the Retrofit Call and whose execute result is then read for
 * the needed field. Reads go through safe calls, so a response without a stream part yields null
 * metadata. Token and stats requests identify the caller with the student user type, and a quiz
 * answer is turned into a JSON string before being sent as a LiveKit event.
 */
package com.belritec.student.genieclass.datastore.livekit

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.genieclass.retrofit.api.StreamAPI
import com.belritec.student.genieclass.retrofit.model.livelesson.FetchMetaDataResponse
import com.belritec.student.genieclass.retrofit.model.livelesson.LiveLessonTokenResponse
import com.belritec.student.genieclass.retrofit.model.livelesson.StreamMetaData
import com.belritec.student.genieclass.utils.NetworkHandler
import retrofit2.Call
import org.json.JSONObject

class LiveLessonLiveKitRemoteDataStoreImpl(
    private val streamApi: StreamAPI
): LiveLessonLiveKitRemoteDataStore {

    /**
     * Fixed strings sent to the API: the event name for quiz answers, the user type sent with
     * token and stats requests, and the two stats directions.
     */
    companion object {
        private const val ANSWER_QUIZ_EVENT = "quiz-result"
        private const val USER_TYPE_STUDENT_LOGIN = "1"
        private const val REMOTE_RTC_STATS = "SUBSCRIBE"
        private const val LOCAL_RTC_STATS = "PUBLISH"
    }

    override suspend fun getLatestLiveLessonMetaData(onlineLessonID: String): StreamMetaData? {
        return object : NetworkHandler<FetchMetaDataResponse>() {
            override fun call(): Call<FetchMetaDataResponse> =
                streamApi.getLatestLiveLessonMetaData(onlineLessonID)
        }.execute.streamResponse?.stream
    }

    override suspend fun getLiveLessonToken(
        roomId: String,
        duration: Int,
        userName: String,
        isSmallClass: Boolean,
        admitted: Boolean
    ): String? {
        // Arguments follow the API's own order, which differs from this method's: the user type is
        // inserted after roomId and duration comes after userName.
        return object : NetworkHandler<LiveLessonTokenResponse>() {
            override fun call(): Call<LiveLessonTokenResponse> =
                streamApi.getLiveLessonToken(
                    roomId,
                    USER_TYPE_STUDENT_LOGIN,
                    userName,
                    duration,
                    isSmallClass,
                    admitted
                )
        }.execute.token
    }

    override suspend fun logRTCStats(
        onlineLessonId: Int,
        roomId: String,
        videoStats: String,
        audioStats: String,
        isRemoteRtc: Boolean
    ) {
        // Nothing is read from the response, so the stats are sent fire-and-forget from the
        // caller's point of view.
        object : NetworkHandler<GeneralApiResponse>() {
            override fun call(): Call<GeneralApiResponse> =
                streamApi.logRTCStats(
                    onlineLessonId,
                    USER_TYPE_STUDENT_LOGIN,
                    roomId,
                    videoStats,
                    audioStats,
                    if (isRemoteRtc) {
                        REMOTE_RTC_STATS
                    } else {
                        LOCAL_RTC_STATS
                    }
                )
        }.execute
    }

    override suspend fun triggerLiveKitEventToUpdateUserAnswerQuiz(
        onlineLessonID: String,
        meetingRoomId: String,
        questionID: String,
        answer: String
    ) {
        object : NetworkHandler<GeneralApiResponse>() {
            /**
             * Both IDs are parsed from strings here, so a non-numeric or out-of-range value throws
             * NumberFormatException inside call(). With questionID "7" and answer "B" the metadata
             * sent is {"answer": "B","question_id": "7"}.
             */
            override fun call(): Call<GeneralApiResponse> =
                streamApi.triggerLiveKitEvent(
                    onlineLessonID.toInt(),
                    meetingRoomId.toLong(),
                    ANSWER_QUIZ_EVENT,
                    createAnswerQuizMetadata(questionID, answer)
                )
        }.execute
    }

    // Values are JSON-quoted so that quotes or backslashes in them keep the metadata valid
    private fun createAnswerQuizMetadata(quizId: String, quizResult: String) =
        """{"answer": ${JSONObject.quote(quizResult)},"question_id": ${JSONObject.quote(quizId)}}"""

}
