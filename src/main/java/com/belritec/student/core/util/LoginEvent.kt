/*
 * Event object carrying the LoginData produced by a login.
 */
package com.belritec.student.core.util

import com.belritec.student.core.retrofit.model.login.LoginData

class LoginEvent(val loginData: LoginData)
