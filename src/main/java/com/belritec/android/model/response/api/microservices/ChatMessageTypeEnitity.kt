/*
 * Plain holder for one chat message's content: a type string plus text, sticker code, file list
 * and worksheet fields.
 */
package com.belritec.android.model.response.api.microservices

import com.belritec.android.model.response.api.MessageFileContentModel

class ChatMessageTypeEnitity{
    var type : String = ""
    var text : String = ""
    var sticker_code : String = ""
    var files : ArrayList<MessageFileContentModel>? = null
    var worksheet : String = ""
}
