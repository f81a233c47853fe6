/*
 * Mutable holder for a media file and its optional thumbnail, with sizes, dimensions, duration,
 * name, MIME types and extensions.
 */
package com.belritec.android.model.genieask

import java.io.File

/**
 * Every field has a default: fileType is "AUDIO", sizes, dimensions and duration are zero.
 */
class MediaItem(
  var index: Int = 0,
  var file:File? = null,
  var fileType: String = "AUDIO",
  var duration: Int = 0,
  var thumbnailFile: File? = null,
  var fileSize : Long = 0L,
  var thumbnailFileSize : Long = 0L,
  var width : Long = 0L,
  var height : Long = 0L,
  var name : String = "",
  var mimeType : String = "",
  var mimeTypeThumbnail : String = "",
  var extension : String = "",
  var thumbnailExtension: String = ""
)
