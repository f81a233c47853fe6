/*
 * Maps a flow of AttachmentView lists to BaseAttachmentView lists, routing each collection through
 * FlowGalleryAttachmentCollector. The upstream flow is collected afresh every time.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.microservices.AttachmentView
import com.belritec.android.model.microservices.base.BaseAttachmentView

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowGalleryAttachmentMap(
    private val flow: Flow<List<AttachmentView>>
) : Flow<List<BaseAttachmentView>> {

    override suspend fun collect(collector: FlowCollector<List<BaseAttachmentView>>) {
        flow.collect(FlowGalleryAttachmentCollector(collector))
    }
}
