/*
 * Wraps a BaseAttachmentView-list collector so it can be handed AttachmentView lists, converting
 * each element first.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.microservices.AttachmentView
import com.belritec.android.model.microservices.base.BaseAttachmentView

import kotlinx.coroutines.flow.FlowCollector

class FlowAttachment4Collector(
    private val collector: FlowCollector<List<BaseAttachmentView>>
) : FlowCollector<List<AttachmentView>> {

    /**
     * Suspends until the downstream emit returns, so upstream backpressure is kept, and list order
     * is preserved.
     */
    override suspend fun emit(attachments: List<AttachmentView>) {
        collector.emit(
            attachments.map { BaseAttachmentView.instanceFromAttachmentView(it) }
        )
    }
}
