/*
 * Chat message type that adds marks, topic, content, question and answer text or image to
 * BaseChatMessage, all held as strings.
 */
package com.belritec.android.model.genieask.view

data class GenieSmartMessage(
        var maxMarks: String = "",
        var markAwarded: String = "",
        var topic: String = "",
        var content: String = "",
        var question: String = "",
        var answerText: String = "",
        var answerImage: String = ""
) : BaseChatMessage() {

}
