/*
 * Supplies CreationExtras for ViewModel creation. It uses the given producer's result when the
 * producer exists and returns non-null, and otherwise the activity's defaults.
 */
package com.belritec.student.geniesmart.presentation.question

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class QuestionActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
