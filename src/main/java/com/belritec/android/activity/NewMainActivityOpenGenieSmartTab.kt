package com.belritec.android.activity

internal suspend fun NewMainActivity.openGenieSmartTab(subjectId: String, studentId: String) {
    // Stays true if the subject isn't found, so the tab still switches then.
    var isHaveGenieSmart = true
    getAndSelectSubject(subjectId, studentId) { subject ->
        isHaveGenieSmart = subject.isHaveGenieSmart
    }
    // Runs after subject selection returns, then switches to GenieSmart if the subject has it.
    if (!isHaveGenieSmart) return
    binding.mainBottomNavigation.selectGenieSmart()
}
