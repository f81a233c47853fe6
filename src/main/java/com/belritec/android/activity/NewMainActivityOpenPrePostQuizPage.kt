/*
 * Selects the subject, switches to the lessons tab unless the subject lacks GenieClass, then hands
 * the quiz details to the lessons fragment.
 */
package com.belritec.android.activity

import com.belritec.student.core.R
import com.belritec.student.core.account.UserSession

internal suspend fun NewMainActivity.openPrePostQuizPage(subjectId: String, onlineLessonId: String?, onlineClassName: String?, levelId: String?, quizType: Int) {
    val studentId = UserSession(this).studentId
    // Stays true if the subject isn't found, so the lessons tab still opens then.
    var isHaveGenieClass = true
    getAndSelectSubject(subjectId, studentId) { subject ->
        isHaveGenieClass = subject.isHaveGenieClass
    }
    if (!isHaveGenieClass) return
    binding.mainBottomNavigation.setSelectedItemId(R.id.menu_lesson)

    // A missing class name is sent as an empty string, and the quiz type is shifted by two, so 0
    // becomes 2.
    genieClassFragment?.accessPrePostQuizFromNotification(
        subjectId, onlineLessonId, onlineClassName ?: "", levelId, quizType + 2
    )
}
