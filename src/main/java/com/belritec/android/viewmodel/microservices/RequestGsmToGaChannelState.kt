/*
 * Republishes the referenced DataGsmToGA value to mLdGsmToGA with isUpdateAvatar forced to false.
 */
package com.belritec.android.viewmodel.microservices

import kotlin.jvm.internal.Ref

fun ChatViewModelImpl.requestGsmToGaChannelState(data: Ref.ObjectRef<ChatViewModel.DataGsmToGA>) {
    mLdGsmToGA.value = data.element.copy(isUpdateAvatar = false)
}
