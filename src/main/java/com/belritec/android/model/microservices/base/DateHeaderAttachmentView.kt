/*
 * Holds a date text as a BaseAttachmentView subtype, compared by value.
 */
package com.belritec.android.model.microservices.base

data class DateHeaderAttachmentView (val dateString:String ) : BaseAttachmentView()
