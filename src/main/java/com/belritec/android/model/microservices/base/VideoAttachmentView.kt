/*
 * Wraps a payload of any type, held as Any, in a BaseAttachmentView subtype.
 */
package com.belritec.android.model.microservices.base

data class VideoAttachmentView(val any: Any) : BaseAttachmentView()
