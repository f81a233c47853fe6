/*
 * Logout response that adds nothing to the fields of GeneralApiResponse.
 */
package com.belritec.android.model.response.api

import com.belritec.student.core.retrofit.GeneralApiResponse

class LogoutResponse: GeneralApiResponse()
