/*
 * Adds file fields such as URL, size, title and an optional local Uri; as a data class, only these
 * fields take part in equals and hashCode.
 */
package com.belritec.android.model.genieask.view

import android.net.Uri

data class FileChatMessage(
        var fileUrl: String = "",
        var fileThumbnail: String = "",
        var fileSize: String = "",
        var fileFormat: String = "",
        var fileExtension: String = "",
        var fileTitle: String = "",
        var uri: Uri? = null
): BaseChatMessage()
