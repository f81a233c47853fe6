/*
 * Defines what the worksheet-type screen relies on: init starts a load, and liveUIState publishes
 * loading, data and error together.
 */
package com.belritec.student.geniesmart.presentation.generate

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.student.geniesmart.data.store.remote.model.topic.GenerateModel

abstract class SelectWorksheetTypeViewModel : ViewModel() {
    abstract val liveUIState: LiveData<UIState>

    abstract fun init()

    data class UIState(
        var isLoading: Boolean = true,
        var data: GenerateModel? = GenerateModel(),
        var exception: Exception? = null
    )
}
