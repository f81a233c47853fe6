/*
 * Selects the given subject, then opens the badges screen with the given badge IDs only if that
 * subject has badges.
 */
package com.belritec.android.activity

import com.belritec.student.geniesmart.presentation.badges.BadgesActivity

internal suspend fun NewMainActivity.openBadgePage(subjectId: String, studentId: String, badgeIds: IntArray) {
    getAndSelectSubject(subjectId, studentId) { subject ->
        if (!subject.isHaveBadges) return@getAndSelectSubject
        BadgesActivity.instantiate(this@openBadgePage, badgeIds)
    }
}
