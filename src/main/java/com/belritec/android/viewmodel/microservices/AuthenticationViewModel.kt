/*
 * Declares an authentication contract: callers invoke login or refreshToken and observe progress,
 * success, error and logout state through the exposed LiveData.
 */
package com.belritec.android.viewmodel.microservices

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class AuthenticationViewModel : ViewModel() {

    abstract val tokenExpiredAt: Long

    abstract val shouldLogOut: LiveData<Boolean>
    abstract val error: LiveData<String>
    abstract val isSuccessLogIn: LiveData<Boolean>
    abstract val isLoggingIn: LiveData<Boolean>

    abstract fun login(userName: String, password: String)
    abstract fun refreshToken()
}
