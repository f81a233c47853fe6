/*
 * Adapts a collector of any values so it can receive sticker collection lists, forwarding each
 * list with every element mapped through toGenieAskStickers.
 */
package com.belritec.android.viewmodel.microservices

import com.belritec.android.model.microservices.StickerCollectionView
import kotlinx.coroutines.flow.FlowCollector

class StickersFlowCollector<T>(private val collector: FlowCollector<Any?>) :
    FlowCollector<List<StickerCollectionView>> {
    override suspend fun emit(value: List<StickerCollectionView>) {
        collector.emit(
            value.map { it.toGenieAskStickers() }
        )
    }
}
