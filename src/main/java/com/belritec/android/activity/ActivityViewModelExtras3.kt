/*
 * Lazily supplies creation extras for building the activity's view models.
 */
package com.belritec.android.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtras3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A producer's result can't be null, so the activity defaults apply only when no producer
        // was given.
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
