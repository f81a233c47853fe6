/*
 * Holds the content of one chat message and turns its optional file into a list of zero or one
 * file entity tagged with the message id.
 */
package com.belritec.android.model.microservices

import java.util.ArrayList

class ChatMsgContent {

  var type: String = ""
  var text: String = ""
  var file: ChatMsgFile? = null
  var sticker: Sticker? = null
  var worksheet: ChatMsgWorksheet? = null
  var genie_smart_detail: ChatMsgGSmart? = null

  fun toFileEntities(msgId: String): ArrayList<ChatMsgFileEntity> {
    // The property is copied to a local value because Kotlin cannot smart-cast a mutable property
    // after a null check.
    val chatFile = file
    if (chatFile != null) {
      val list = ArrayList<ChatMsgFileEntity>()
      list.add(chatFile.toEntity(msgId))
      return list
    }

    return ArrayList()
  }
}
