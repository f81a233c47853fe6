/*
 * Declares what a mock-exam screen observes: init takes the screen's arguments, then loading
 * state, worksheet, countdown text, availability and any error arrive as one StateContent through
 * liveContent.
 */
package com.belritec.student.geniesmart.presentation.mockexam

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity

abstract class MockExamViewModel : ViewModel() {
    data class StateContent(
            var isLoading: Boolean = true,
            var worksheet: WorksheetEntity? = null,
            var timeRemaining: String? = null,
            var canDo: Boolean = false,
            var exception: Exception? = null)

    abstract val liveContent: LiveData<StateContent?>

    abstract fun init(bundle: Bundle?)
}
