/*
 * Text chat message whose three lesson fields stay null unless set, so plain text needs only
 * content; isDefaultChat starts false.
 */
package com.belritec.android.model.genieask.view

data class TextChatMessage(
    var content: String = "",
    var online_lesson_id: String? = null,    //当该消息带课程信息时
    var level: String? = null,              //当该消息带课程信息时
    var lesson_name: String? = null,         //当该消息带课程信息时
    var isDefaultChat: Boolean = false
) : BaseChatMessage() {
}
