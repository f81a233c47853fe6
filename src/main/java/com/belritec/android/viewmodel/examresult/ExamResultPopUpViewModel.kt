/*
 * Defines a pop-up ViewModel contract: a do-not-show-again request plus LiveData reporting when
 * it's done.
 */
package com.belritec.android.viewmodel.examresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class ExamResultPopUpViewModel : ViewModel() {

    abstract fun requestDoNotShowPopUpAgain(subjectId: String, examDateId: String)
    abstract val isRequestDone: LiveData<Boolean>
}
