/*
 * Mutable holder for one chat member's identity, picture, channel and role flags, each defaulting
 * to zero, empty or false.
 */
package com.belritec.android.model.genieask.view

class GenieAskMemberView {
    var viewType = 0
    var memberId = ""
    var name = ""
    var profilePicture = ""
    var channelID = ""
    var houseExperiment = 0
    var allowAction = true //该成员是否允许交互
    var isYou = false // 是否为本人
    var isTeacher = false //是否为老师
    var isFormerTeacher = false //是否为已离任老师
}
