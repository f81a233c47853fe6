/*
 * Firebase record grouping the users who reacted with one unicode value, stored under the userlist
 * key.
 */
package com.belritec.android.model.genieask

import com.google.firebase.database.PropertyName

class GenieAskActionReactionModelInfo {
    @get:PropertyName("unicode")
    @set:PropertyName("unicode")
    var unicode = ""

    @get:PropertyName("userlist")
    @set:PropertyName("userlist")
    var userList = ArrayList<GenieAskActionReactionUser>()
}
