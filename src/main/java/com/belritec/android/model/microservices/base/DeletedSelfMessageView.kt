/*
 * Carries one message text as a BaseMessageView subtype, compared by value.
 */
package com.belritec.android.model.microservices.base

data class DeletedSelfMessageView(val message:String):BaseMessageView()
