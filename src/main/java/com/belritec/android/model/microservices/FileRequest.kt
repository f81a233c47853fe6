/*
 * Holds metadata for a file and its thumbnail as mutable fields; width and height default to null,
 * while the other fields default to empty or zero.
 */
package com.belritec.android.model.microservices

data class FileRequest(
    var id: String = "",
    var thumbnailId: String = "",
    var url: String = "",
    var thumbnail_url: String = "",
    var name: String = "",
    var mime_type: String = "",
    var size: Int = 0,
    var duration: Int = 0,
    var ext: String = "",
    var width: Int? = null,
    var height: Int? = null,
    var thumbnailSize: Int = 0,
    var thumbnailExt: String = "",
    var thumbnailMimeType: String = ""
)
