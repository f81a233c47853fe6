package com.belritec.android.viewmodel.microservices

import com.belritec.android.model.genieask.view.GenieAskStickers
import kotlinx.coroutines.flow.FlowCollector

class StickerListMapCollector<T>(private val collector: FlowCollector<ArrayList<GenieAskStickers>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each source value is a list of sticker groups, forwarded as an ArrayList.
        @Suppress("UNCHECKED_CAST")
        collector.emit(ArrayList(value as List<GenieAskStickers>))
    }
}
