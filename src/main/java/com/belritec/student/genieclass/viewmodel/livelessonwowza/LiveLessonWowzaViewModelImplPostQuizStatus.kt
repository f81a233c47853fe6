package com.belritec.student.genieclass.viewmodel.livelessonwowza

import com.belritec.student.genieclass.retrofit.model.QuizStatus
import com.belritec.student.genieclass.retrofit.model.prepostquiz.PrePostQuizInfo
import com.google.gson.Gson
import j7.d_2
import timber.log.Timber

internal suspend fun LiveLessonWowzaViewModelImpl.applyPostQuizStatus(event: d_2?) {
    try {
        val gson = Gson()
        // A null event gives a null string, and Gson returns null for it. A non-String value
        // throws and is caught below.
        val data = gson.fromJson(event?.a?.get("data") as String?, PrePostQuizInfo::class.java)
        data
            ?: return
        // The flag is true only when status equals that enum's ordinal.
        config = config.copy(isPostQuizActive = data.status == QuizStatus.OL_QUIZ_POST_ACTIVE.ordinal)
    } catch (e: Exception) {
        Timber.d("")
    }
}
