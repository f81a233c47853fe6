/*
 * Pairs a channel's id with its type, both kept as strings.
 */
package com.belritec.android.model.response.api

data class StatusChannel(
    val channel_id: String,
    val channel_type: String
)
