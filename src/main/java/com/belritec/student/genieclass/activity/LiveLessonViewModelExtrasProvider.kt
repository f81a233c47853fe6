/*
 * Supplies ViewModel creation extras: the producer's result when a producer is given, otherwise
 * the activity's default extras.
 */
package com.belritec.student.genieclass.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class LiveLessonViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The lambda is built and called at once, so each invoke reads the extras again.
        return {
            extrasProducer?.invoke()
                ?: activity.defaultViewModelCreationExtras
        }()
    }
}
