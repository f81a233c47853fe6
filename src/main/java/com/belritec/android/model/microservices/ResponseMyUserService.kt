/*
 * Gson model wrapping one optional user from a user response.
 */
package com.belritec.android.model.microservices

import com.google.gson.annotations.SerializedName

data class ResponseMyUserService(

    @SerializedName("user")
    var user : User? = null
){
}
