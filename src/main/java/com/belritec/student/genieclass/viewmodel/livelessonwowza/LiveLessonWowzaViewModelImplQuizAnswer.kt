/*
 * Joins the chosen answer indexes with '|' before sending, e.g. [0, 2] becomes "0|2".
 */
package com.belritec.student.genieclass.viewmodel.livelessonwowza

internal suspend fun LiveLessonWowzaViewModelImpl.sendAnswer(answer: ArrayList<Int>) {
    val quizAnswer = answer.joinToString("|")
    sendQuizAnswer(quizAnswer)
}
