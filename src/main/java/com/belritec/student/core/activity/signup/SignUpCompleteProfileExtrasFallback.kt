/*
 * Lazily supplies ViewModel creation extras: the given producer's result if one was passed,
 * otherwise the activity's defaults.
 */
package com.belritec.student.core.activity.signup

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SignUpCompleteProfileExtrasFallback(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Only a null producer reaches the fallback, since the producer's result type is non-null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
