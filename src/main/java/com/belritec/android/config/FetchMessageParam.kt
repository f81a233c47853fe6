/*
 * Holds the paging parameters for a message fetch, which Gson writes under snake_case keys. By
 * default it asks for 20 messages going DOWN, with an empty room and cursor.
 */
package com.belritec.android.config

import com.google.gson.annotations.SerializedName

data class FetchMessageParam(
    @SerializedName("room_id")var roomId: String = "",
    @SerializedName("direction")var direction: String = "DOWN",
    @SerializedName("limit")var limit: Int = 20,
    @SerializedName("cursor")var cursor: String = ""
)
