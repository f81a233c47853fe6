/*
 * Exposes an untyped source flow as a flow of sticker-group lists by collecting the source through
 * a StickerListMapCollector that wraps the downstream collector.
 */
package com.belritec.android.viewmodel.microservices

import com.belritec.android.model.genieask.view.GenieAskStickers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StickerListFlow(val source: Flow<Any>) : Flow<ArrayList<GenieAskStickers>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<GenieAskStickers>>) {
        // Each call to collect collects source again, and nothing runs before it is called.
        source.collect(
            StickerListMapCollector(collector)
        )
    }

}
