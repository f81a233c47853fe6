/*
 * Holds a user's id, online flag and the channel ids for that user.
 */
package com.belritec.android.model.response.api

import java.util.ArrayList

data class SystemStatusResponse(
    val user_id: String,
    val channel_ids: ArrayList<String>,
    val is_online: Boolean
)
