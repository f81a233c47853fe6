/*
 * Declares the abstract contract for a worksheet screen's view model. Two LiveData streams publish
 * a StateContent snapshot and a GenerateState snapshot. Suspend functions look up the selected
 * subject, the last unfinished worksheet or one worksheet by id. Plain functions request searches,
 * syncs, generation, renaming and state resets. Every member is abstract, so a subclass decides
 * how each call changes what the two streams publish.
 */
package com.belritec.student.geniesmart.presentation.worksheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.data.store.remote.model.streak.LastUnfinishedWSData
import com.belritec.student.geniesmart.data.store.remote.model.streak.StreakData

abstract class WorksheetViewModel : ViewModel() {

    abstract val liveContent: LiveData<WorksheetViewModel.StateContent>
    abstract val liveGenerateState: LiveData<WorksheetViewModel.GenerateState>

    abstract suspend fun getSelectedSubject() : RealmSubject?
    abstract suspend fun getLastUnFinishWorksheet(): LastUnfinishedWSData?

    abstract suspend fun byId(worksheetId: String): WorksheetEntity?

    abstract fun setSelectedSubject(subjectId: String)

    abstract fun setIsNeedUpdate(isNeedUpdate : Boolean)

    abstract fun searchWorksheet(key: String)

    /**
     * isForceDownload defaults to false; an override in Kotlin cannot restate a default, so calls
     * through a subclass still get this one.
     */
    abstract fun syncStreak(isForceDownload: Boolean = false)

    abstract fun syncWorksheet(isForceDownload: Boolean = false)

    abstract fun sync()

    abstract fun generateWs(worksheet: WorksheetEntity)

    abstract fun clearGenerateWs()

    abstract fun clearStreakState()

    abstract fun renameWorksheet(worksheetId: String,name: String)

    /**
     * Streak and worksheet parts each carry their own loading flag and exception, so one can fail
     * while the other succeeds. Every field is a var and both lists are ArrayList, so a posted
     * snapshot can still be changed in place.
     */
    data class StateContent(
            var key: String = "",
            var isStreakLoading: Boolean = true,
            var isWorksheetLoading: Boolean = true,
            var streakData: StreakData? = null,
            var subject: RealmSubject? = null,
            var activeWorksheets: ArrayList<WorksheetEntity> = arrayListOf(),
            var completeWorksheets: ArrayList<WorksheetEntity> = arrayListOf(),
            var streakException: Exception? = null,
            var worksheetException: Exception? = null
    )

    /**
     * isLoading starts true, so a freshly built GenerateState reads as in progress.
     */
    data class GenerateState(
        var isLoading: Boolean = true,
        var worksheet: WorksheetEntity? = null,
        var topicName: String = "",
        var exception: Exception? = null
    )
}
