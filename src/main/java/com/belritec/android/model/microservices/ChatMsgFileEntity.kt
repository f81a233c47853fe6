/*
 * Stores the metadata of one message attachment as a row of the message_file table, linked to its
 * message by msgId, and builds display strings from it.
 */
package com.belritec.android.model.microservices

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.belritec.android.util.TextUtil

@Entity(tableName = "message_file")
class ChatMsgFileEntity {

  @PrimaryKey(autoGenerate = true) var id: Long = 0
  @ColumnInfo(name = "msgId") var msgId: String = ""
  var url: String = ""
  var thumbnailUrl: String = ""
  var name: String = ""
  var mimetype: String = ""
  var ext: String = ""
  var size: Int = 0
  var duration: Float = 0.0F
  var height: Int = 0
  var width: Int = 0
  var thumbMimeType: String = ""
  var thumbExt: String = ""
  var thumbSize: Int = 0

  /**
   * If ext is empty, uses the text after the first slash of mimetype, so "image/png" gives "png".
   * A mimetype with no slash is returned whole, and an empty mimetype or one ending in a slash
   * gives "".
   */
  fun getRealExtension(): String {
    var ext = this.ext
    if (ext.isEmpty()) {
      val slashIndex = mimetype.indexOf("/")
      ext = if (slashIndex < mimetype.length - 1) {
        mimetype.substring(slashIndex + 1, mimetype.length)
      } else {
        ""
      }
    }
    return ext
  }

  /**
   * Strips dots from ext. If nothing is left, it uses the text after the first dot in name, so
   * "a.pdf" gives "pdf" and a name with no dot is used whole. The result is the converted size, a
   * bullet, then that extension.
   */
  fun getFormatString(): String {
    var ext = this.ext.replace(".", "")
    if (ext.isEmpty()) {
      val dotIndex = name.indexOf(".")
      ext = name.substring(dotIndex + 1, name.length)
    }

    return TextUtil.byteConverter(this.size.toLong()) + " • " + ext
  }
}
