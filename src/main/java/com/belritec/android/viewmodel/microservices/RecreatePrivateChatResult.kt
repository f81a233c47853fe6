package com.belritec.android.viewmodel.microservices

import com.belritec.android.model.response.api.PrivateChannelResponse

fun ChatViewModelImpl.recreatePrivateChatResult(it: PrivateChannelResponse?) {
    // The error message is always published; the new channel only when there is no error message.
    mErrorMessage.value = it?.error?.message
    // A null response clears the error and publishes a null channel.
    if (it?.error?.message.isNullOrEmpty()) {
        mResultCreatePrivateChat.value = it?.channel
    }
}
