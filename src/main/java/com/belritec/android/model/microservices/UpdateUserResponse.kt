/*
 * Top-level wrapper holding a type string and the nested update payload.
 */
package com.belritec.android.model.microservices

/**
 * Type defaults to an empty string but may still be null, so check for both.
 */
data class UpdateUserResponse(
    val type:String? = "",
    val data: UpdateUserData? = null,
)
