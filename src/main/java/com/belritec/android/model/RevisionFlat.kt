/*
 * A mutable holder for revision counters, dates and part ids, which start at zero, false or empty
 * until they are assigned.
 */
package com.belritec.android.model

class RevisionFlat {
    var isSelected = false
    var mistake = 0
    var topicCount = 0
    var totalBubbles = 0
    var totalMarks = 0
    var totalQuestion = 0
    var revisionID = ""
    var expiredDate = ""
    var startDate = ""
    var wsName = ""
    var groupDate = ""
    var partIds = ArrayList<String>()

}
