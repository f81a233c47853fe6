/*
 * Sends the chosen quiz options and the elapsed seconds to the repository, then stores the reply
 * in the quiz state. The options are joined with pipes, so [0, 2] becomes "0|2".
 */
package com.belritec.student.genieclass.viewmodel.smalllivelesson

import java.util.ArrayList

internal suspend fun SmallLiveLessonLiveKitViewModelImpl.sendQuizAnswerImpl(answer: ArrayList<Int>) {
    val answerStrings = answer.joinToString("|")
    val qId = _inClassQuizState.value?.quizData?.questionId ?: ""
    val remainingTimeInMs = _inClassQuizState.value?.remainingTime?.toInt() ?: 0
    val pastTimeInQuiz =
        ((_inClassQuizState.value?.quizData?.duration
            ?: 0) * 1000 - remainingTimeInMs) / 1000
    val result = inClassQuizRepo.sendQuizAnswerLiveKit(
        config.onlineLessonID,
        config.meetingId,
        qId,
        answerStrings,
        pastTimeInQuiz
    )
    // Keeps the remaining time, stores the result and passes null for the first and fourth copy
    // arguments. A null state stays null.
    _inClassQuizState.value = _inClassQuizState.value?.let { it.copy(null, it.remainingTime, result, null) }
}
