/*
 * Parses a pusher event's JSON data as PrePostQuizInfo and sets config.hasPostQuiz to whether its
 * status equals the ordinal of OL_QUIZ_POST_ACTIVE.
 */
package com.belritec.student.genieclass.viewmodel.livelessonwowza

import com.belritec.student.genieclass.retrofit.model.QuizStatus
import com.belritec.student.genieclass.retrofit.model.prepostquiz.PrePostQuizInfo
import com.google.gson.Gson
import com.pusher.client.channel.PusherEvent
import timber.log.Timber

internal suspend fun LiveLessonWowzaViewModelImpl.applyPostQuizStatus(event: PusherEvent?) {
    try {
        val gson = Gson()
        // A null event gives a null string, and Gson returns null for it.
        val data = gson.fromJson(event?.data, PrePostQuizInfo::class.java)
        // Missing data returns early and leaves config unchanged.
        data
            ?: return
        config = config.copy(hasPostQuiz = data.status == QuizStatus.OL_QUIZ_POST_ACTIVE.ordinal)
    } catch (e: Exception) {
        Timber.d("")
    }
}
