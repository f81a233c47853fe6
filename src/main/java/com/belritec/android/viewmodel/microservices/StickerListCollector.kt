/*
 * Turns each upstream list of GenieAskStickers into a ResponseStickerService and forwards it
 * downstream. Groups whose stickers are null or empty are dropped, and the rest become the
 * response's items.
 */
package com.belritec.android.viewmodel.microservices

import com.belritec.android.model.genieask.view.GenieAskStickers
import com.belritec.android.model.microservices.ResponseStickerService

import kotlinx.coroutines.flow.FlowCollector

class StickerListCollector<T>(private val collector: FlowCollector<ResponseStickerService>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only the ArrayList type is checked at runtime, so any other value throws
        // ClassCastException.
        val nonEmpty = (value as ArrayList<GenieAskStickers>).filter { it.stickers?.isNotEmpty() ?: false }
        val response = ResponseStickerService()
        response.items = ArrayList(nonEmpty)

        collector.emit(response)
    }

}
