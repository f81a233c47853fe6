/*
 * Type, name and url of a file attached to message content; toString prints all three.
 */
package com.belritec.android.model.response.api

data class MessageFileContentModel(
    var type: String = "",
    var name: String = "",
    var url: String = ""
) {

    override fun toString(): String {
        return "MessageFileContentModel(type=$type, name=$name, url=$url)"
    }
}
