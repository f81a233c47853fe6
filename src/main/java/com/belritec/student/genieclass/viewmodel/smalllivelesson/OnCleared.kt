package com.belritec.student.genieclass.viewmodel.smalllivelesson

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private fun SmallLiveLessonLiveKitViewModelImpl.onCleared() {
    // The room is read before launching, so teardown works on the room held at clearing time.
    val room = getRoomState().value
    viewModelScope.launch(Dispatchers.IO) {
        room?.c()
        room?.g?.close()
    }
}
