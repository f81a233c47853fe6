/*
 * Wraps a date-time text as a BaseMessageView subtype with value equality.
 */
package com.belritec.android.model.microservices.base

data class DateIndicatorMessageView (val dateTime:String) : BaseMessageView()
