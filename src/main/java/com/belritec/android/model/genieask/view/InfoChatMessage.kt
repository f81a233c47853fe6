/*
 * Chat message holding informational text, with a flag that marks it as a date entry; both fields
 * default to empty or false.
 */
package com.belritec.android.model.genieask.view

data class InfoChatMessage(
    var infoContent: String = "",
    var isDate: Boolean = false
) : BaseChatMessage() {
}
