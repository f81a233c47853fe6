/*
 * Yields ViewModel creation extras on demand, using the optional producer when present and the
 * activity's default extras otherwise.
 */
package com.belritec.student.core.activity.signup

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SignUpCompleteProfileExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity defaults are used only when no producer was supplied.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
