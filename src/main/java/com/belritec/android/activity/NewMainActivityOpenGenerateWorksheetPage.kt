package com.belritec.android.activity

import android.content.Intent
import com.belritec.student.core.R
import com.belritec.student.geniesmart.presentation.generate.SelectWorksheetTypeActivity

internal suspend fun NewMainActivity.openGenerateWorksheetPage(subjectId: String, studentId: String) {
    // Stays false if the subject isn't found or lacks GenieSmart, so the worksheet screen opens
    // only for a subject that can generate worksheets.
    var isEnabledMenuItem = false
    getAndSelectSubject(subjectId, studentId) {
        if (!it.isHaveGenieSmart) return@getAndSelectSubject
        isEnabledMenuItem = it.isCanGenerateWorksheet
    }

    if (isEnabledMenuItem) {
        startActivity(Intent(this, SelectWorksheetTypeActivity::class.java))
    }

    // Selects the worksheet tab whether or not the screen was started.
    binding.mainBottomNavigation.setSelectedItemId(R.id.menu_worksheet)
}
