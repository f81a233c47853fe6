package com.belritec.android.viewmodel.genieask

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.model.microservices.base.BaseAttachmentView

import java.util.ArrayList

/**
 * Contract for an attachment list screen. State is exposed only as read-only LiveData, so
 * observers cannot push values back through these getters.
 */
abstract class GAAttachmentViewModel : ViewModel() {

    /**
     * Each subtype is a singleton and typeName is a var, so reassigning it changes the name every
     * holder of that object sees.
     */
    sealed class AttachmentType(var typeName: String) {

        object ALL : AttachmentType("ATTACHMENT_FILTER_TYPE_ALL")

        object MEDIA : AttachmentType("ATTACHMENT_FILTER_TYPE_MEDIA")

        object DOC : AttachmentType("ATTACHMENT_FILTER_TYPE_DOC")
    }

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
    abstract fun getAttachmentsList(): LiveData<ArrayList<BaseAttachmentView>>

    // error
    abstract fun getLdError(): LiveData<Exception>

    // loading
    abstract fun getLdLoading(): LiveData<Boolean>

    abstract fun getLdIsFetchData(): LiveData<Boolean>

    // max pagination
    abstract fun getLdMaxPagination(): LiveData<Boolean>

    abstract fun getLdCurrentChannel(): LiveData<RoomModel>

    abstract fun getConnectingSocket(): LiveData<Boolean>

    abstract fun getLiveDataChannelBeRemoved(): LiveData<Boolean>

    // scroll to pos
    abstract fun getScrollToPos(): LiveData<Int>

    // clear data
    abstract fun clear()

    abstract fun resetData()
}
