package com.belritec.android.activity

internal suspend fun NewMainActivity.openGenieSmartTab(subjectId: String, studentId: String) {
    getAndSelectSubject(subjectId, studentId) { subject ->
        if (!subject.isHaveGenieSmart) return@getAndSelectSubject
    }
    // Runs after subject selection returns, then switches to GenieSmart.
    binding.mainBottomNavigation.selectGenieSmart()
}
