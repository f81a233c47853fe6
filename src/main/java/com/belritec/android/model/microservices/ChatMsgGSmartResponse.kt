/*
 * Wraps a list of GSSmartResponse items held under a data field.
 */
package com.belritec.android.model.microservices

data class ChatMsgGSmartResponse (
        val data : ArrayList<GSSmartResponse>
)
