/*
 * Holds one member's display name, teacher flag and profile picture.
 */
package com.belritec.android.model.genieask.view

class GenieAskMember {
    var name: String = ""
    var isTeacher: Boolean = false
    var profilePicture: String = ""
}
