/*
 * Returns the activity's default ViewModel factory on each call, reading it when invoked rather
 * than when constructed.
 */
package com.belritec.student.geniesmart.presentation.question

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class QuestionActivityViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
