/*
 * Declares a gallery view model with three request methods, each keyed by a channel id, and
 * read-only LiveData streams that observers watch for errors, fetch state, the media list, loading
 * and a pagination limit.
 */
package com.belritec.android.viewmodel.genieask

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.belritec.android.model.microservices.base.BaseAttachmentView

abstract class GAGalleryViewModel : ViewModel() {
    abstract fun requestAllAttachments(channelId: String)

    abstract fun requestGetMediaFromAttachment(channelId: String)

    abstract fun requestGetMediaFromChat(channelId: String)
    abstract val ldError: LiveData<Exception>
    abstract val ldIsFetchData: LiveData<Boolean>
    abstract val ldMediaList: LiveData<ArrayList<BaseAttachmentView>>
    abstract val ldLoading: LiveData<Boolean>
    abstract val ldMaxPagination: LiveData<Boolean>
}
