/*
 * Focuses the tapped view, then opens the level dialog with fresh data from the ViewModel.
 */
package com.belritec.student.core.activity.signup

import android.view.View
import com.belritec.student.core.retrofit.model.AcademicLevelData

internal fun SignUpCompleteProfileActivity.showLevelDialog(view: View) {
        view.requestFocus()
        // A null level list is passed as an empty list.
        levelDialog.updateLevelList(signUpVM.selectedLevel.value, signUpVM.levelList.value ?: arrayListOf())
        levelDialog.show()
    }
