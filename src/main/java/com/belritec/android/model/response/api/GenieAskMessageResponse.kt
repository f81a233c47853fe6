/*
 * Holds a list of GenieAskMessage items plus string fields such as room_id and cursor, all
 * defaulting to empty. With no SerializedName, JSON keys must match the property names exactly.
 */
package com.belritec.android.model.response.api

import com.belritec.android.model.genieask.GenieAskMessage

import java.util.ArrayList

class GenieAskMessageResponse {
    var messages: ArrayList<GenieAskMessage>? = null
    var room_id: String = ""
    var user_id: String = ""
    var total_unread: String = ""
    var direction: String = ""
    var limit: String = ""
    var cursor: String = ""
}
