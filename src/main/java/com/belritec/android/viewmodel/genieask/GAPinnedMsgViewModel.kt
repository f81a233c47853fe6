/*
 * Declares a pinned-message view model: loadPinnedMessage takes a channel id, and observers read
 * LiveData for the pinned messages, fetch and loading flags, a pagination limit, an Int for the
 * no-data view, errors, the current room and whether the channel was removed.
 */
package com.belritec.android.viewmodel.genieask

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.belritec.android.model.microservices.ChatMessageView
import com.belritec.android.model.microservices.RoomModel

abstract class GAPinnedMsgViewModel : ViewModel() {

    abstract val ldIsFetching: LiveData<Boolean>
    abstract val ldLoading: LiveData<Boolean>
    abstract val ldMaxPagin: LiveData<Boolean>
    abstract val ldNoDataVisible: LiveData<Int>
    abstract val ldError: LiveData<Exception>
    abstract val ldPinnedMsg: LiveData<ArrayList<ChatMessageView>>
    abstract val liveDataChannelBeRemoved: LiveData<Boolean>
    abstract val ldCurrentChannel: LiveData<RoomModel>

    abstract fun loadPinnedMessage(channelId: String)
}
