package com.belritec.android.activity

import kotlinx.coroutines.delay

internal suspend fun NewMainActivity.openGenieTab(subjectId: String, studentId: String) {
    // Stays true if the subject isn't found, so progress is still selected then.
    var isHaveProgressMenu = true
    getAndSelectSubject(subjectId, studentId) {
        isHaveProgressMenu = it.isHaveProgressMenu
    }
    if (!isHaveProgressMenu) return
    // Waits 50 ms after subject selection before selecting progress.
    delay(50L)
    binding.mainBottomNavigation.selectProgress()
}
