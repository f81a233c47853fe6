package com.belritec.android.activity

import kotlinx.coroutines.delay

internal suspend fun NewMainActivity.openGenieTab(subjectId: String, studentId: String) {
    getAndSelectSubject(subjectId, studentId) {
        if (!it.isHaveProgressMenu) return@getAndSelectSubject
    }
    // Waits 50 ms after subject selection before selecting progress.
    delay(50L)
    binding.mainBottomNavigation.selectProgress()
}
