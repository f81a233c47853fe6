/*
 * Selects the subject and shows it in the toolbar if it has GenieClass, then switches to the
 * lessons tab whether or not it has it.
 */
package com.belritec.android.activity

import com.belritec.student.core.R

internal suspend fun NewMainActivity.redirectToOnlineLesson(subjectId: String?, studentId: String?, onlineLessonId: String?, onlineLessonLevel: String?, isBypass: Boolean) {
    getAndSelectSubject(subjectId, studentId) { subject ->
        if (!subject.isHaveGenieClass) return@getAndSelectSubject
        binding.mainToolbar.setSelectedSubject(subject)
    }
    binding.mainBottomNavigation.setSelectedItemId(R.id.menu_lesson)

    // Null IDs and level become empty strings, and nothing is sent while the fragment is null.
    genieClassFragment?.directAccessToClass(studentId
        ?: "", subjectId ?: "", onlineLessonId ?: "", onlineLessonLevel ?: "", isBypass)
}
