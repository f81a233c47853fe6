/*
 * Returns the activity's ViewModel store on each call, so ViewModels built through it share the
 * activity's lifetime.
 */
package com.belritec.student.core.activity.signup

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SignUpCompleteProfileStoreFallback(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
