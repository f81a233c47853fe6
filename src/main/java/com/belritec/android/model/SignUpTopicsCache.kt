/*
 * Serializable holder for sign-up topic responses keyed by string; the map itself may be null.
 */
package com.belritec.android.model

import com.belritec.android.model.response.api.SignUpTopicsResponse

import java.io.Serializable

class SignUpTopicsCache(var data: Map<String, SignUpTopicsResponse>? = null): Serializable
