package com.belritec.android.viewmodel.microservices

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.android.model.microservices.RoomView

/**
 * Follows the private GenieAsk channel of a worksheet's subject (smart-to-ask), so its unread
 * count can be shown on the worksheet screens.
 */
abstract class SmartToAskViewModel : ViewModel() {
    abstract val currChannelGSM: LiveData<RoomView>

    abstract fun listenUnreadMessage(subjectId: String, worksheetId: String)
}
