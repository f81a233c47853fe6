/*
 * Declares, with no behaviour of its own, what a topic-selection screen's view model must provide.
 * It exposes two state streams: UIState for topics, levels, selection and errors, and
 * GenerateState for a worksheet-generation request. The abstract methods are the screen's inputs,
 * which implementations turn into updates on those streams.
 */
package com.belritec.student.geniesmart.presentation.topic

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.remote.model.topic.GenerateModel
import com.belritec.student.geniesmart.data.store.remote.model.topic.TopicViewData
import java.util.ArrayList

abstract class TypeTopicViewModel : ViewModel() {

    data class TopicConfig(
        var subject: RealmSubject? = null
    )
    abstract var config: TopicConfig
    abstract fun init(type : Int,model: GenerateModel)

    /**
     * The defaults start loading with empty lists and no error, so an observer sees a loading
     * state before any data.
     */
    data class UIState(
        var isLoading: Boolean = true,
        var items: ArrayList<TopicViewData> = arrayListOf(),
        var levels: ArrayList<String> = arrayListOf(),
        var selectedItems: ArrayList<TopicViewData> = arrayListOf(),
        var exception: Exception? = null
    )
    abstract fun filter(sortingType: Constant.SortingType, level: String?)

    abstract fun clickedItem(item: TopicViewData)
    abstract fun generateWorksheet(isAbuse: Boolean)
    abstract fun clearGenerateFlow()
    abstract val liveUIState: LiveData<UIState>

    data class GenerateState(
        var isLoading: Boolean = false,
        var worksheetId: String? = null,
        var subjectId: String? = null,
        var exception: Exception? = null
    )
    abstract val liveGenerateState: LiveData<GenerateState>
    abstract fun selectedRecommended()

    abstract fun enableTimedWorksheet(isEnable: Boolean)
}
