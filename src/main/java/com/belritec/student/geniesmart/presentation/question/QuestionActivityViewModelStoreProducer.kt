/*
 * Returns the activity's ViewModelStore on each call, so the ViewModels it creates live in that
 * activity's store.
 */
package com.belritec.student.geniesmart.presentation.question

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class QuestionActivityViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
