/*
 * Returns the activity's default ViewModel factory on every call, for use wherever a lazy factory
 * supplier is expected.
 */
package com.belritec.student.core.activity.signup

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SignUpCompleteProfileFactoryFallback(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
