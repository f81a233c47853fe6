package com.belritec.student.core.activity.signup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Delay 5s before completing the login on the main thread.
 */
internal suspend fun SignUpCompleteProfileActivity.loginAfterDelay(scope:CoroutineScope) {
    delay(5000)
    // launch returns at once, so this function ends before successLogin runs.
    scope.launch(Dispatchers.Main) {
        successLogin()
    }
}
