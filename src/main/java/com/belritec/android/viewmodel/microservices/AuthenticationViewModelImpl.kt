/*
 * Implements the authentication contract by hashing the password with MD5 and sending it, with the
 * user name, to the repository's microservice login. login runs in viewModelScope. It raises the
 * logging-in flag and awaits the response. It then sets success and the error text from whether
 * the session token is empty, and clears the flag last.
 */
package com.belritec.android.viewmodel.microservices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.repository.genieask.GenieAskRepository
import com.belritec.student.core.R
import java.math.BigInteger
import java.security.MessageDigest
import kotlinx.coroutines.launch
import timber.log.Timber

class AuthenticationViewModelImpl(val app: BelritecApplication, val repo: GenieAskRepository) : AuthenticationViewModel() {
    override val tokenExpiredAt: Long = 0

    private val mShouldLogOut = MutableLiveData(false)
    private val mIsSuccessLogIn = MutableLiveData(false)
    private val mIsLoggingIn = MutableLiveData(false)
    private val mError = MutableLiveData("")

    override val shouldLogOut: LiveData<Boolean> = mShouldLogOut
    override val error: LiveData<String> = mError
    override val isSuccessLogIn: LiveData<Boolean> = mIsSuccessLogIn
    override val isLoggingIn: LiveData<Boolean> = mIsLoggingIn

    override fun login(userName: String, password: String) {
        viewModelScope.launch {
            mIsLoggingIn.value = true
            val md = MessageDigest.getInstance("MD5")
            val digest = md.digest(password.toByteArray())
            val md5Hash =
                BigInteger(1, digest).toString(16).padStart(32, '0')
            Timber.d("login")
            val requestBodyAuthService = KotlinUserPreferencesManager.getRequestBodyAuthService(app, userName, md5Hash)
            val response = repo.loginMicroServices(requestBodyAuthService)
            // A failed login comes back with an empty session token.
            mIsSuccessLogIn.value = response.session_token.isNotEmpty()
            // An empty string clears any previous error on success.
            mError.value = if (response.session_token.isNotEmpty()) "" else app.getString(R.string.core_error_general)
            mIsLoggingIn.value = false
        }
    }

    override fun refreshToken() {
        viewModelScope.launch {

        }
    }
}
