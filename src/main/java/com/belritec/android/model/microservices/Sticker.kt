/*
 * Pairs a sticker code with the collection it belongs to.
 */
package com.belritec.android.model.microservices

data class Sticker(
        val sticker_code: String = "",
        val collection_id: String = ""
)
