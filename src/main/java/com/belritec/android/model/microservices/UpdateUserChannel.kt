/*
 * Channel entry with an id and a type, both defaulting to empty strings.
 */
package com.belritec.android.model.microservices

data class UpdateUserChannel(val id:String =  "",
                             val type:String = "")
