/*
 * Groups Kochava tracking entry points for login, logout, signup, worksheets, live lessons,
 * payment, unsubscribe, quiz answers and messages, with string constants for platform, role and
 * worksheet type names.
 */
package com.belritec.student.core.tracker

import android.content.Context

import com.belritec.student.core.util.AppUtil

// Kochava tracking is deactivated; the event methods below do nothing.
class KochavaTrackerUtil {

    /**
     * One AppUtil is created per tracker instance, when the tracker is constructed.
     */
    private val appUtil = AppUtil()

    companion object {
        private const val PLATFORM = "android"
        private const val ROLE_STUDENT = "Student"

        private const val WORKSHEET_TYPE_NORMAL = "Normal"
        private const val WORKSHEET_TYPE_GENIE = "Genie"
        private const val WORKSHEET_TYPE_MASTER = "Master"
        private const val WORKSHEET_TYPE_SEED = "Seed"
        private const val WORKSHEET_TYPE_CHALLENGE = "Challenge"
        private const val WORKSHEET_TYPE_REVISION = "Revision"
    }

    /**
     * Callers that omit userId and levelId get "-" and "-999"; context and kochavaGUIDKey must
     * always be passed.
     */
    fun setupKochavaTracker(
        context: Context, kochavaGUIDKey: String, userId: String = "-", levelId: String = "-999"
    ) {
    }

    fun sendEventLogin(
        levelId: String, registrationDate: String, studentId: String
    ) {
    }

    fun sendLogoutEvent() {
    }

    fun sendEventGenerateWs(
        context: Context, wsType: Int, wsSubject: String, levelId: String, studentId: String
    ) {
    }

    fun sendEventAttemptQuestion(
        context: Context, wsType: Int, wsSubject: String, levelId: String, studentId: String
    ) {
    }

    fun sendEventCompleteWs(wsType: Int, wsSubject: String, studentId: String) {
    }

    fun sendEventViewLiveLesson(studentId: String) {
    }


    fun sendEventPaymentCompleted(studentId: String) {
    }


    fun sendEventUnsubscribe(studentId: String) {
    }


    fun sendEventAnsweringQuiz(studentId: String) {
    }


    fun sendEventSignup(studentId: String) {
    }


    fun sendEventLiveLessonFiveMinutes(studentId: String) {
    }


    fun sendEventGASendMessage(channelId: String, msgType: Int, studentId: String) {
    }

    /**
     * Maps a numeric worksheet type to its name: 1 Normal, 2 Genie, 3 Revision, 4 Master, 5 Seed,
     * 6 Challenge. Any other value, such as 0 or 7, gives an empty string. Codes 3 and 4 do not
     * follow the order in which the constants are declared.
     */
    private fun getWorksheetTypeName(type: Int): String {
        return when (type) {
            1 -> WORKSHEET_TYPE_NORMAL
            2 -> WORKSHEET_TYPE_GENIE
            3 -> WORKSHEET_TYPE_REVISION
            4 -> WORKSHEET_TYPE_MASTER
            5 -> WORKSHEET_TYPE_SEED
            6 -> WORKSHEET_TYPE_CHALLENGE
            else -> {
                ""
            }
        }
    }

}
