/*
 * Event-reporting entry points for analytics. The companion holds static send methods that Java
 * can call directly. The instance methods forward to them, turning integer codes into fixed
 * English labels first. Any code that does not match a label becomes an empty string and is still
 * passed on.
 */
package com.belritec.android.util

import android.content.Context

class KochavaUtils {

    /**
     * Event hooks; the send methods are currently no-ops.
     */
    companion object {
        private const val PLATFORM = "android"
        private const val WORKSHEET_TYPE_NORMAL = "Normal"
        private const val WORKSHEET_TYPE_GENIE = "Genie"
        private const val WORKSHEET_TYPE_MASTER = "Master"
        private const val WORKSHEET_TYPE_SEED = "Seed"
        private const val WORKSHEET_TYPE_CHALLENGE = "Challenge"
        private const val WORKSHEET_TYPE_REVISION = "Revision"
        private const val ROLE_STUDENT = "Student"


        /**
         * Maps 1 Normal, 2 Genie, 3 Revision, 4 Master, 5 Seed, 6 Challenge. This order differs
         * from the order the constants are declared in, and any other value returns "".
         */
        private fun getWorksheetTypeName(type: Int): String {
            var typeName: String = ""
            if (type == 1)
                typeName = WORKSHEET_TYPE_NORMAL
            else if (type == 2)
                typeName = WORKSHEET_TYPE_GENIE
            else if (type == 3)
                typeName = WORKSHEET_TYPE_REVISION
            else if (type == 4)
                typeName = WORKSHEET_TYPE_MASTER
            else if (type == 5)
                typeName = WORKSHEET_TYPE_SEED
            else if (type == 6)
                typeName = WORKSHEET_TYPE_CHALLENGE
            return typeName
        }

        @JvmStatic
        fun sendLogoutEvent(context: Context) {
        }

        @JvmStatic
        fun sendEventLogin(
            context: Context,
            levelId: String,
            registrationDate: String,
            studentId: String
        ) {
        }

        @JvmStatic
        fun sendEventAttemptQuestion(
            context: Context,
            wsType: Int,
            wsSubject: String,
            levelId: String,
            studentId: String
        ) {
        }

        @JvmStatic
        fun sendEventSignup(studentId: String) {

        }

        @JvmStatic
        fun sendEventViewLiveLesson(studentId: String) {

        }

        @JvmStatic
        fun sendEventPaymentCompleted(studentId: String) {

        }

        @JvmStatic
        fun sendEventAnsweringQuiz(studentId: String) {

        }

        @JvmStatic
        fun sendEventLiveLessonFiveMinutes(studentId: String) {

        }

        @JvmStatic
        fun sendEventCompleteWs(wsType: Int, wsSubject: String, studentId: String) {
        }

        @JvmStatic
        fun sendEventGenerateWs(
            context: Context,
            wsType: Int,
            wsSubject: String,
            levelId: String,
            studentId: String
        ) {

        }

        @JvmStatic
        fun sendEventGASendMessage(channelId: String, msgType: String, studentId: String) {
        }

        @JvmStatic
        fun sendEventUnsubscribe(studentId: String) {

        }
    }

    /**
     * Unlike the companion methods, this one needs a KochavaUtils instance and has an empty body.
     */
    fun sendEventOTP() {

    }

    /**
     * Forwards studentId unchanged to the static signup event.
     */
    fun reqSendEventSignUp(studentId: String) {
        sendEventSignup(studentId)
    }

    fun reqSendEventPaymentCompleted(studentId: String) {
        sendEventPaymentCompleted(studentId)
    }

    /**
     * Maps 1 Text, 2 Image, 3 File, 4 Sticker. Any other code, for example 5, leaves the label as
     * "" and the event is still sent.
     */
    fun reqSendEventGASendMessage(channelId: String, msgType: Int, studentId: String) {
        var msgTypeString: String = ""
        if (msgType == 1) msgTypeString = "Text"
        else if (msgType == 2) msgTypeString = "Image"
        else if (msgType == 3) msgTypeString = "File"
        else if (msgType == 4) msgTypeString = "Sticker"

        sendEventGASendMessage(channelId, msgTypeString, studentId)
    }

}
