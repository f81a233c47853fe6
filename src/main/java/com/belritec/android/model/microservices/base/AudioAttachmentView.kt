/*
 * Audio attachment subtype whose data-class equality looks only at `any`.
 */
package com.belritec.android.model.microservices.base

data class AudioAttachmentView(val any: Any) : BaseAttachmentView()
