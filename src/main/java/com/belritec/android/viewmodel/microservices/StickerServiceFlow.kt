/*
 * Exposes an untyped source flow as ResponseStickerService values by passing every source item
 * through StickerListCollector, which filters and wraps each list.
 */
package com.belritec.android.viewmodel.microservices

import com.belritec.android.model.microservices.ResponseStickerService

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StickerServiceFlow(val source: Flow<Any>) :
    Flow<ResponseStickerService> {
    override suspend fun collect(collector: FlowCollector<ResponseStickerService>) {
        // Each call to collect collects source again, and a failed cast in the collector
        // propagates out of this call.
        source.collect(
            StickerListCollector(collector)
        )
    }

}
