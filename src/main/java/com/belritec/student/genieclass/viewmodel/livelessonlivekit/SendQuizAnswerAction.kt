/*
 * Sends the chosen answer indices as one bar-joined string, for example [0, 2] as "0|2", through
 * Firebase when enabledFirebase is set and through LiveKit otherwise.
 */
package com.belritec.student.genieclass.viewmodel.livelessonlivekit

import java.util.ArrayList

class SendQuizAnswerAction(
    private val answer: ArrayList<Int>,
    private val viewModel: LiveLessonLiveKitViewModelImpl
) {
    suspend operator fun invoke() {
        val answerStr = answer.joinToString("|")
        if (viewModel.enabledFirebase) {
            viewModel.sendQuizAnswer(answerStr)
        } else {
            viewModel.sendQuizAnswerLiveKit(answerStr)
        }

    }
}
