package com.belritec.android.viewmodel.microservices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.android.config.BelritecApplication
import com.belritec.android.model.microservices.RoomView
import com.belritec.android.repository.genieask.GenieAskRepository
import kotlinx.coroutines.launch
import timber.log.Timber

class SmartToAskViewModelImpl(val app: BelritecApplication, val repo: GenieAskRepository) : SmartToAskViewModel() {

    companion object {
        @JvmStatic
        fun onChannelGsmChanged(viewModel: SmartToAskViewModelImpl, room: RoomView?) {
            room?.let { viewModel.mCurrChannelGSM.value = it }
        }
    }

    private val mCurrChannelGSM = MutableLiveData<RoomView>()
    override val currChannelGSM: LiveData<RoomView> = mCurrChannelGSM
    private var roomSource: LiveData<RoomView>? = null
    private val roomObserver = ChatRoomObserver(this, 1)

    /** Finds (or opens) the subject's smart-to-ask channel and follows its room row. */
    override fun listenUnreadMessage(subjectId: String, worksheetId: String) {
        viewModelScope.launch {
            try {
                val roomId = repo.createOrGetGSMPrivateChannel(subjectId)?.room?.id ?: return@launch
                roomSource?.removeObserver(roomObserver)
                roomSource = repo.observeRoom(roomId).asLiveData().also { it.observeForever(roomObserver) }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun onCleared() {
        roomSource?.removeObserver(roomObserver)
        super.onCleared()
    }
}
