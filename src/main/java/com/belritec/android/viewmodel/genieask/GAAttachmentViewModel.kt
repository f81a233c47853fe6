/*
 * Declares, without implementing, a paging contract for a channel's attachments. Only prepare is
 * given a channel id and an AttachmentType filter, the page-load methods take no arguments and
 * return nothing, and results, loading flags, errors and scroll targets all come back through
 * LiveData.
 */
package com.belritec.android.viewmodel.genieask

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.model.microservices.base.BaseAttachmentView

import java.util.ArrayList

abstract class GAAttachmentViewModel : ViewModel() {

    /**
     * Each singleton holds a fixed string key, and typeName is a var on a shared object, so
     * reassigning it changes the value for every user.
     */
    sealed class AttachmentType(var typeName: String) {

        object ALL : AttachmentType("ATTACHMENT_FILTER_TYPE_ALL")

        object MEDIA : AttachmentType("ATTACHMENT_FILTER_TYPE_MEDIA")

        object DOC : AttachmentType("ATTACHMENT_FILTER_TYPE_DOC")
    }

    /**
     * Three paging modes, declared separately from AttachmentType with no mapping between them.
     */
    enum class LoadMoreMode {
        LOAD_MEDIA, LOAD_DOCS, ALL
    }

    //Prepare data
    abstract fun prepare(channelId: String, attachmentType: AttachmentType)

    //Load next page
    abstract fun loadNextPageAttachment()

    //Load 1st page
    abstract fun loadFirstPageAttachment()

    //is Loading More page
    abstract fun isLoadingNextPage(): LiveData<Boolean>

    //is Loading 1st page
    abstract fun isLoadingFirstPage(): LiveData<Boolean>

    // attachments list
    abstract val attachmentsList: LiveData<ArrayList<BaseAttachmentView>>

    // error
    abstract val ldError: LiveData<Exception>

    // loading
    abstract val ldLoading: LiveData<Boolean>

    abstract val ldIsFetchData: LiveData<Boolean>

    // max pagination
    abstract val ldMaxPagination: LiveData<Boolean>

    abstract val ldCurrentChannel: LiveData<RoomModel>

    abstract val connectingSocket: LiveData<Boolean>

    abstract val liveDataChannelBeRemoved: LiveData<Boolean>

    // scroll to pos
    abstract val scrollToPos: LiveData<Int>

    // clear data
    abstract fun clear()

    abstract fun resetData()
}
