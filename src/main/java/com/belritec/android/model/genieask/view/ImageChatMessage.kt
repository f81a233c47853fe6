/*
 * Chat message for an image, holding its URL and thumbnail strings plus an optional local Uri and
 * file details.
 */
package com.belritec.android.model.genieask.view

import android.net.Uri

data class ImageChatMessage(
    var imageUrl: String = "",
    var imgThumbnail: String = "",
    var uri: Uri? = null,
    var fileName: String? = null,
    var fileExtension: String? = null
) : BaseChatMessage() {
    /**
     * Returns the thumbnail whenever imageUrl is empty, so a thumbnail-only message still gets a
     * loadable URL.
     */
    fun getLoadedImageUrl(): String {
        return if (imageUrl.isEmpty()) imgThumbnail else imageUrl
    }
}
