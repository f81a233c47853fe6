/*
 * Groups a subject id with an optional user and an optional channel list.
 */
package com.belritec.android.model.microservices

/**
 * User and channels default to null, so readers must check both before use.
 */
data class UpdateUserData(val subject_id:String = "",
                          val user: UpdateUser? = null,
                          val channels: ArrayList<UpdateUserChannel>? = null)
