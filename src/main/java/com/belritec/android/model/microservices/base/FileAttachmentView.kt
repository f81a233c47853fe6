/*
 * Pairs any payload with an optional, reassignable Uri that defaults to null.
 */
package com.belritec.android.model.microservices.base

import android.net.Uri

data class FileAttachmentView (val any:Any ,var uriOpenFile: Uri? = null ) : BaseAttachmentView()
