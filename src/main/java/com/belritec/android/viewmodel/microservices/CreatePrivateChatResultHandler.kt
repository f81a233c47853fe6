/*
 * Pushes a private-channel creation response into the view model: the error message always, and
 * the channel only when that message is null or empty.
 */
package com.belritec.android.viewmodel.microservices

import com.belritec.android.model.response.api.PrivateChannelResponse

class CreatePrivateChatResultHandler(
    private val viewModel: ChatViewModelImpl,
    private val result: PrivateChannelResponse?,
) {
    fun run() {
        viewModel.mErrorMessage.value = result?.error?.message

        // A null result also passes this check, so the channel is then set to null.
        if (result?.error?.message.isNullOrEmpty()) {
            viewModel.mResultCreatePrivateChat.value = result?.channel
        }
    }
}
