/*
 * Carries one message text as a BaseMessageView subtype, compared by value.
 */
package com.belritec.android.model.microservices.base

data class DeletedSomeoneMessageView(val message:String):BaseMessageView()
