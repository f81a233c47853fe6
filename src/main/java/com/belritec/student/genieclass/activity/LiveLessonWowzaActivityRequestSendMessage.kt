/*
 * Forwards a message to send from the activity to its live lesson view model.
 */
package com.belritec.student.genieclass.activity

fun LiveLessonWowzaActivity.requestSendMessage(message: String) {
    liveLessonVM.requestSendMessage(message)
}
