/*
 * Auth service reply with the same shape as the general API response, adding nothing.
 */
package com.belritec.android.model.microservices

import com.belritec.student.core.retrofit.GeneralApiResponse

class AuthServiceResponse : GeneralApiResponse()
