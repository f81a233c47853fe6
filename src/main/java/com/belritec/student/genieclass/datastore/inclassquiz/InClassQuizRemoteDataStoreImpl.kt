/*
 * Connects the in-class quiz to two backends: Retrofit REST calls to check and submit answers, and
 * Realtime Database listeners for the live quiz node and this member's answered flag. REST calls
 * run synchronously and turn failures into the project's exception types. Realtime events all go
 * to the single onQuizDataListener, so it should be set before listening starts.
 * updateInClassQuizHasAnswered writes the flag that quizHasAnsweredListener watches, closing the
 * loop after an answer is sent.
 */
package com.belritec.student.genieclass.datastore.inclassquiz

import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.genieclass.retrofit.api.GenieClassAPI
import com.belritec.student.genieclass.retrofit.model.inclassquiz.AnswerInClassQuiz
import com.belritec.student.genieclass.retrofit.model.inclassquiz.CheckDuplicateAnswerItem
import com.belritec.student.genieclass.ui.model.inclassquiz.InClassQuiz
import com.google.android.gms.tasks.Tasks
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import java.io.IOException

/**
 * Credentials are fixed at construction: apiKey and uid go with every REST call, and userId picks
 * the member node in the database.
 */
class InClassQuizRemoteDataStoreImpl(
    private val api: GenieClassAPI,
    private val fDatabase: FirebaseDatabase,
    private val apiKey: String,
    private val uid: String,
    private val userId: String
) : InClassQuizRemoteDataStore {

    /**
     * Single receiver for every realtime callback; while it is null, events and errors are
     * dropped.
     */
    override var onQuizDataListener: InClassQuizRemoteDataStore.OnQuizDataListener? = null

    /**
     * Kept as a pair so the next listenQuizData call can detach the previous listener from the
     * node it was attached to.
     */
    private var quizReference: DatabaseReference? = null
    private var quizEventListener: ValueEventListener? = null

    override suspend fun checkDuplicateAnswerQuiz(
        onlineLessonId: String,
        questionId: String
    ): CheckDuplicateAnswerItem? {
        try {
            val call = api.checkDuplicateAnswerQuiz(
                apiKey, uid, onlineLessonId, questionId
            )
            // A null body fails the !! and surfaces as ProcessApiResponseException through the
            // catch-all below.
            val response = call.execute().body()!!

            // A reply can parse successfully yet flag an error in its body; that case becomes
            // ApiExceptionGB carrying the request.
            if (response.isError) {
                throw ApiExceptionGB(call.request(), response)
            }
            return response.data
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        } catch (e: ApiExceptionGB) {
            throw e
        } catch (e: Exception) {
            throw ProcessApiResponseException(e)
        }
    }

    override fun listenQuizData(onlineLessonId: String) {
        val reference = fDatabase.getReference("online-lesson")
            .child(onlineLessonId)
            .child("info")
            .child("ask-question")
        // A listener from an earlier call is removed, so only one is attached.
        quizEventListener?.let { quizReference?.removeEventListener(it) }
        quizReference = reference
        quizEventListener = reference.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    try {
                        // An empty node yields null, which becomes a default InClassQuiz so the
                        // listener still gets an update.
                        val quizData = snapshot.getValue(object : GenericTypeIndicator<InClassQuiz>() {})
                            ?: InClassQuiz()

                        onQuizDataListener?.onQuizDataChange(quizData)
                        // Zero skips the timer callback: remainingTime 30 sends
                        // onQuizTimerChange(30), while 0 sends only the quiz data.
                        if (quizData.remainingTime != 0) {
                            onQuizDataListener?.onQuizTimerChange(quizData.remainingTime)
                        }
                    } catch (e: Exception) {
                        onQuizDataListener?.onErrorListener(e)
                    }
                }

                // A cancelled read, such as a denied permission, reaches the same error callback.
                override fun onCancelled(error: DatabaseError) {
                    onQuizDataListener?.onErrorListener(error.toException())
                }
            })
    }

    /**
     * Watches this member's answered-question node; removing the watch later needs the same lesson
     * id and the same listener instance.
     */
    override fun listenQuizHasAnsweredData(onlineLessonId: String) {
        fDatabase.getReference("online-lesson")
            .child(onlineLessonId)
            .child("members")
            .child(userId)
            .child("answered-question")
            .addValueEventListener(quizHasAnsweredListener)
    }

    override fun removeQuizHasAnsweredListener(onlineLessonId: String) {
        fDatabase.getReference("online-lesson")
            .child(onlineLessonId)
            .child("members")
            .child(userId)
            .child("answered-question")
            .removeEventListener(quizHasAnsweredListener)
    }

    /**
     * Any existing value at the node counts as answered; its content is never read.
     */
    override var quizHasAnsweredListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            try {
                if (snapshot.exists()) onQuizDataListener?.onQuestionHasAnswered()
            } catch (e: Exception) {
                onQuizDataListener?.onErrorListener(e)
            }
        }

        override fun onCancelled(error: DatabaseError) {
            onQuizDataListener?.onErrorListener(error.toException())
        }
    }

    override suspend fun sendQuizAnswer(
        onlineLessonID: String,
        questionID: String,
        answer: String,
        timeSpent: Int
    ): AnswerInClassQuiz? {
        try {
            val call = api.answerInClassQuiz(
                apiKey, uid, onlineLessonID, questionID, answer, timeSpent
            )
            val response = call.execute().body()!!

            if (response.isError) {
                throw ApiExceptionGB(call.request(), response)
            }
            // Unlike checkDuplicateAnswerQuiz, a missing data payload is an error here: the !!
            // throws and the catch-all wraps it as ProcessApiResponseException.
            return response.data!!
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        } catch (e: ApiExceptionGB) {
            throw e
        } catch (e: Exception) {
            throw ProcessApiResponseException(e)
        }
    }

    /**
     * Writes 1 to the node watched by listenQuizHasAnsweredData, so an attached listener then
     * fires onQuestionHasAnswered.
     */
    override suspend fun updateInClassQuizHasAnswered(onlineLessonId: String) {
        val quizHasAnswered = fDatabase.getReference("online-lesson/${onlineLessonId}/members/${userId}/answered-question")
            .setValue(1)
        // Tasks.await blocks the current thread until the write completes and throws if the task
        // fails, so callers see write errors.
        Tasks.await(quizHasAnswered)
    }
}
