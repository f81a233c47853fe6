/*
 * Fetches and sends in-class quiz data for an online lesson. It makes two blocking REST calls
 * through ApiInterfaceSync and keeps one live Firebase Realtime Database subscription. Both REST
 * methods map errors the same way: an I/O failure becomes NetworkErrorException, a body flagged
 * isError becomes ApiException, and any other failure becomes ProcessApiResponseException,
 * including a null body or a failed cast. listenQuizData keeps the active reference and listener
 * in fields, so the next call detaches the old subscription before attaching a new one. Every
 * result goes to onQuizDataListener.
 */
package com.belritec.android.datastore.onlineLesson

import com.belritec.android.api.ApiInterfaceSync
import com.belritec.android.model.genieclass.CheckDuplicateAnswerItem
import com.belritec.android.model.genieclass.CheckDuplicateAnswerResponse
import com.belritec.android.model.genieclass.InClassQuizZoom
import com.belritec.android.model.response.api.AnswerInClassQuiz
import com.belritec.android.model.response.api.AnswerInClassQuizResponse
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import java.io.IOException

class InClassQuizRemoteDataStoreImpl(
    private val api: ApiInterfaceSync,
    private val fDatabase: FirebaseDatabase,
    private val apiKey : String,
    private val uid : String
) : InClassQuizRemoteDataStore {

    /**
     * Receives quiz snapshots, timer values and errors from listenQuizData; while it is null,
     * those events are dropped.
     */
    override var onQuizDataListener: InClassQuizRemoteDataStore.OnQuizDataListener? = null

    /**
     * Holds the node that quizEventListener is attached to, so the pair can be detached together
     * on the next subscription.
     */
    private var quizReference: DatabaseReference? = null
    private var quizEventListener: ValueEventListener? = null

    override suspend fun checkDuplicateAnswerQuiz(onlineLessonId: String, questionId : String): CheckDuplicateAnswerItem {
        return try {
            val response = api.checkDuplicateAnswerQuiz(apiKey,uid,onlineLessonId,questionId).execute()
            // A null body throws at `!!` and a body of another type fails the cast; the generic
            // handler below wraps both as ProcessApiResponseException.
            val result = response.body()!! as CheckDuplicateAnswerResponse
            return if (result.isError) throw ApiException(response,result)
            else result.data
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        } catch (e: ApiException) {
            // Rethrown unchanged so the catch-all Exception clause below does not wrap it a second
            // time.
            throw e
        } catch (e: Exception) {
            throw ProcessApiResponseException(e)
        }
    }

    override fun listenQuizData(onlineLessonId: String) {
        val firebaseDatabase = fDatabase.getReference("online-lesson")
        val reference = firebaseDatabase.child(onlineLessonId).child("info").child("ask-question")
        // Detaches the previous subscription first, so that two lessons' listeners never both feed
        // onQuizDataListener.
        quizEventListener?.let { quizReference?.removeEventListener(it) }
        quizReference = reference
        // addValueEventListener returns the same listener it was given, so storing that return
        // value is enough to remove the listener later.
        quizEventListener = reference.addValueEventListener(object : ValueEventListener {
            override fun onCancelled(error: DatabaseError) {
                onQuizDataListener?.onErrorListener(error.toException())
            }

            override fun onDataChange(snapshot: DataSnapshot) {
                try {
                    // A missing or empty node deserializes to null and is replaced by a default
                    // InClassQuizZoom, so the listener still gets an update.
                    val value = snapshot.getValue(object  : GenericTypeIndicator<InClassQuizZoom?>() {}) ?: InClassQuizZoom()
                    onQuizDataListener?.onQuizDataChange(value)

                    /*stop counting if timer reach zero*/
                    if(value.remainingTime == 0) return

                    onQuizDataListener?.onQuizTimerChange(value.remainingTime)
                }catch (e:Exception){
                    // Deserialization or callback failures are reported through onErrorListener
                    // rather than escaping the Firebase callback.
                    onQuizDataListener?.onErrorListener(e)
                }
            }
        })
    }

    override suspend fun sendQuizAnswer(
        onlineLessonID: String,
        questionID: String,
        answer: String,
        timeSpent: Int
    ): AnswerInClassQuiz {
        return try {
            val response = api.answerInClassQuiz(apiKey,uid,onlineLessonID,questionID,answer,timeSpent).execute()
            val result = response.body()!! as AnswerInClassQuizResponse
            return if (result.isError) throw ApiException(response,result)
            else result.data!!
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        } catch (e: ApiException) {
            throw e
        } catch (e: Exception) {
            throw ProcessApiResponseException(e)
        }
    }
}
