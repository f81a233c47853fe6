/*
 * Hands out the activity's ViewModel store whenever invoked, scoping any ViewModels resolved
 * through it to that activity.
 */
package com.belritec.student.core.activity.signup

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SignUpCompleteProfileStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
