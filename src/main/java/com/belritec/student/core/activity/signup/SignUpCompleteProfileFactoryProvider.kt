/*
 * Supplies the activity's default ViewModel factory, read fresh from the activity each time this
 * function object is invoked.
 */
package com.belritec.student.core.activity.signup

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SignUpCompleteProfileFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
