/*
 * Declares what a topic progress view model must provide: a mutable TopicConfig holding the
 * subject, LiveData for screen UIState and for worksheet GenerateState, and operations to
 * initialise, filter, select, sync and generate worksheets. A default UIState is not loading, is
 * in mastery mode and has empty lists.
 */
package com.belritec.student.geniesmart.presentation.progress

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.remote.model.topic.TopicViewData

abstract class TopicViewModel : ViewModel() {
    abstract var config: TopicConfig
    abstract val liveUIState: LiveData<UIState>
    abstract val liveGenerateState: LiveData<GenerateState>
    abstract fun init(topicType: Int)
    abstract fun closeDialog()
    abstract fun generateWorksheet(isForced: Boolean)
    abstract fun filter(sortingType: Constant.SortingType, level: String?)
    abstract fun enableTimedWorksheet(isEnable: Boolean)
    abstract fun clearGenerateFlow()
    abstract fun clickedItem(item: TopicViewData)
    abstract fun sync()
    abstract fun setIsNeedUpdate(isNeedUpdate: Boolean)
    abstract fun changeSubject(subject: RealmSubject)

    /**
     * Each instance gets its own new empty lists, and exception defaults to null.
     */
    data class UIState constructor(
        var isLoading: Boolean = false,
        var isMastery: Boolean = true,
        var isJCSubscription: Boolean = false,
        var items: ArrayList<TopicViewData> = arrayListOf(),
        var levels: ArrayList<String> = arrayListOf(),
        var selectedItems: ArrayList<TopicViewData> = arrayListOf(),
        var exception: Exception? = null,
    )

    /**
     * subject starts as null, so implementations must handle a config with no subject.
     */
    data class TopicConfig constructor(
        var subject: RealmSubject? = null,
    )

    /**
     * worksheetId and subjectId default to null.
     */
    data class GenerateState constructor(
        var isLoading: Boolean = false,
        var worksheetId:String? = null,
        var subjectId:String? = null,
        var exception: Exception? = null,
    )

}
